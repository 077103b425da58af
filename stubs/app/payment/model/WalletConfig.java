// Stand-in for the payment SDK's wallet settings (renamed package; not rebuilt): no field of it is read here.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WalletConfig implements Parcelable {
    public static final Creator<WalletConfig> CREATOR = new Creator<WalletConfig>() {
        @Override
        public WalletConfig createFromParcel(Parcel in) {
            return new WalletConfig(in);
        }

        @Override
        public WalletConfig[] newArray(int size) {
            return new WalletConfig[size];
        }
    };

    public WalletConfig() {
    }

    public WalletConfig(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
