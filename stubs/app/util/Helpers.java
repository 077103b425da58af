/* Stand-in for Play services basement's internal reply helper (not public): reads an
   IObjectWrapper from a reply parcel and recycles it, as app/dynamite's loader proxies call it. */
package app.util;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class Helpers {
    public static IObjectWrapper readBinderInterface(Parcel reply) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
