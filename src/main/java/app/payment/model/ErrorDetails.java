/*
 * Parcelable error record of message, code and retry count, written and read in that fixed order
 * so a Parcel round trip lines up. retries starts at -1 for objects built with the no-arg
 * constructor. That value survives parcelling, because the constructor that reads the Parcel
 * overwrites retries with the stored int.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorDetails implements Parcelable {
    public static final Creator<ErrorDetails> CREATOR = new Creator<ErrorDetails>() {
        @Override
        public ErrorDetails createFromParcel(Parcel parcelIn) {
            return new ErrorDetails(parcelIn);
        }

        @Override
        public ErrorDetails[] newArray(int size) {
            return new ErrorDetails[size];
        }
    };

    public String message;
    public int code;
    public int retries = -1;

    public ErrorDetails() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(code);
        dest.writeInt(retries);
    }

    public ErrorDetails(Parcel parcelIn) {
        message = parcelIn.readString();
        code = parcelIn.readInt();
        retries = parcelIn.readInt();
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Only the message has a setter; code and retries are changed through their public fields.
     */
    public final void setMessage(String value) {
        this.message = value;
    }

    public final int getCode() {
        return code;
    }
}
