/*
 * Rebuilds a DimensionParcel from a SafeParcel-format parcel. It reads tagged fields up to the end
 * position given by the object header: id 1 sets the width, id 2 the height, and any other id is
 * skipped. A field that is absent leaves its value at 0. The read must end exactly at the header's
 * end, or ensureAtEnd throws.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DimensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header hold the field id, which the char cast extracts.
            char c = (char) readInt;
            if (c == 1) {
                width = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                height = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DimensionParcel(width, height);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DimensionParcel[i];
    }
}
