/*
 * Forwards each bitmap delivered through OnFetchImageListener into the bankImage holder of the
 * BankAccountViewModel given to its constructor.
 */
package app.checkout2;

import android.graphics.Bitmap;

import com.payu.base.listeners.OnFetchImageListener;

public final class CardImageListener implements OnFetchImageListener {
    public final BankAccountViewModel owner;

    public CardImageListener(BankAccountViewModel v){
        owner = v;
    }

    @Override
    public final void onImageGenerated(Bitmap path) {
        owner.bankImage.setValue(path);
    }
}
