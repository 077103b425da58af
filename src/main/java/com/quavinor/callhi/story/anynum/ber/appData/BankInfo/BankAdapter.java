/*
 * Adapter that turns a list of BankItem objects into grid cells, each showing the bank name and a
 * fixed bank icon. Cells are recycled through a ViewHolder kept in the view's tag, and every bind
 * attaches a fresh click listener carrying the cell's position. The owning activity can replace
 * banks outright and call notifyDataSetChanged, so positions always refer to the list currently
 * held.
 */
package com.quavinor.callhi.story.anynum.ber.appData.BankInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.callhi.story.anynum.ber.R;

import java.util.List;

import app.banking.BankActivityListener;
import app.banking.CountryItemClickListener;
import app.banking.BankItem;

@SuppressLint("WrongConstant")
public final class BankAdapter extends BaseAdapter
{
    /**
     * Set from the constructor; the BankActivityListener passed in must implement this empty
     * interface for the assignment to compile.
     */
    public final ItemSelectListener listener;
    /**
     * Static, so every new adapter overwrites the inflater that all instances share.
     */
    public static LayoutInflater inflater;
    public List<BankItem> banks;

    public BankAdapter(Activity activity, List banks, BankActivityListener listener) {
        this.banks = banks;
        this.listener = listener;
        this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated only when no recycled view is offered; otherwise its stored
        // holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.quavinor_singlebank, null);
            holder = new ViewHolder();
            holder.nameText = ((TextView)convertView.findViewById(R.id.txtName));
            holder.thumbImage = ((ImageView)convertView.findViewById(R.id.thumbImage));
            holder.mainLayout = ((LinearLayout)convertView.findViewById(R.id.main));
            convertView.setTag(holder);
        }
        holder = (ViewHolder)convertView.getTag();
        String name = ((BankItem)this.banks.get(position)).name;

        if (holder != null)
        {
            // A null name leaves the text and icon a recycled cell already showed.
            if (name != null) {
                holder.nameText.setText(name);
                holder.thumbImage.setImageResource(R.drawable.btnbank);
            }
        }

        // Replaced on every bind, so a recycled cell reports its new position, not the old one.
        holder.mainLayout.setOnClickListener(new CountryItemClickListener(position, 0, this));

        return convertView;
    }

    public final int getCount()
    {
        return this.banks.size();
    }

    /**
     * Returns the position as a boxed Integer, not the BankItem at that position.
     */
    public final Object getItem(int position) {
        return position;
    }

    public final long getItemId(int position) {
        return position;
    }

    public static final class ViewHolder
    {
        public LinearLayout mainLayout;
        public ImageView thumbImage;
        public TextView nameText;
    }

    public interface ItemSelectListener
    {
    }
}
