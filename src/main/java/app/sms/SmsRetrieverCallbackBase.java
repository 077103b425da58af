package app.sms;

/**
 * <p>
 * Base of the SMS retriever result callbacks
 * </p>
 */
public abstract class SmsRetrieverCallbackBase extends SmsRetrieverCallbackStub {
}
