package a9;

/**
 * Implemented by the contact list screen; the adapter calls it when a row is tapped.
 */
public interface ContactAdapterCallback {
    void dialNumber(String number);
}
