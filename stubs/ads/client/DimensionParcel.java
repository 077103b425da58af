// Stand-in for play-services-ads' internal width/height parcel; ads/client/DimensionCreator is its
// creator.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DimensionParcel extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DimensionParcel> CREATOR = new DimensionCreator();

    private final int width;
    private final int height;

    public DimensionParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, width);
        SafeParcelWriter.writeInt(parcel, 2, height);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
