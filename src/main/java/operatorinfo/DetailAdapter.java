/*
 * Each row pairs a title from the activity's shared helpTitles array with the code at the same
 * index of the array passed in. The row count comes from ussdCodes alone, so helpTitles must hold
 * at least as many entries; otherwise binding a high position throws
 * ArrayIndexOutOfBoundsException.
 */
package operatorinfo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.SIMInfo.QUAVINOR_SimInfoActivity;

/**
 * Rows of the operator details screen: row i shows helpTitles[i] over ussdCodes[i].
 */
public final class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.RowHolder> {
    public final Activity activity;
    public final String[] ussdCodes;

    public DetailAdapter(Activity activity, String[] ussdCodes) {
        this.activity = activity;
        this.ussdCodes = ussdCodes;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching the row to the RecyclerView itself.
        return new RowHolder(activity.getLayoutInflater().inflate(R.layout.quavinor_simdetailrow, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(QUAVINOR_SimInfoActivity.helpTitles[position]);
        holder.code.setText(ussdCodes[position]);
    }

    @Override
    public final int getItemCount() {
        return ussdCodes.length;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView code;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvDetailTitle);
            code = view.findViewById(R.id.tvDetailCode);
        }
    }
}
