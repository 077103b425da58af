// Stand-in for play-services-ads' internal ad-error parcel; ads/client/AdInfoCreator is its
// creator.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdErrorParcel extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdInfoCreator();

    private final int code;
    private final String message;
    private final String domain;
    private final AdErrorParcel cause;
    private final IBinder binder;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeString(parcel, 2, message, false);
        SafeParcelWriter.writeString(parcel, 3, domain, false);
        SafeParcelWriter.writeParcelable(parcel, 4, cause, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
