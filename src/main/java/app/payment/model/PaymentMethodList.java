/*
 * Parcelable pair of a list of method codes and a list of McpConversion entries. writeToParcel
 * writes the strings first and the typed list second, and the Parcel constructor must read them in
 * that same order, using McpConversion.CREATOR for the second list. A null list is written as a
 * marker and read back as null.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PaymentMethodList implements Parcelable {
    public static final Creator<PaymentMethodList> CREATOR = new Creator<PaymentMethodList>() {
        @Override
        public PaymentMethodList createFromParcel(Parcel parcelIn) {
            return new PaymentMethodList(parcelIn);
        }

        @Override
        public PaymentMethodList[] newArray(int size) {
            return new PaymentMethodList[size];
        }
    };

    public ArrayList<String> methodCodes;
    public ArrayList<McpConversion> methods;

    public PaymentMethodList() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeStringList(methodCodes);
        dest.writeTypedList(methods);
    }

    public PaymentMethodList(final Parcel parcelIn) {
        methodCodes = parcelIn.createStringArrayList();
        methods = parcelIn.createTypedArrayList(McpConversion.CREATOR);
    }
}
