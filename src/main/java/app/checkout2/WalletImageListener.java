/*
 * Forwards each bitmap delivered through OnFetchImageListener into the walletImage holder of the
 * EmiViewModel given to its constructor.
 */
package app.checkout2;

import android.graphics.Bitmap;

import com.payu.base.listeners.OnFetchImageListener;

public final class WalletImageListener implements OnFetchImageListener {
    public final EmiViewModel owner;

    public WalletImageListener(EmiViewModel v){
        owner = v;
    }

    @Override
    public final void onImageGenerated(Bitmap path) {
        owner.walletImage.setValue(path);
    }
}
