package app.script;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class ResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();
    public final int extraCode;
    public final String message;
    public final int statusCode;
    public final int versionCode;

    /**
     * The parameter order differs from the field ids written below: status is 1, message 2, extra
     * 3 and version 1000.
     */
    public ResultParcel(int versionCode, int statusCode, int extraCode, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.message = message;
        this.extraCode = extraCode;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must sit between beginHeader and finishHeader, which closes the block
        // opened at headerStart.
        int headerStart = app.collections.ObjectUtils.beginHeader(parcel, 20293);
        app.collections.ObjectUtils.writeInt(parcel, 1, this.statusCode);
        app.collections.ObjectUtils.writeString(parcel, 2, this.message);
        app.collections.ObjectUtils.writeInt(parcel, 3, this.extraCode);
        // The version goes under id 1000, so the reading side must use the same ids, not the write
        // order.
        app.collections.ObjectUtils.writeInt(parcel, 1000, this.versionCode);
        app.collections.ObjectUtils.finishHeader(parcel, headerStart);
    }
}
