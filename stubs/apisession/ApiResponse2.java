// Stand-in for the payment SDK's post-data / API answer (renamed package; not rebuilt): a code, a status and a
// result text.
package apisession;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiResponse2 implements Parcelable {
    private Integer code;
    private String status;
    private String result;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeString(status);
        dest.writeString(result);
    }
}
