// Stand-in for the payment SDK's multi-currency conversion (renamed package; not rebuilt): one offered amount in another currency.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class McpConversion implements Parcelable {
    public static final Creator<McpConversion> CREATOR = new Creator<McpConversion>() {
        @Override
        public McpConversion createFromParcel(Parcel in) {
            return new McpConversion(in);
        }

        @Override
        public McpConversion[] newArray(int size) {
            return new McpConversion[size];
        }
    };

    public String offerAmount;
    public String offerCurrency;
    public String offerExchangeRate;
    public String merchantOrderId;
    public String lookupId;

    public McpConversion() {
    }

    public McpConversion(Parcel in) {
        offerAmount = in.readString();
        offerCurrency = in.readString();
        offerExchangeRate = in.readString();
        merchantOrderId = in.readString();
        lookupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerAmount);
        dest.writeString(offerCurrency);
        dest.writeString(offerExchangeRate);
        dest.writeString(merchantOrderId);
        dest.writeString(lookupId);
    }
}
