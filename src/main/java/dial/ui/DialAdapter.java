/*
 * Backs a list of USSD items. getView fills each row with an item's name and code and gives the
 * row's call button a DialClickListener that opens the dialer with that code. The adapter keeps
 * the list it is given and reads it by position.
 */
package dial.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;

import java.util.ArrayList;

public final class DialAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<UssdItem> items;

    public DialAdapter(Context ctx, ArrayList<UssdItem> items) {
        context = ctx;
        this.items = items;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused, and a new one is inflated only when none is supplied. A fresh
        // listener is set on every bind so a reused row dials its new position.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.quavinor_singlesimussddetail, viewGroup, false);
        }
        TextView     tvName    = (TextView)  view.findViewById(R.id.tv_name);
        TextView     tvCode    = (TextView)  view.findViewById(R.id.tv_code);
        ImageView callBtn = view.findViewById(R.id.callBtn);
        tvName.setText(items.get(position).name);
        tvCode.setText(items.get(position).code);
        callBtn.setOnClickListener(new DialClickListener(this, position));
        return view;
    }

    @Override public final int getCount() {
        return items.size();
    }
    
    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

}
