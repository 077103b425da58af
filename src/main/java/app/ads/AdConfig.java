/*
 * Static ad state shared across the ads package: a last-shown timestamp and three counters whose
 * parity picks which of two ad unit IDs each load uses.
 */
package app.ads;

import config.HashSalt;

public final class AdConfig {
    public static final HashSalt adConfig = new HashSalt();
    public static Long lastShownTime = 0L;
    /**
     * All three counters start at 2, which is even, so the first load of each kind takes the even
     * branch.
     */
    public static int interstitialShowCount = 2;
    public static int smallNativeShowCount = 2;
    public static int mediumNativeShowCount = 2;
}
