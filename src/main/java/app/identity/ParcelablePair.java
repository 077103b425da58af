/*
 * Holds two immutable strings and writes them into a Parcel in SafeParcel format.
 * ParcelablePairCreator, reached through CREATOR, reads them back. The field ids 1 and 2 written
 * here must match the ids the creator switches on.
 */
package app.identity;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelablePairCreator();
  public final String first;
  public final String second;

  public ParcelablePair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel parcel, int flags) {
    // headerStart must reach the matching finishObjectHeader call, and only after every field has been
    // written.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    // With false as the last argument, a null string is left out of the parcel entirely, so the
    // creator keeps its default null for that id.
    SafeParcelWriter.writeString(parcel, 1, this.first, false);
    SafeParcelWriter.writeString(parcel, 2, this.second, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
