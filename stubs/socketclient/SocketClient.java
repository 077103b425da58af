// Stand-in for the payment SDK's socket client (renamed package; not rebuilt): there is no socket server here, so it
// never connects, and no event arrives.
package socketclient;

import emitter.SocketEventBus;

public class SocketClient {
    public void subscribe(String event, SocketEventBus.SocketEventCallback callback) {
    }

    public void subscribeOnce(String event, SocketEventBus.SocketEventCallback callback) {
    }

    public void emit(String event, Object... args) {
    }

    public void off() {
    }

    public void disconnect() {
    }
}
