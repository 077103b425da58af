package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePairCreator implements Parcelable.Creator {
  @Override // android.os.Parcelable.Creator
  public final Object createFromParcel(Parcel parcel) {
    // Reads until end, so fields may come in any order; a missing field stays null.
    int end = g5.c_2.r(parcel);
    String first = null;
    String second = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits of the header int as the field id.
      char fieldId = (char) readInt;
      if (fieldId != 1) {
        if (fieldId != 2) {
          // Ids other than 1 and 2 go to q and are not stored.
          g5.c_2.q(parcel, readInt);
        } else {
          second = g5.c_2.d(parcel, readInt);
        }
      } else {
        first = g5.c_2.d(parcel, readInt);
      }
    }
    g5.c_2.i(parcel, end);
    return new ParcelablePair(first, second);
  }

  @Override // android.os.Parcelable.Creator
  public final Object[] newArray(int size) {
    return new ParcelablePair[size];
  }
}
