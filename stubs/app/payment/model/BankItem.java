// Stand-in for the payment SDK's bank eligibility entry (renamed package; not rebuilt): a bank code and whether it is eligible.
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BankItem implements Parcelable {
    public static final Creator<BankItem> CREATOR = new Creator<BankItem>() {
        @Override
        public BankItem createFromParcel(Parcel in) {
            return new BankItem(in);
        }

        @Override
        public BankItem[] newArray(int size) {
            return new BankItem[size];
        }
    };

    public String bankCode;
    public boolean eligible;

    public BankItem() {
    }

    public BankItem(Parcel in) {
        bankCode = in.readString();
        eligible = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankCode);
        dest.writeByte((byte) (eligible ? 1 : 0));
    }
}
