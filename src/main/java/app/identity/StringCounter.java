package app.identity;

import a2.i0_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringCounter extends g5.a_2 {
  public static final Parcelable.Creator<StringCounter> CREATOR = new StringCounterCreator();
  public final int count;
  public final String name;

  public StringCounter(String name, int count) {
    this.name = name;
    this.count = count;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // headerStart must reach the matching i0_2.u call, and only after every field has been
    // written.
    int headerStart = i0_2.t(parcel, 20293);
    // Field ids 1 and 2 must match the ids StringCounterCreator reads back.
    i0_2.o(parcel, 1, this.name);
    i0_2.l(parcel, 2, this.count);
    i0_2.u(parcel, headerStart);
  }
}
