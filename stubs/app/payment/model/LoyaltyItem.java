// Stand-in for the payment SDK's loyalty entry (renamed package; not rebuilt): no field of it is read here.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoyaltyItem implements Parcelable {
    public static final Creator<LoyaltyItem> CREATOR = new Creator<LoyaltyItem>() {
        @Override
        public LoyaltyItem createFromParcel(Parcel in) {
            return new LoyaltyItem(in);
        }

        @Override
        public LoyaltyItem[] newArray(int size) {
            return new LoyaltyItem[size];
        }
    };

    public LoyaltyItem() {
    }

    public LoyaltyItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
