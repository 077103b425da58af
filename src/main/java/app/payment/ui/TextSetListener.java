package app.payment.ui;

public final class TextSetListener implements observable.UiObserver {

    public final WalletFragment target;
    /**
     * 0 sets the verified text; any other value sets the wallet name.
     */
    public final int mode;

    public TextSetListener(WalletFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onUiUpdate(Object value) {
        switch (mode) {
            case 0: {
                // Null is passed straight to setText and shows empty text.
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
