/* Stand-in for the AdMob SDK (play-services-ads-api is not served): only the members the app calls. It never fills an ad. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * The domain argument is dropped here, while the real AdError keeps it and returns it from
     * getDomain().
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
