/*
 * Wraps a single token string as a SafeParcelable. writeToParcel writes an object header, the
 * token as field 15, and then closes the header, which fills in the object's length. CREATOR, a
 * TokenCreator, rebuilds instances on the receiving side.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TokenParcelable> CREATOR = new TokenCreator();

    public final String token;

    public TokenParcelable(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel output, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(output);
        // The token is written under field id 15, so the reading creator must look for that id.
        // The false flag means a null token is not given an explicit null marker.
        SafeParcelWriter.writeString(output,15,this.token,false);
        // Patches the length into the header started above; without it, readers cannot find where
        // this object ends.
        SafeParcelWriter.finishObjectHeader(output,start);
    }

    // Always throws.
    public TokenParcelable() {
        throw null;
    }
}
