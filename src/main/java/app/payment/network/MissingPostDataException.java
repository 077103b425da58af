package app.payment.network;

/**
 * Unchecked, so callers need not declare it; the message is fixed.
 */
public final class MissingPostDataException extends RuntimeException {
    /**
     * Constructs a POST Data Not Found Exception
     */

    public MissingPostDataException() {
        super("POST Data or POST URL Missing or wrong POST URL or HTML Data missing");
    }
}
