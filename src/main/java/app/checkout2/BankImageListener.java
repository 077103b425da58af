/*
 * Forwards each bitmap delivered through OnFetchImageListener into the image holder of the
 * UpiWalletViewModel given to its constructor.
 */
package app.checkout2;

import android.graphics.Bitmap;

import com.payu.base.listeners.OnFetchImageListener;

public final class BankImageListener implements OnFetchImageListener {
    public final UpiWalletViewModel owner;


    public BankImageListener(UpiWalletViewModel v){
        owner = v;
    }

    @Override
    public final void onImageGenerated(Bitmap path) {
        owner.image.setValue(path);
    }
}
