/*
 * Parcelable payment option with five strings and four nullable Boolean flags. The Parcel layout
 * starts with label and then value, unlike the order the fields are declared in. It continues with
 * code, description, reference and the four flags as one byte each, and reading mirrors that
 * order.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentOptions implements Parcelable {
    public static final Creator<PaymentOptions> CREATOR = new Creator<PaymentOptions>() {
        @Override
        public PaymentOptions createFromParcel(Parcel parcelIn) {
            return new PaymentOptions(parcelIn);
        }

        @Override
        public PaymentOptions[] newArray(int size) {
            return new PaymentOptions[size];
        }
    };

    public String value;
    public String label;
    public String code;
    public String description;
    public String reference;
    public Boolean flagOne; public Boolean flagTwo;
    public Boolean flagThree; public Boolean flagFour;
    public Boolean tokenized;

    public PaymentOptions() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(reference);
        // Each flag is written as 1 only when it is Boolean.TRUE, so null and FALSE both arrive as
        // false after a round trip.
        dest.writeByte((byte) (Boolean.TRUE.equals(flagOne) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(flagTwo) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(flagThree) ? 1 : 0));
        dest.writeByte((byte) (Boolean.TRUE.equals(flagFour) ? 1 : 0));
    }

    public PaymentOptions(Parcel parcelIn) {
        label = parcelIn.readString();
        value = parcelIn.readString();
        code = parcelIn.readString();
        description = parcelIn.readString();
        reference = parcelIn.readString();
        // Reading assigns a non-null Boolean to every flag, so a received object never has a null
        // flag.
        this.flagOne = parcelIn.readByte() != 0;
        this.flagTwo = parcelIn.readByte() != 0;
        this.flagThree = parcelIn.readByte() != 0;
        this.flagFour = parcelIn.readByte() != 0;
    }
}
