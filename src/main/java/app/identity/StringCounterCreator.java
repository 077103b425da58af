/*
 * Reads a StringCounter back from a SafeParcel-format Parcel, looping over tagged fields until the
 * end offset and keeping the last value seen for ids 1 and 2.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringCounterCreator implements Parcelable.Creator {
  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    // Stays 0 if field 2 is absent, so a missing count reads back as zero.
    int count = 0;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      char fieldId = (char) readInt;
      if (fieldId != 1) {
        if (fieldId != 2) {
          // Ids other than 1 and 2 go to skipUnknownField and are not stored.
          SafeParcelReader.skipUnknownField(parcel, readInt);
        } else {
          count = SafeParcelReader.readInt(parcel, readInt);
        }
      } else {
        name = SafeParcelReader.createString(parcel, readInt);
      }
    }
    // Throws if the loop stopped anywhere but the recorded end, which rejects a malformed parcel.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StringCounter(name, count);
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    return new StringCounter[size];
  }
}
