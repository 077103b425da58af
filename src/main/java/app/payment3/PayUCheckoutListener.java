/*
 * Callbacks for a PayU checkout started from the plan screen. generateHash answers the SDK's hash
 * requests: it takes the hash name and the string to sign from the map, appends the merchant salt,
 * hashes the result and returns it keyed by that same name. A successful payment shows a dialog
 * whose OK button closes it through DismissListener.
 */
package app.payment3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.quavinor.callhi.story.anynum.ber.R;
import com.quavinor.callhi.story.anynum.ber.appData.CallHisData.QUAVINOR_PlanActivity;
import com.payu.base.models.ErrorResponse;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;
import config.PaymentKeys;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public final class PayUCheckoutListener implements PayUCheckoutProListener {
    public final QUAVINOR_PlanActivity activity;

    public PayUCheckoutListener(QUAVINOR_PlanActivity quavinor_PlanActivity) {
        this.activity = quavinor_PlanActivity;
    }

    @Override
    public final void generateHash(HashMap<String, String> map, PayUHashGenerationListener payUHashGenerationListener) {
        String str = map.get("hashName");
        String str2 = map.get("hashString");
        boolean isEmpty = TextUtils.isEmpty(str);
        boolean isEmpty2 = TextUtils.isEmpty(str2);
        // If either value is missing or empty, the method returns without calling onHashGenerated,
        // so the SDK gets no hash for that request.
        if (isEmpty || isEmpty2) {
            return;
        }
        // SHA-512 of the hash string followed by the salt, as lowercase hex
        byte[] bytes = new StringBuilder(str2).append(PaymentKeys.salt).toString().getBytes();
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-512");
            instance.update(bytes);
            byte[] digest = instance.digest();
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0 to 255, and a one-digit result
                // gets a leading zero, so every byte gives two hex characters: byte -1 becomes
                // "ff", byte 10 becomes "0a", and the 64-byte digest becomes 128 characters.
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb.append("0");
                }
                sb.append(hexString);
            }
        } catch (NoSuchAlgorithmException unused) {
        }
        String sb2 = sb.toString();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(str, sb2);
        payUHashGenerationListener.onHashGenerated(hashMap);
    }

    @Override
    public final void onPaymentCancel(boolean z) {
    }

    @Override
    public final void onPaymentFailure(Object obj) {
        HashMap hashMap = (HashMap) obj;
        String str = (String) hashMap.get("payuResponse");
        String str2 = (String) hashMap.get("merchantResponse");
    }

    @Override
    public final void onPaymentSuccess(Object obj) {
        HashMap hashMap = (HashMap) obj;
        String str = (String) hashMap.get("payuResponse");
        String str2 = (String) hashMap.get("merchantResponse");
        QUAVINOR_PlanActivity quavinor_PlanActivity = this.activity;
        // A null root is passed because the AlertDialog, not a parent view group, will hold the
        // inflated layout.
        View inflate = LayoutInflater.from(quavinor_PlanActivity).inflate(R.layout.quavinor_dialog, (ViewGroup) null);
        AlertDialog create = new AlertDialog.Builder(quavinor_PlanActivity).create();
        create.setView(inflate);
        // The dialog is created before the OK button is wired, since DismissListener needs the
        // dialog instance to close it.
        inflate.findViewById(R.id.ok).setOnClickListener(new DismissListener(create));
        create.show();
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        errorResponse.getErrorMessage();
    }

    @Override
    public final void setWebViewProperties(WebView webView, Object obj) {
    }
}
