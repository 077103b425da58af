// Stand-in for the payment SDK's socket event emitter (renamed package; not rebuilt): the callback shape of one
// socket event.
package emitter;

public final class SocketEventBus {
    public interface SocketEventCallback {
        void call(Object... args);
    }
}
