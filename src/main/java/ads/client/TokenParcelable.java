package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import support.IntegerComparator;

public final class TokenParcelable extends ParcelableBase {

    /**
     * Android finds a Parcelable's creator by this exact static field name.
     */
    public static final Parcelable.Creator<TokenParcelable> CREATOR = new TokenCreator();

    public final String token;

    public TokenParcelable(String token) {
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel output, int flags) {
        // The start position returned here must be passed to endHeader so the header can be
        // closed.
        int start = IntegerComparator.beginHeader(output,20293);
        // Field id 15 must match the id the reading creator uses for token.
        IntegerComparator.writeString(output,15,this.token);
        IntegerComparator.endHeader(output,start);
    }

    // Always throws.
    public TokenParcelable() {
        throw null;
    }
}
