/*
 * Parcelable session record holding ids, return and callback URLs, a status string, a completed
 * flag, a list of OfferDetail transactions and a list of messages. writeToParcel and the Parcel
 * constructor keep the same order, sessionId through messages, so a new field must be added at the
 * same spot in both. The setters cover only the ids and URLs; status, completed and the lists are
 * set through their public fields.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentSession implements Parcelable {
    public static final Creator<PaymentSession> CREATOR = new Creator<PaymentSession>() {
        @Override
        public PaymentSession createFromParcel(Parcel source) {
            return new PaymentSession(source);
        }

        @Override
        public PaymentSession[] newArray(int size) {
            return new PaymentSession[size];
        }
    };

    public String sessionId;
    public String merchantId;
    public String returnUrl;
    public String callbackUrl;
    public String status;
    public boolean completed;
    public ArrayList<OfferDetail> transactions;
    public ArrayList<String> messages;

    public PaymentSession() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(merchantId);
        dest.writeString(returnUrl);
        dest.writeString(callbackUrl);
        dest.writeString(status);
        // completed is one byte, 1 or 0, and is read back as true for any nonzero value.
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeTypedList(transactions);
        // Messages are written after the typed list and read last; reversing either side would
        // misread the Parcel.
        dest.writeStringList(messages);
    }

    public PaymentSession(final Parcel parcelIn) {
        sessionId = parcelIn.readString();
        merchantId = parcelIn.readString();
        returnUrl = parcelIn.readString();
        callbackUrl = parcelIn.readString();
        status = parcelIn.readString();
        completed = parcelIn.readByte() != 0;
        // OfferDetail.CREATOR rebuilds each element, and a list that was null when written is read
        // back as null.
        transactions = parcelIn.createTypedArrayList(OfferDetail.CREATOR);
        messages = parcelIn.createStringArrayList();
    }

    public final void setReturnUrl(final String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public final void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
    }

    public final void setCallbackUrl(final String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }
}
