// The payment SDK's own merged-lambda image callback (renamed package; not rebuilt), written from its one
// caller: kind 6 puts the fetched icon into a PaymentOptionAdapter row.
package app.script;

import android.graphics.Bitmap;

import com.payu.base.listeners.OnFetchImageListener;

import payment.ui.PaymentOptionAdapter;

public final class ImageCallback implements OnFetchImageListener {
    public final int kind;
    public final Object target;

    public ImageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onImageGenerated(Bitmap bitmap) {
        switch (kind) {
            case 6:
                ((PaymentOptionAdapter.ViewHolder) target).getIcon().setImageBitmap(bitmap);
                break;
            default:
                // No caller builds another kind.
                break;
        }
    }
}
