/*
 * Rebuilds an AdErrorParcel from a parcel written in the SafeParcel format, the reverse of that
 * type's writer. It reads the object header to find where the object ends, then reads tagged
 * fields until it reaches that point. Field ids 1 to 5 fill the code, message, domain, nested
 * cause and binder, and any other id is skipped. It then checks that the read ended exactly at the
 * header's end position.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the absolute parcel position where this object's fields stop, so
        // the loop below never reads into data that belongs to the next object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default (null or 0) when the parcel leaves that field out, so older
        // or partial writers still produce an object.
        String message = null;
        String domain = null;
        AdErrorParcel cause = null;
        IBinder binder = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header, which hold the field id;
            // the whole header int is still passed on so the reader can find the field's length.
            switch ((char) readInt) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    domain = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    // The cause is nested recursively through the same CREATOR, so a chain of
                    // errors unpacks one level per field 4.
                    cause = SafeParcelReader.createParcelable(parcel, readInt, AdErrorParcel.CREATOR);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Skipping by the header's length keeps the position aligned even when a
                    // writer adds fields this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the loop stopped anywhere but exactly at end, for example when a field's
        // length ran past the header's bound.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdErrorParcel(code, message, domain, cause, binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdErrorParcel[i];
    }
}
