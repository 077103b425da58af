/*
 * Parcelable merchant profile holding a name, an id, postal address parts, a phone number, a list
 * of BankItem outlets, a verified flag and a website. writeToParcel and the Parcel constructor
 * walk the eleven fields in the same order. A new field must be added at the same position in
 * both, or every later field is misread.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MerchantProfile implements Parcelable {
    public static final Creator<MerchantProfile> CREATOR = new Creator<MerchantProfile>() {
        @Override
        public MerchantProfile createFromParcel(Parcel parcelIn) {
            return new MerchantProfile(parcelIn);
        }

        @Override
        public MerchantProfile[] newArray(int size) {
            return new MerchantProfile[size];
        }
    };

    public String merchantName;
    public String merchantId;
    public String address;
    public String city;
    public String state;
    public String postalCode;
    public String country;
    public String phone;
    public ArrayList<BankItem> outlets;
    public Boolean verified;
    public String website;

    public MerchantProfile() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(merchantName);
        dest.writeString(merchantId);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(country);
        dest.writeString(phone);
        dest.writeTypedList(outlets);
        // verified is a nullable Boolean but travels as one byte: TRUE becomes 1, while both FALSE
        // and null become 0.
        dest.writeByte((byte) (Boolean.TRUE.equals(verified) ? 1 : 0));
        dest.writeString(website);
    }

    public MerchantProfile(Parcel parcelIn) {
        merchantName = parcelIn.readString();
        merchantId = parcelIn.readString();
        address = parcelIn.readString();
        city = parcelIn.readString();
        state = parcelIn.readString();
        postalCode = parcelIn.readString();
        country = parcelIn.readString();
        phone = parcelIn.readString();
        outlets = parcelIn.createTypedArrayList(BankItem.CREATOR);
        // Reading always yields a non-null Boolean, so a profile sent with verified null arrives
        // with verified false.
        verified = parcelIn.readByte() != 0;
        website = parcelIn.readString();
    }
}
