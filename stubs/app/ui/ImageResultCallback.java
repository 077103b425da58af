// The payment SDK's own merged-lambda image callback (renamed package; not rebuilt), written from its one
// caller: kind 7 puts the fetched icon into a PaymentOptionAdapter row.
package app.ui;

import android.graphics.Bitmap;

import com.payu.base.listeners.OnFetchImageListener;

import payment.ui.PaymentOptionAdapter;

public final class ImageResultCallback implements OnFetchImageListener {
    public final int kind;
    public final Object target;

    public ImageResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onImageGenerated(Bitmap bitmap) {
        switch (kind) {
            case 7:
                ((PaymentOptionAdapter.ViewHolder) target).getIcon().setImageBitmap(bitmap);
                break;
            default:
                // No caller builds another kind.
                break;
        }
    }
}
