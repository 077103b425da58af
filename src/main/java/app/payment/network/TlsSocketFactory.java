/*
 * Wraps the default TLS socket factory so each socket it hands out has TLSv1.2 as its only enabled
 * protocol. The constructor builds an SSLContext with the default key managers, trust managers and
 * random source and keeps its factory as delegate. Each createSocket overload forwards to the
 * delegate and then passes the socket through enableTls, while the cipher-suite queries forward
 * unchanged.
 */
package app.payment.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * SSLSocketFactory that enables TLSv1.2 on every socket it creates
 */

public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Set once in the constructor; every socket and cipher-suite call goes through it.
     */
    public SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null arguments select the platform defaults; failures surface as the checked exceptions
        // the constructor declares.
        context.init(null, null, null);
        this.delegate = context.getSocketFactory();
    }

    public static void enableTls(Socket socket) {
        // Non-SSL sockets are returned untouched; setEnabledProtocols throws
        // IllegalArgumentException if the platform does not support TLSv1.2.
        if (socket instanceof SSLSocket)
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
    }


    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException {
        // Layers TLS over an already connected socket s; autoClose decides whether closing the SSL
        // socket also closes s.
        Socket socket = delegate.createSocket(s, host, port, autoClose);
        enableTls(socket);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The socket is unconnected here, so the protocol limit is in place before any handshake.
        Socket socket = delegate.createSocket();
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port,
                                     InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }

}
