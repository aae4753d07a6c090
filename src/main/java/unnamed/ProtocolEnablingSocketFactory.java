/*
 * Decorates another SSL socket factory so that every socket it creates has its enabled TLS
 * protocols overwritten. All five createSocket overloads delegate creation and then pass the
 * result through enableTlsProtocols. Cipher suite queries go straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps a socket factory and enables TLSv1.1 and TLSv1.2 on every created SSL socket.
 */
public class ProtocolEnablingSocketFactory extends SSLSocketFactory {

    final SSLSocketFactory delegate;
    private final String[] tls12Protocols = {"TLSv1.2"};

    private final String[] tls11And12Protocols = {"TLSv1.1", "TLSv1.2"};

    public ProtocolEnablingSocketFactory(SSLSocketFactory delegateSocketFactory) {
        this.delegate = delegateSocketFactory;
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
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // OkHttp creates its TLS sockets through this overload, layering them over its own raw
        // socket.
        return enableTlsProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        return enableTlsProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTlsProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return enableTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTlsProtocols(Socket socket) {
        // setEnabledProtocols replaces the whole list, so TLSv1.0 and TLSv1.3 end up disabled on
        // these sockets even if the delegate had them on. A socket lacking support for either
        // listed protocol makes this call throw IllegalArgumentException. Plain sockets pass
        // through unchanged.
        if (socket instanceof SSLSocket) {
            //启用的SSL通信协议
            ((SSLSocket) socket).setEnabledProtocols(tls11And12Protocols);
        }
        return socket;
    }
}
