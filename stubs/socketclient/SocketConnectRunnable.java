// Stand-in for the payment SDK's socket connect task (renamed package; not rebuilt): connects nothing (see
// SocketClient).
package socketclient;

public final class SocketConnectRunnable implements Runnable {
    public SocketConnectRunnable(SocketClient socket) {
    }

    @Override
    public void run() {
    }
}
