/*
 * Groups a remote-config provider hook with two static helpers: one pulls a binder interface out
 * of a data parcel, the other appends a new PlaceItem to a caller's list.
 */
package app.nearby;

import android.os.Parcel;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.ArrayList;

import app.binder.BinderInterface;
import app.script.ParcelUtil;
import app.component.RemoteConfigProvider;
import app.component.RemoteConfigRequest;

public final    class RemoteConfigHelper implements RemoteConfigProvider {
    @Override
    public Object configure(RemoteConfigRequest request){
        return RemoteConfigRegistrar.a(request);
    }
    // Custom Methods
    // Reads a binder interface from the data parcel and checks the reply parcel
    public static    BinderInterface getBinderInterface(Parcel dataParcel,Parcel replyParcel){
        // The data parcel is read before the reply check, so its position has already advanced if
        // that check throws.
        final BinderInterface binderInterface   = BinderInterface.Stub.asInterface(dataParcel.readStrongBinder());
        ParcelUtil.assertNoRemaining(replyParcel);
        return binderInterface;
    }
    // Add place
    public static void addPlace(int index,String title,String vicinity,String placeId, ArrayList<PlaceItem> list) {
        list.add(new PlaceItem(index,title,vicinity,placeId));
    }
}
