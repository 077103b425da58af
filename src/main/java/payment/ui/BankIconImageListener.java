package payment.ui;

import android.graphics.Bitmap;

import com.payu.base.listeners.OnFetchImageListener;

/**
 * Sets the bank icon bitmap on the SavedCard card issuer view after fetch.
 */
public final class BankIconImageListener implements OnFetchImageListener {
    public final SavedCardAdapter.CardViewHolder holder;

    public BankIconImageListener(SavedCardAdapter.CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onImageGenerated(Bitmap bitmap) {
        // Always writes to the issuer icon of the holder captured at construction.
        holder.cardIssuerIcon.setImageBitmap(bitmap);
    }
}
