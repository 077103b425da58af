package a9;

import android.view.View;

import com.quavinor.callhi.story.anynum.ber.appData.ContactList.QUAVINOR_ListContact;

/**
 * The contact list's back button (set after BackClickListener, so this one is the one kept).
 * Kind 0 is the only kind in use.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final QUAVINOR_ListContact activity;
    public final int kind;

    public RefreshClickListener(QUAVINOR_ListContact activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
