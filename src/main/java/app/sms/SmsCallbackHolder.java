package app.sms;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * <p>
 * Callback of the SMS retriever service that completes the given task source
 * </p>
 */
public final class SmsCallbackHolder extends SmsRetrieverCallbackBase {

	/**
	 * Task source completed with the result status
	 */
	public final TaskCompletionSource listener;

	/**
	 * 
	 * Initialize the listener
	 * 
	 * @param paramListener
	 *            - task source of type {@link TaskCompletionSource}
	 */
	public SmsCallbackHolder(final TaskCompletionSource paramListener) {
		// The stub's transaction 1 handler reads this field and completes the task with the
		// received status.
		listener = paramListener;
	}
}
