/*
 * Opens the phone dialer filled in with the clicked item's code, which is looked up from the
 * adapter's list at click time.
 */
package dial.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class DialClickListener implements android.view.View.OnClickListener {

    public final DialAdapter adapter;
    public final int                 position;

    public DialClickListener(DialAdapter adapter, int position){
        this.adapter  = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Uri.encode escapes characters such as '#', which would otherwise start a URI fragment;
        // ACTION_DIAL only fills in the dialer and does not place the call.
        Intent intent = new Intent(
                "android.intent.action.DIAL",
                Uri.parse("tel:" + Uri.encode(adapter.items.get(position).code)));
        adapter.context.startActivity(intent);
    }
}
