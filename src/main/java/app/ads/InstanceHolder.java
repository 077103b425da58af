package app.ads;

public final class InstanceHolder {
    /**
     * Starts null; InterstitialFullScreenCallback.onAdShowedFullScreenContent creates it on first show.
     */
    public static InstanceHolder instance;
}
