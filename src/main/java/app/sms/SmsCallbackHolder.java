package app.sms;

import tasks.TaskSource;

/**
 * <p>
 * Callback of the SMS retriever service that completes the given task source
 * </p>
 */
public final class SmsCallbackHolder extends SmsRetrieverCallbackBase {

	/**
	 * Task source completed with the result status
	 */
	public final TaskSource listener;

	/**
	 * 
	 * Initialize the listener
	 * 
	 * @param paramListener
	 *            - task source of type {@link TaskSource}
	 */
	public SmsCallbackHolder(final TaskSource paramListener) {
		// The stub's transaction 1 handler reads this field and completes the task with the
		// received status.
		listener = paramListener;
	}
}
