/*
 * Parcelable status entry of token, label and count, written and read in that order so a Parcel
 * round trip restores each field. The setters assign the fields directly, with no checks.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfo implements Parcelable {
    public static final Creator<StatusInfo> CREATOR = new Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel parcelIn) {
            return new StatusInfo(parcelIn);
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };

    public String token;
    public String label;
    public int count;

    public StatusInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(label);
        dest.writeInt(count);
    }

    public StatusInfo(Parcel parcelIn) {
        token = parcelIn.readString();
        label = parcelIn.readString();
        // A count that was never set stays at the int default 0 and is sent as 0.
        count = parcelIn.readInt();
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setLabel(final String label) {
        this.label = label;
    }

    public final void setToken(final String token) {
        this.token = token;
    }
}
