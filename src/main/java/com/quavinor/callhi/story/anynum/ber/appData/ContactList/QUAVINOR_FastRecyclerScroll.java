package com.quavinor.callhi.story.anynum.ber.appData.ContactList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroller beside the contact list: a handle that follows the list's scroll position and can
 * be dragged to jump through the list, with a bubble showing the first letter while dragging.
 * The activity inflates quavinor_contactrecyclerview into it and sets bubble and handle.
 */
public class QUAVINOR_FastRecyclerScroll extends LinearLayout {
    public TextView bubble;
    public View handle;
    public RecyclerView recyclerView;

    public QUAVINOR_FastRecyclerScroll(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public QUAVINOR_FastRecyclerScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (handle == null || handle.isSelected()) return;
                int offset = rv.computeVerticalScrollOffset();
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                setPosition(range <= 0 ? 0f : getHeight() * (float) offset / range);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_DOWN && handle != null
                    && event.getX() < handle.getX() - handle.getPaddingLeft()) {
                return false;
            }
            if (handle != null) handle.setSelected(true);
            if (bubble != null) bubble.setVisibility(VISIBLE);
            setPosition(event.getY());
            scrollListTo(event.getY());
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (handle != null) handle.setSelected(false);
            if (bubble != null) bubble.setVisibility(INVISIBLE);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Scrolls the list to the item at the same proportion of its length as y is of this view. */
    public final void scrollListTo(float y) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        int count = recyclerView.getAdapter().getItemCount();
        if (count == 0) return;
        float proportion = getHeight() <= 0 ? 0f : y / getHeight();
        int target = Math.max(0, Math.min(count - 1, (int) (proportion * count)));
        recyclerView.scrollToPosition(target);
        if (bubble != null && recyclerView.getAdapter() instanceof ContactAdapter) {
            bubble.setText(((ContactAdapter) recyclerView.getAdapter()).getBubbleText(target));
        }
    }

    /** Moves handle and bubble so that they centre on y, kept inside this view. */
    public final void setPosition(float y) {
        int height = getHeight();
        if (handle != null) {
            float top = Math.max(0, Math.min(height - handle.getHeight(), y - handle.getHeight() / 2f));
            handle.setY(top);
        }
        if (bubble != null) {
            float top = Math.max(0, Math.min(height - bubble.getHeight(), y - bubble.getHeight() / 2f));
            bubble.setY(top);
        }
    }
}
