// Stand-in for the payment SDK's GST rates (renamed package; not rebuilt): the rates for credit and debit cards.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GstConfig implements Parcelable {
    public static final Creator<GstConfig> CREATOR = new Creator<GstConfig>() {
        @Override
        public GstConfig createFromParcel(Parcel in) {
            return new GstConfig(in);
        }

        @Override
        public GstConfig[] newArray(int size) {
            return new GstConfig[size];
        }
    };

    public String creditCardGst;
    public String debitCardGst;

    public GstConfig() {
    }

    public GstConfig(Parcel in) {
        creditCardGst = in.readString();
        debitCardGst = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(creditCardGst);
        dest.writeString(debitCardGst);
    }
}
