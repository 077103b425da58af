// Stand-in for the payment SDK's OTP settings (renamed package; not rebuilt): no field of it is read here.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtpConfig implements Parcelable {
    public static final Creator<OtpConfig> CREATOR = new Creator<OtpConfig>() {
        @Override
        public OtpConfig createFromParcel(Parcel in) {
            return new OtpConfig(in);
        }

        @Override
        public OtpConfig[] newArray(int size) {
            return new OtpConfig[size];
        }
    };

    public OtpConfig() {
    }

    public OtpConfig(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
