/*
 * Builds an SSLSocketFactory whose trust comes from a BKS keystore bundled as an app asset.
 * loadTrustManagers loads the keystore and caches the resulting trust managers in a static field.
 * createSslSocketFactory initializes a TLSv1.2 SSLContext with those trust managers and wraps its
 * factory in TlsSocketFactory. TlsSocketFactory delegates all socket creation to that factory,
 * then restricts each SSL socket to TLSv1.2 only.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import timber.log.Timber;

public class SslSocketFactories {

    /**
     * Set once the TrustManagerFactory has initialized successfully; volatile so the cached array
     * is visible across threads.
     */
    private static volatile TrustManager[] trustManagers;

    /**
     * Returns the cache if it is set. Failures while loading the keystore or initializing the
     * factory are only logged, which leaves trustManagers unchanged (null on first use). A failure
     * while opening the asset returns null.
     */
    private static TrustManager[] loadTrustManagers(Context context) {
        if (trustManagers != null) {
            return trustManagers;
        }

        try
        {
            KeyStore ts = KeyStore.getInstance("bks");

            InputStream tsIn = context.getResources().getAssets().open("index_kstp.html");
            // The stream is closed in finally whether or not the load succeeds.
            try
            {
                ts.load(tsIn, "KEYSTORE_PASSWORD".toCharArray());
            }
            catch (Exception e)
            {
                Timber.tag("ServerUtil").e("SecurityUtil.decode \u53d1\u751f\u5f02\u5e38 == " + e.getMessage());
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    tsIn.close();
                }
                catch (Exception e)
                {
                    Timber.tag("ServerUtil").e("tsIn.close(); \u53d1\u751f\u5f02\u5e38 == " + e.getMessage());
                }
            }

            try
            {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                tmf.init(ts);
                trustManagers = tmf.getTrustManagers();
            }
            catch (Exception e)
            {
                Timber.tag("ServerUtil").e("tmf.init \u53d1\u751f\u5f02\u5e38 == " + e.getMessage());
            }
        } catch (Exception e) {
            Timber.tag("ServerUtil").e("getTrustManagers; \u53d1\u751f\u5f02\u5e38 == " + e.getMessage());
            return null;
        }

        return trustManagers;
    }

    /**
     * 得到一个 sslsocketfactory
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        // Returns null if the context cannot be created or initialized.
        try {
            // 获得ssl管理器
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // A null trust-manager array makes SSLContext.init fall back to the installed
            // providers' default trust managers.
            sslContext.init(null, loadTrustManagers(context), new SecureRandom());
            return new TlsSocketFactory(sslContext.getSocketFactory());
        }
        catch (Exception e)
        {
            Timber.tag("ServerUtil").e("getSSLSocketFactory \u53d1\u751f\u5f02\u5e38 == " + e.getMessage());
            return null;
        }
    }

    /**
     * Forwards every creation overload and cipher-suite query to the wrapped factory, then passes
     * each created socket through enableTls.
     */
    public static class TlsSocketFactory extends SSLSocketFactory {

        final SSLSocketFactory delegate;

        /**
         * Protocol list applied to each SSL socket this factory returns.
         */
        private final String[] TLS_V12_ONLY = {"TLSv1.2"};
        private final String[] enabledProtocols = {"TLSv1.1", "TLSv1.2"};


        public TlsSocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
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
            // The unconnected socket is restricted as well, before the caller connects it.
            return enableTls(delegate.createSocket());
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // Layering over an existing socket goes through the same restriction.
            return enableTls(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return enableTls(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            return enableTls(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return enableTls(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return enableTls(delegate.createSocket(address, port, localAddress, localPort));
        }

        /**
         * Non-SSL sockets are returned untouched; setEnabledProtocols throws
         * IllegalArgumentException if the platform does not support TLSv1.2.
         */
        private Socket enableTls(Socket ssl) {
            if (ssl instanceof SSLSocket) {
                ((SSLSocket) ssl).setEnabledProtocols(TLS_V12_ONLY);
            }
            return ssl;
        }
    }
}
