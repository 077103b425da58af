/*
 * Parcelable order record with a reference, currency, note, name, address, an active flag and a
 * list of OfferDetail items. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, orderRef through items. The setters only assign fields and do no
 * checks.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentDetails implements Parcelable {
    public static final Creator<PaymentDetails> CREATOR = new Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel parcelIn) {
            return new PaymentDetails(parcelIn);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    public String orderRef;
    public String currency;
    public String note;
    public String name;
    public String address;
    public boolean active;
    public ArrayList<OfferDetail> items;

    public PaymentDetails() {
        // super() runs Object's constructor, so every field starts as null or false until set.
        super();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(orderRef);
        dest.writeString(currency);
        dest.writeString(note);
        dest.writeString(name);
        dest.writeString(address);
        // active is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeTypedList(items);
    }

    public PaymentDetails(final Parcel parcelIn) {
        orderRef = parcelIn.readString();
        currency = parcelIn.readString();
        note = parcelIn.readString();
        name = parcelIn.readString();
        address = parcelIn.readString();
        active = parcelIn.readByte() != 0;
        items = parcelIn.createTypedArrayList(OfferDetail.CREATOR);
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up here
     * and in the next writeToParcel.
     */
    public final void setItems(final ArrayList<OfferDetail> items) {
        this.items = items;
    }

    public final void setOrderRef(final String orderRef) {
        this.orderRef = orderRef;
    }

    public final void setCurrency2(final String currency) {
        this.currency = currency;
    }

    public final void setNote(final String note) {
        this.note = note;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setCurrency(final String address) {
        this.address = address;
    }

    public final void setActive(final boolean active) {
        this.active = active;
    }
}
