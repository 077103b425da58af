/*
 * LiveData observer for WalletFragment: id 0 reacts to a true Boolean by opening the phone-number
 * hint picker from the credentials client, at most once per view model as tracked by its
 * initialized flag, and any other id writes a string into phoneNumberLabel. The picker's result
 * comes back to the fragment under its REQ_CODE.
 */
package app.payment.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;

import app.checkout2.UpiWalletViewModel;

public final class CredentialHintObserver implements Observer {
    public final int id;
    public final WalletFragment owner;

    public CredentialHintObserver(WalletFragment walletFragment, int id) {
        this.id = id;
        this.owner = walletFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int i = this.id;
        if (i == 0) {
            if (((Boolean) value).booleanValue()) {
                WalletFragment walletFragment = this.owner;
                UpiWalletViewModel upiWalletViewModel = walletFragment.viewModel;
                // Skipped when the view model is missing or already marked initialized, and when
                // the fragment has no context, which is the case while it is not attached.
                if (upiWalletViewModel != null && !upiWalletViewModel.isInitialized()) {
                    Context context = walletFragment.getContext();
                    if (context != null) {
                        // Ask the credential picker for a phone number hint
                        CredentialPickerConfig credentialPickerConfig = new CredentialPickerConfig.Builder().setPrompt(1).setShowCancelButton(true).build();
                        HintRequest hintRequest = new HintRequest.Builder().setHintPickerConfig(credentialPickerConfig).setPhoneNumberIdentifierSupported(true).build();
                        CredentialsOptions options = new CredentialsOptions.Builder().forceEnableSaveDialog().build();
                        // The picker intent carries the hint request; its request code 2000 and
                        // FLAG_UPDATE_CURRENT are the credentials client's own.
                        PendingIntent pendingIntent = Credentials.getClient(context, options).getHintPickerIntent(hintRequest);
                        try {
                            walletFragment.startIntentSenderForResult(pendingIntent.getIntentSender(), walletFragment.REQ_CODE, null, 0, 0, 0, null);
                            // The flag is set only after the launch call returns, so a
                            // SendIntentException leaves it false and a later true value tries
                            // again.
                            UpiWalletViewModel upiWalletViewModel2 = walletFragment.viewModel;
                            if (upiWalletViewModel2 != null) {
                                upiWalletViewModel2.setInitialized(true);
                            }
                        } catch (IntentSender.SendIntentException e) {
                            // The failure is only printed; no error reaches the user.
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Every other id sets the label to the given string.
            String str = (String) value;
            TextView textView = this.owner.phoneNumberLabel;
            if (textView != null) {
                textView.setText(str);
            }
        }
    }
}
