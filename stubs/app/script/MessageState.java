// Stand-in for a play-services-ads internal: the message state, as app/script/JsMessageTask writes
// it.
package app.script;

public class MessageState {
    public boolean handled;
}
