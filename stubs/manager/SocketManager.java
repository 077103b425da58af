// Stand-in for the payment SDK's socket-verification manager (renamed package; not rebuilt): the listener of the
// current UPI status socket, which nothing registers here.
package manager;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

public enum SocketManager {
    SINGLETON;

    public PayUSocketEventListener listener;
}
