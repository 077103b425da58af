/*
 * Handler bound to the given Looper, with or without a Callback; dispatchMessage is final and only
 * calls Handler's own dispatch, so subclasses cannot change how messages are routed.
 */
package app.io;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import android.os.Handler.Callback;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }
}
