// Stand-in for a play-services-ads internal: the message dispatcher, as app/script/JsMessageTask
// reads it.
package app.script;

public class MessageDispatcher {
    public Channel channel;

    /** Where the dispatcher posts a message name. */
    public interface Channel {
        void post(String message);
    }
}
