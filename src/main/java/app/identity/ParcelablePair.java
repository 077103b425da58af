package app.identity;

import a2.i0_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends g5.a_2 {
  public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelablePairCreator();
  public final String first;
  public final String second;

  public ParcelablePair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // headerStart must reach the matching i0_2.u call, and only after every field has been
    // written.
    int headerStart = i0_2.t(parcel, 20293);
    // Field ids 1 and 2 must match the ids ParcelablePairCreator reads back.
    i0_2.o(parcel, 1, this.first);
    i0_2.o(parcel, 2, this.second);
    i0_2.u(parcel, headerStart);
  }
}
