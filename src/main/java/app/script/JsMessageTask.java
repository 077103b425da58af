/*
 * Result callback whose action depends on which constructor built it. Kind 0 sends its map to the
 * received JsBridge under the method name sendMessageToNativeJs. Kind 1 marks the received
 * MessageState as handled and posts its string to the dispatcher's channel. Failures are ignored
 * in both cases.
 */
package app.script;

import java.util.Map;

public final class JsMessageTask implements ResultCallback {
    public final int kind;
    public final String methodName;
    public final Object payload;

    public JsMessageTask(Map map) {
        this.kind = 0;
        this.payload = map;
        this.methodName = "sendMessageToNativeJs";
    }

    public JsMessageTask(MessageDispatcher dispatcher, String str) {
        this.kind = 1;
        this.payload = dispatcher;
        this.methodName = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any kind other than 0 takes the default branch, and the constructors set only 0 or 1.
        switch (this.kind) {
            case 0:
                ((JsBridge) obj).send(this.methodName, (Map) this.payload);
                return;
            default:
                MessageState state = (MessageState) obj;
                String str = this.methodName;
                state.handled = true;
                ((MessageDispatcher) this.payload).channel.post(str);
                return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
