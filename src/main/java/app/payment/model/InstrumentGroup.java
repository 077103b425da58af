/*
 * Pairs a selected CardGroup with a list of OfferDetail entries as a Parcelable, filled either
 * through setters or through the Parcel constructor.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class InstrumentGroup implements Parcelable {
    public static final Creator<InstrumentGroup> CREATOR;
    public ArrayList<OfferDetail> cardList;
    public CardGroup selectedCardGroup;

    public InstrumentGroup() {}

    /**
     * Reads in the same order writeToParcel writes, the card group first and then the typed list;
     * reordering either side makes a round trip put data in the wrong field or fail. A null list
     * or group written out comes back null.
     */
    public InstrumentGroup(Parcel in) {
        selectedCardGroup = in.readParcelable(CardGroup.class.getClassLoader());
        cardList = in.createTypedArrayList(OfferDetail.CREATOR);
    }

    public void setSelectedCardGroup(CardGroup cardGroup) {
        this.selectedCardGroup = cardGroup;
    }

    public void setCardList(ArrayList<OfferDetail> cardList) {
        this.cardList = cardList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.selectedCardGroup, flags);
        out.writeTypedList(this.cardList);
    }

    static {
        // CREATOR rebuilds instances only through the Parcel constructor; newArray yields an array
        // of nulls of the requested size.
        CREATOR = new Creator() {
            public final Object createFromParcel(Parcel parcel) {
                return new InstrumentGroup(parcel);
            }

            public final Object[] newArray(int size) {
                return new InstrumentGroup[size];
            }
        };
    }
}
