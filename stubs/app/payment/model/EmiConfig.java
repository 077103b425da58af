// Stand-in for the payment SDK's IFSC lookup result (renamed package; not rebuilt): the bank branch an IFSC code names.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmiConfig implements Parcelable {
    public static final Creator<EmiConfig> CREATOR = new Creator<EmiConfig>() {
        @Override
        public EmiConfig createFromParcel(Parcel in) {
            return new EmiConfig(in);
        }

        @Override
        public EmiConfig[] newArray(int size) {
            return new EmiConfig[size];
        }
    };

    public String bank;
    public String city;
    public String ifsc;
    public String micr;
    public String state;
    public String branch;
    public String office;
    public String address;
    public String contact;
    public String district;

    public EmiConfig() {
    }

    public EmiConfig(Parcel in) {
        bank = in.readString();
        city = in.readString();
        ifsc = in.readString();
        micr = in.readString();
        state = in.readString();
        branch = in.readString();
        office = in.readString();
        address = in.readString();
        contact = in.readString();
        district = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bank);
        dest.writeString(city);
        dest.writeString(ifsc);
        dest.writeString(micr);
        dest.writeString(state);
        dest.writeString(branch);
        dest.writeString(office);
        dest.writeString(address);
        dest.writeString(contact);
        dest.writeString(district);
    }
}
