package payment.ui;

import android.graphics.Bitmap;

import com.payu.base.listeners.OnFetchImageListener;

/**
 * Sets the bitmap on the QuickOption icon view when the image is fetched.
 */
public final class QuickOptionBitmapListener implements OnFetchImageListener {
    public final QuickOptionAdapter.QuickOptionViewHolder holder;

    public QuickOptionBitmapListener(QuickOptionAdapter.QuickOptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onImageGenerated(Bitmap bitmap) {
        // Always writes to the holder captured at construction.
        holder.icon.setImageBitmap(bitmap);
    }
}
