// Stand-in for the payment SDK's meal-card balance (renamed package; not rebuilt): the card and its balance.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PromoConfig implements Parcelable {
    public static final Creator<PromoConfig> CREATOR = new Creator<PromoConfig>() {
        @Override
        public PromoConfig createFromParcel(Parcel in) {
            return new PromoConfig(in);
        }

        @Override
        public PromoConfig[] newArray(int size) {
            return new PromoConfig[size];
        }
    };

    public String cardNumber;
    public String cardBalance;
    public String cardName;
    public String promoMessage;

    public PromoConfig() {
    }

    public PromoConfig(Parcel in) {
        cardNumber = in.readString();
        cardBalance = in.readString();
        cardName = in.readString();
        promoMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardBalance);
        dest.writeString(cardName);
        dest.writeString(promoMessage);
    }
}
