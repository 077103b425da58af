// Stand-in for Play services' internal parcel helper (obfuscated in the tree as
// app.script.ParcelUtil), called by app/nearby/RemoteConfigHelper.
package app.script;

import android.os.Parcel;

public final class ParcelUtil {
    public static void assertNoRemaining(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new IllegalStateException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
