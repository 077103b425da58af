/*
 * Observer that WalletFragment binds with a mode number: mode 0 writes the emitted String into the
 * verified text, and any other mode writes it into the wallet name text. Null values are passed to
 * setText as they are, and unbound views are skipped.
 */
package app.payment.ui;

import androidx.lifecycle.Observer;

public final class TextSetListener implements Observer {

    public final WalletFragment target;
    public final int mode;

    public TextSetListener(WalletFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: {
                String text = (String) value;
                if (target.verifiedText != null) {
                    target.verifiedText.setText(text);
                }
                break;
            }
            default: {
                String name = (String) value;
                if (target.walletNameText != null) {
                    target.walletNameText.setText(name);
                }
                break;
            }
        }
    }

}
