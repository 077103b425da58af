/*
 * Parcelable pair of lists, products of InstrumentGroup and options of OfferDetail, passed between
 * components as typed lists. writeToParcel writes products before options, and the Parcel
 * constructor reads them back in that order through each element type's CREATOR, so the two must
 * change together. The setters store the given list references as they are.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemCollection implements Parcelable {
    public static final Creator<ItemCollection> CREATOR = new Creator<ItemCollection>() {
        @Override
        public ItemCollection createFromParcel(Parcel parcelIn) {
            return new ItemCollection(parcelIn);
        }

        @Override
        public ItemCollection[] newArray(int size) {
            return new ItemCollection[size];
        }
    };

    public ArrayList<InstrumentGroup> products;
    public ArrayList<OfferDetail> options;

    public ItemCollection() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeTypedList(products);
        dest.writeTypedList(options);
    }

    public ItemCollection(final Parcel parcelIn) {
        // A list that was null when written comes back as null rather than empty.
        products = parcelIn.createTypedArrayList(InstrumentGroup.CREATOR);
        options = parcelIn.createTypedArrayList(OfferDetail.CREATOR);
    }

    public final void setProducts(final ArrayList<InstrumentGroup> products) {
        this.products = products;
    }

    public final void setOptions(final ArrayList<OfferDetail> options) {
        this.options = options;
    }
}
