/*
 * Parcelable holder of a label, a count, a tag list and a rank, so the values can be passed
 * between Android components in a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order (label, count, tags, rank), because a Parcel is read back by position, not by
 * name.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdditionalCharges implements Parcelable {
    public static final Creator<AdditionalCharges> CREATOR = new Creator<AdditionalCharges>() {
        @Override
        public AdditionalCharges createFromParcel(Parcel parcelIn) {
            return new AdditionalCharges(parcelIn);
        }

        @Override
        public AdditionalCharges[] newArray(int size) {
            return new AdditionalCharges[size];
        }
    };

    public String label;
    public int count;
    public ArrayList<String> tags;
    public int rank;

    public AdditionalCharges() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(count);
        dest.writeStringList(tags);
        dest.writeInt(rank);
    }

    public AdditionalCharges(Parcel parcelIn) {
        label = parcelIn.readString();
        count = parcelIn.readInt();
        // A tag list that was null when written is read back as null, not as an empty list.
        tags = parcelIn.createStringArrayList();
        rank = parcelIn.readInt();
    }
}
