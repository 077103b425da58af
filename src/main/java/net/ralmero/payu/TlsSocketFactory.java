/*
 * An SSLSocketFactory that hands every socket request to a default TLS context's factory, then
 * limits the socket's enabled protocols through enableTls before returning it. Cipher suites pass
 * through unchanged, so only the protocol list differs from the delegate.
 */
package net.ralmero.payu;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // Null key managers, trust managers and random source make the context use the platform
        // defaults. The call throws if no TLS provider exists.
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);

        this.delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing socket; autoClose decides whether closing the TLS socket
        // also closes the underlying one.
        Socket sslSocket = delegate.createSocket(socket, host, port, autoClose);
        enableTls(sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket sslSocket = delegate.createSocket(host, port);
        enableTls(sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket sslSocket = delegate.createSocket(host, port, localAddress, localPort);
        enableTls(sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket sslSocket = delegate.createSocket(host, port);
        enableTls(sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket sslSocket = delegate.createSocket(host, port, localAddress, localPort);
        enableTls(sslSocket);
        return sslSocket;
    }

    /**
     * An unconnected socket is configured too, so the protocol list is set before any handshake.
     */
    @Override
    public Socket createSocket() throws IOException {
        Socket sslSocket = delegate.createSocket();
        enableTls(sslSocket);
        return sslSocket;
    }

    /**
     * Non-SSL sockets are returned unchanged. setEnabledProtocols throws IllegalArgumentException
     * if the provider lacks one of the listed names, and that exception makes socket creation
     * fail.
     */
    public static void enableTls(Socket sslSocket) {
        if(sslSocket instanceof SSLSocket) {
            String[] tlsProtocols = {"TLSv1.2", "TLSv1.1", "TLSv1"};
            ((SSLSocket) sslSocket).setEnabledProtocols(tlsProtocols);
        }
    }
}
