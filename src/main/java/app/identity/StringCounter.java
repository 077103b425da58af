/*
 * Pairs a name with an int count and writes them in SafeParcel format as field 1 (string) and
 * field 2 (int), which StringCounterCreator reads back by the same ids.
 */
package app.identity;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringCounter extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringCounter> CREATOR = new StringCounterCreator();
  public final int count;
  public final String name;

  public StringCounter(String name, int count) {
    this.name = name;
    this.count = count;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // headerStart must reach the matching finishObjectHeader call, and only after every field has been
    // written.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // A null name is omitted because the last argument is false, so the reader keeps it null.
    SafeParcelWriter.writeString(parcel, 1, this.name, false);
    SafeParcelWriter.writeInt(parcel, 2, this.count);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
