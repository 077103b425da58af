package app.payment.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

import app.checkout2.UpiWalletViewModel;

public final class CredentialHintObserver implements k1.l_2 {
    public final int id;
    public final WalletFragment owner;

    public CredentialHintObserver(WalletFragment walletFragment, int i) {
        this.id = i;
        this.owner = walletFragment;
    }

    @Override
    public final void y(Object obj) {
        int i = this.id;
        if (i == 0) {
            if (((Boolean) obj).booleanValue()) {
                WalletFragment walletFragment = this.owner;
                UpiWalletViewModel upiWalletViewModel = walletFragment.viewModel;
                // The picker opens at most once per view model because a successful launch sets
                // isInitialized. A null context skips the launch without setting the flag.
                if (upiWalletViewModel != null && !upiWalletViewModel.isInitialized) {
                    Context context = walletFragment.getContext();
                    if (context != null) {
                        // Ask the credential picker for a phone number hint
                        CredentialPickerConfig credentialPickerConfig = new CredentialPickerConfig(2, 1, false, true, false);
                        HintRequest hintRequest = new HintRequest(2, credentialPickerConfig, false, true, new String[0], false, null, null);
                        x4.b_2.a_2 optionsBuilder = new x4.b_2.a_2();
                        optionsBuilder.b = Boolean.TRUE;
                        x4.b_2 options = new x4.b_2(optionsBuilder);
                        com.google.android.gms.common.api.b_2 client = new x4.a_2(context, options);
                        Context clientContext = client.a;
                        w4.a_2.a_3 apiOptions = (w4.a_2.a_3) client.d;
                        String logSessionId = apiOptions.c;
                        f5.o_2.j(clientContext, "context must not be null");
                        String callingPackage = apiOptions.a;
                        // Without a configured session id a random one is generated
                        if (TextUtils.isEmpty(logSessionId)) {
                            // 16 random bytes encoded with flags 11 (URL_SAFE, NO_WRAP,
                            // NO_PADDING) give a 22-character session id.
                            byte[] randomBytes = new byte[16];
                            t5.a_2.a.nextBytes(randomBytes);
                            logSessionId = Base64.encodeToString(randomBytes, 11);
                        } else {
                            f5.o_2.i(logSessionId);
                        }
                        Intent intent = new Intent("com.google.android.gms.auth.api.credentials.PICKER")
                                .putExtra("claimedCallingPackage", callingPackage);
                        intent.putExtra("logSessionId", logSessionId);
                        Parcel parcel = Parcel.obtain();
                        // The HintRequest travels as marshalled parcel bytes; the parcel is
                        // recycled only after the bytes are copied out.
                        hintRequest.writeToParcel(parcel, 0);
                        byte[] hintRequestBytes = parcel.marshall();
                        parcel.recycle();
                        intent.putExtra("com.google.android.gms.credentials.HintRequest", hintRequestBytes);
                        // 134217728 is FLAG_UPDATE_CURRENT, so an existing pending intent with
                        // request code 2000 takes these new extras.
                        PendingIntent pendingIntent = PendingIntent.getActivity(clientContext, 2000, intent, 134217728);
                        try {
                            // The flag is set only after the sender starts. On SendIntentException
                            // the trace is printed and the flag stays false, so a later true value
                            // tries again.
                            walletFragment.startIntentSenderForResult(pendingIntent.getIntentSender(), walletFragment.requestCode, null, 0, 0, 0, null);
                            UpiWalletViewModel upiWalletViewModel2 = walletFragment.viewModel;
                            if (upiWalletViewModel2 != null) {
                                upiWalletViewModel2.isInitialized = true;
                            }
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Any other id sets the phone number label from the string.
            String str = (String) obj;
            TextView textView = this.owner.phoneNumberLabel;
            if (textView != null) {
                textView.setText(str);
            }
        }
    }
}
