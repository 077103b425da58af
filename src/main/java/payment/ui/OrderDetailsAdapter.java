/*
 * Shows each OrderDetails entry as a key/value row. onCreateViewHolder inflates
 * item_layout_order_detail, OrderDetailViewHolder finds the two text views, and onBindViewHolder
 * copies the entry's key and value into them. The list is held by reference, so the caller must
 * notify the adapter after changing it.
 */
package payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.OrderDetails;

import java.util.ArrayList;

import com.quavinor.callhi.story.anynum.ber.R;

/**
 * RecyclerView adapter for order details list.
 */
public final class OrderDetailsAdapter extends RecyclerView.Adapter {

    public ArrayList<OrderDetails> orderDetails;

    public OrderDetailsAdapter(ArrayList<OrderDetails> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * IDs equal positions and only matter if stable IDs are turned on.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is only reused for the position it was made
     * for; five entries can mean five holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_layout_order_detail, parent, false);
        return new OrderDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailViewHolder vh = (OrderDetailViewHolder) holder;
        vh.keyView.setText(orderDetails.get(position).getKey());
        vh.valueView.setText(orderDetails.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // The count comes from the current list, so the list must not be null.
        return orderDetails.size();
    }

    public final class OrderDetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView keyView;
        public final TextView valueView;

        public OrderDetailViewHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.tvOrderKey);
            valueView = view.findViewById(R.id.tvOrderValue);
        }
    }
}
