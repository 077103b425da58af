// Stand-in for play-services-ads internal: the message state, as app/script/JsMessageTask writes it (renamed in the tree as app.script.MessageState).
package app.script;

public class MessageState {
    public boolean handled;
}
