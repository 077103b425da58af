// Stand-in for Play services' internal parcel helper (obfuscated in the tree as
// app.script.ParcelUtil), called by app/nearby/RemoteConfigHelper and the ads/client binder proxies.
package app.script;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    public static void assertNoRemaining(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new IllegalStateException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }

    /** A presence flag (0 or 1), then the value's own fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
