/* Stand-in for Play services basement's internal parcel helper (not public): writing an
   interface's binder, as app/dynamite's loader proxies call it. */
package app.binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
