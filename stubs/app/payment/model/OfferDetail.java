// Stand-in for the payment SDK's offer entry (renamed package; not rebuilt): an offer with its discount.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OfferDetail implements Parcelable {
    public static final Creator<OfferDetail> CREATOR = new Creator<OfferDetail>() {
        @Override
        public OfferDetail createFromParcel(Parcel in) {
            return new OfferDetail(in);
        }

        @Override
        public OfferDetail[] newArray(int size) {
            return new OfferDetail[size];
        }
    };

    public String discount;

    public OfferDetail() {
    }

    public OfferDetail(Parcel in) {
        discount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(discount);
    }
}
