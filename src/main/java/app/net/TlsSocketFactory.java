/*
 * Wraps the platform's default TLS socket factory so that every socket it creates has TLSv1.2,
 * TLSv1.1 and TLSv1 enabled. Each createSocket overload passes its arguments unchanged to delegate
 * and then runs enableTls on the result, while the cipher suite queries return delegate's answers
 * untouched. HttpHelper installs a new instance on every connection it opens.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {

    public SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // defaults for each.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    public static void enableTls(Socket socket) {
        // Sockets that are not SSLSocket are returned untouched; setEnabledProtocols throws
        // IllegalArgumentException for any protocol name the platform does not support, and that
        // exception reaches the createSocket caller.
        if (socket != null && (socket instanceof SSLSocket)) ((SSLSocket) socket).setEnabledProtocols(new
                String[]{"TLSv1.2", "TLSv1.1", "TLSv1"});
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
    public Socket createSocket() throws IOException {
        // This socket is not yet connected, so its protocols are set before the caller connects
        // it.
        final Socket socket = delegate.createSocket();
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This layered form wraps the already connected socket s; autoClose decides whether
        // closing the returned socket also closes s.
        final Socket socket = delegate.createSocket(s, host, port, autoClose);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        final Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localhost, int localPort) throws IOException,
            UnknownHostException {
        final Socket socket = delegate.createSocket(host, port, localhost, localPort);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);
        enableTls(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        final Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        enableTls(socket);
        return socket;
    }
}
