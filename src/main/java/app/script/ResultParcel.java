/*
 * Holds a status code, an extra code, a message and a version code, and writes them into a Parcel
 * in the Play services SafeParcelable layout; CREATOR reads them back.
 */
package app.script;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();
    public final int extraCode;
    public final String message;
    public final int statusCode;
    public final int versionCode;

    public ResultParcel(int versionCode, int statusCode, int extraCode, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.message = message;
        this.extraCode = extraCode;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can write the object's size, which lets a
        // reader skip field ids it does not know.
        int headerStart = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        // Ids 1, 2, 3 and 1000 must match the ids ResultParcelCreator reads; with writeNull false,
        // a null message is left out.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, this.message, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, this.extraCode);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
