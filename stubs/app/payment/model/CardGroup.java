// Stand-in for the payment SDK's card group (renamed package; not rebuilt): no field of it is read here.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardGroup implements Parcelable {
    public static final Creator<CardGroup> CREATOR = new Creator<CardGroup>() {
        @Override
        public CardGroup createFromParcel(Parcel in) {
            return new CardGroup(in);
        }

        @Override
        public CardGroup[] newArray(int size) {
            return new CardGroup[size];
        }
    };

    public CardGroup() {
    }

    public CardGroup(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
