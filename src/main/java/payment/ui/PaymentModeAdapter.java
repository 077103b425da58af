/*
 * Lists PaymentMode entries as selectable rows for a CheckoutViewModel. PaymentModeViewHolder
 * finds the row views and sets a debounced click that passes the row's PaymentMode to
 * onModeSelected. onBindViewHolder fills the text, offer badge and icon by payment type. L1_OPTION
 * icons are fetched through the SDK API layer, and L1_OPTION or UPI rows marked down are dimmed
 * and disabled.
 */
package payment.ui;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PaymentMode;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;

import java.util.ArrayList;

import app.checkout2.CheckoutViewModel;
import app.checkout.ImageFetchListener;
import app.ui.util.CardSchemeMapping;
import com.quavinor.callhi.story.anynum.ber.R;

public final class PaymentModeAdapter extends RecyclerView.Adapter {
    /**
     * Both binding and the click handler read this list by reference, so the adapter must be
     * notified after any change.
     */
    public ArrayList<PaymentMode> paymentModes;
    public final CheckoutViewModel listener;

    public PaymentModeAdapter(CheckoutViewModel listener, ArrayList<PaymentMode> paymentModes) {
        this.listener = listener;
        this.paymentModes = paymentModes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates other_option_list_item, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.other_option_list_item, parent, false);
        return new PaymentModeViewHolder(view);
    }

    /**
     * Binding first resets every view to its normal, enabled look and then applies per-type
     * changes. A recycled holder may still be dimmed from a down row bound earlier.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentModeViewHolder vh = (PaymentModeViewHolder) holder;
        vh.nameView.setText(paymentModes.get(position).getName());
        vh.detailsView.setText(paymentModes.get(position).getL1OptionSubText());
        vh.bankDownView.setVisibility(View.GONE);
        vh.detailsView.setVisibility(View.VISIBLE);
        vh.rootLayout.setEnabled(true);
        vh.iconView.setAlpha(1f);
        vh.iconView.setEnabled(true);
        vh.nameView.setAlpha(1f);
        vh.nameView.setEnabled(true);
        // findViewById returns null when the layout has no ivRightArrow, so the arrow is treated
        // as optional here.
        if (vh.arrowView != null) {
            vh.arrowView.setAlpha(1f);
            vh.arrowView.setEnabled(true);
        }
        if (paymentModes.get(position).isOfferAvailable()) {
            vh.offerView.setVisibility(View.VISIBLE);
        } else {
            vh.offerView.setVisibility(View.GONE);
        }
        // Each handled case returns, so the card icon at the end is used only when the type is
        // null or is not one of the listed values.
        PaymentType paymentType = paymentModes.get(position).getType();
        if (paymentType != null) {
            switch (paymentType) {
                case CARD:
                    vh.iconView.setImageResource(R.drawable.payu_credit_debit_cards);
                    return;
                case NB:
                    vh.iconView.setImageResource(R.drawable.payu_netbanking);
                    return;
                case NEFTRTGS:
                    vh.iconView.setImageResource(R.drawable.payu_neft_rtgs);
                    return;
                case L1_OPTION:
                    // The icon and down state come from the first option detail, so
                    // getOptionDetail() must hold at least one PaymentOption.
                    PaymentOption paymentOption = (PaymentOption) paymentModes.get(position)
                            .getOptionDetail().get(0);
                    PaymentType defaultType = paymentOption.getPaymentType();
                    int iconRes;
                    if (defaultType != null) {
                        // The mapping array turns the option type's ordinal into a case number.
                        // Cases 1 to 3 pick the UPI, wallet or EMI drawable; any other case, like
                        // a null type, uses netbanking.
                        switch (CardSchemeMapping.$SwitchMap$com$payu$base$models$PaymentType$$[defaultType.ordinal()]) {
                            case 1: iconRes = R.drawable.payu_upi; break;
                            case 2: iconRes = R.drawable.payu_wallet; break;
                            case 3: iconRes = R.drawable.payu_emi; break;
                            default: iconRes = R.drawable.payu_netbanking; break;
                        }
                    } else {
                        iconRes = R.drawable.payu_netbanking;
                    }
                    // The chosen drawable goes into ImageParam with the option. The image arrives
                    // later through ImageFetchListener on the row's itemView, and nothing is
                    // requested when the API layer is null.
                    ImageParam imageParam = new ImageParam(paymentOption, false, iconRes);
                    BaseApiLayer base = SdkUiInitializer.INSTANCE.getApiLayer();
                    if (base != null) {
                        base.getImageForPaymentOption(imageParam, new ImageFetchListener(0, vh.itemView));
                    }
                    // A down bank turns the row into a status row. Details and offer are hidden,
                    // the bank-down text is shown, and the disabled root layout no longer fires
                    // its click handler. Icon, name and arrow drop to half opacity until the next
                    // bind resets them.
                    if (((PaymentOption) paymentModes.get(position).getOptionDetail().get(0)).isBankDown()) {
                        vh.bankDownView.setVisibility(View.VISIBLE);
                        vh.offerView.setVisibility(View.GONE);
                        vh.detailsView.setVisibility(View.GONE);
                        vh.rootLayout.setEnabled(false);
                        View v;
                        if ((v = vh.iconView) != null) v.setAlpha(0.5f);
                        if ((v = vh.iconView) != null) v.setEnabled(false);
                        if ((v = vh.nameView) != null) v.setAlpha(0.5f);
                        if ((v = vh.nameView) != null) v.setEnabled(false);
                        if ((v = vh.arrowView) != null) v.setAlpha(0.5f);
                        if ((v = vh.arrowView) != null) v.setEnabled(false);
                    }
                    return;
                case EMI:
                    vh.iconView.setImageResource(R.drawable.payu_emi);
                    return;
                case WALLET:
                    vh.iconView.setImageResource(R.drawable.payu_wallet);
                    return;
                case UPI:
                    // For UPI the down flag is on the PaymentMode itself. The down label reuses
                    // the L1 sub text that was just hidden from the details view.
                    if (paymentModes.get(position).isPaymentModeDown()) {
                        PaymentMode paymentMode = paymentModes.get(position);
                        vh.bankDownView.setText(paymentMode.getL1OptionSubText());
                        vh.bankDownView.setVisibility(View.VISIBLE);
                        vh.offerView.setVisibility(View.GONE);
                        vh.detailsView.setVisibility(View.GONE);
                        vh.rootLayout.setEnabled(false);
                        View v;
                        if ((v = vh.iconView) != null) v.setAlpha(0.5f);
                        if ((v = vh.iconView) != null) v.setEnabled(false);
                        if ((v = vh.nameView) != null) v.setAlpha(0.5f);
                        if ((v = vh.nameView) != null) v.setEnabled(false);
                        if ((v = vh.arrowView) != null) v.setAlpha(0.5f);
                        if ((v = vh.arrowView) != null) v.setEnabled(false);
                    }
                    // The UPI icon is set whether or not the mode is down.
                    vh.iconView.setImageResource(R.drawable.payu_upi);
                    return;
            }
        }
        vh.iconView.setImageResource(R.drawable.payu_credit_debit_cards);
    }

    @Override
    public int getItemCount() {
        return paymentModes.size();
    }

    public final class PaymentModeViewHolder extends RecyclerView.ViewHolder {
        public final TextView bankDownView;
        public final TextView detailsView;
        public final RelativeLayout rootLayout;
        public final TextView nameView;
        public final TextView offerView;
        /**
         * Holds the time of the last accepted click in elapsedRealtime milliseconds and starts at
         * 0.
         */
        public long lastClickTime;
        public final ImageView iconView;
        public final ImageView arrowView;

        public PaymentModeViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.ivPaymentOptionIcon);
            arrowView = itemView.findViewById(R.id.ivRightArrow);
            nameView = itemView.findViewById(R.id.tvPaymentOptionName);
            offerView = itemView.findViewById(R.id.tvOfferText);
            detailsView = itemView.findViewById(R.id.tvPaymentOptionDetails);
            bankDownView = itemView.findViewById(R.id.tvBankDown);
            rootLayout = itemView.findViewById(R.id.rlOtherOption);
            // The handler is set once per holder and reads the bound position at click time, so a
            // recycled holder sends the mode it currently shows.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore clicks that come within a second of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                    // Ignored clicks do not update this time. With clicks at 5000, 5600 and 6100
                    // ms, the second is dropped (600 < 1000) and the third goes through because
                    // 6100 - 5000 = 1100.
                    lastClickTime = SystemClock.elapsedRealtime();
                    listener.onModeSelected(paymentModes.get(getBindingAdapterPosition()));
                }
            });
        }
    }
}
