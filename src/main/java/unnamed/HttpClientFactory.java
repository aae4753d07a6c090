/*
 * Builds the OkHttp client used for network calls from an HttpConfig, and supplies a base config
 * that trusts a keystore bundled in the app's assets. createClient applies fixed timeouts, then
 * each optional setting the config returns, and installs DefaultInterceptor ahead of the
 * configured interceptors. BaseHttpConfig derives its socket factory from its own trustManager()
 * and re-reads the asset on every call. It leaves hostnames and interceptors to subclasses.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class HttpClientFactory {

    public static OkHttpClient createClient(@NonNull HttpConfig httpConfig) {
        // Connect, read and write timeouts are each 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Custom TLS applies only when both the factory and the trust manager are non-null, since
        // OkHttp takes them as a pair; otherwise OkHttp keeps its platform defaults. With
        // BaseHttpConfig these four getter calls load the keystore asset four times, because
        // sslSocketFactory() also calls trustManager(). The manager passed here is therefore a
        // separate instance from the one inside the factory.
        if (httpConfig.sslSocketFactory() != null && httpConfig.trustManager() != null) {
            builder.sslSocketFactory(httpConfig.sslSocketFactory(), httpConfig.trustManager());
        }

        // A non-null list replaces OkHttp's default verifier with HostListVerifier, so an empty
        // array makes every HTTPS connection fail verification.
        if (httpConfig.hostnames() != null) {
            builder.hostnameVerifier(new HostListVerifier(httpConfig.hostnames()));
        }

        // Null keeps OkHttp's default connection specs.
        if (httpConfig.connectionSpecs() != null) {
            builder.connectionSpecs(httpConfig.connectionSpecs());
        }

        // built-in interceptor goes before the configured ones
        builder.addInterceptor(new DefaultInterceptor());

        // Configured interceptors run after DefaultInterceptor, in array order.
        if (httpConfig.interceptors() != null) {
            for (Interceptor interceptor : httpConfig.interceptors()) {
                builder.addInterceptor(interceptor);
            }
        }

        // Each call builds a separate client with its own connection pool and dispatcher.
        return builder.build();
    }

    /**
     * Partial HttpConfig that supplies TLS settings from the app assets; subclasses must provide
     * hostnames() and interceptors().
     */
    public static abstract class BaseHttpConfig implements HttpConfig {

        /**
         * Used only to open the bundled keystore asset.
         */
        private Context context;

        public BaseHttpConfig(Context context) {
            this.context = context;
        }

        @Override
        public X509TrustManager trustManager() {
            // Trust manager backed by the keystore bundled in the assets
            X509TrustManager trustManager = null;
            InputStream input = null;
            try {
                // The asset is read as a BKS keystore. If it cannot be opened, the error is
                // swallowed and this method returns null, which makes createClient skip custom
                // TLS.
                input = context.getAssets().open("index_kstp.html");
            } catch (Exception e) {
            }
            if (input != null) {
                // A keystore that fails to load yields an empty trust manager array, so
                // findX509TrustManager also returns null here.
                trustManager = findX509TrustManager(createTrustManagers(input, "<keystore-password>"));
            }
            return trustManager;
        }

        @Override
        public SSLSocketFactory sslSocketFactory() {
            SSLSocketFactory sslSocketFactory;
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Calls trustManager() again, so the keystore asset is loaded once more for each
                // factory built.
                sslContext.init(null, new TrustManager[]{trustManager()}, new SecureRandom());

                // Wrapping makes each created socket enable only TLSv1.1 and TLSv1.2 before OkHttp
                // applies its connection spec.
                sslSocketFactory = new ProtocolEnablingSocketFactory(sslContext.getSocketFactory());
            } catch (NoSuchAlgorithmException | KeyManagementException exception) {
                // On failure the stack trace is printed and null is returned, which also makes
                // createClient skip custom TLS.
                exception.printStackTrace();
                sslSocketFactory = null;
            }
            return sslSocketFactory;
        }

        private TrustManager[] createTrustManagers(InputStream keyStoreStream, String storePassword) {
            // trustManager() checks for null before calling, so this throw is reached only by a
            // caller passing null directly.
            if (keyStoreStream == null) {
                throw new IllegalStateException("KeyStore is undefined");
            }

            TrustManager[] trustManagers;
            try {
                // Load keystore from stream
                KeyStore keyStore = KeyStore.getInstance("bks");
                // The store password is needed to load and check the BKS store.
                keyStore.load(keyStoreStream, storePassword.toCharArray());

                // create trust manager factory
                TrustManagerFactory trustManagerFactory = TrustManagerFactory
                        .getInstance("X509");
                // The keystore's trusted certificates become the anchors that this factory's
                // managers check server chains against.
                trustManagerFactory.init(keyStore);

                trustManagers = trustManagerFactory.getTrustManagers();
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
                // Load and factory errors are not rethrown; the empty array signals failure to
                // findX509TrustManager.
                trustManagers = new TrustManager[0];
            }

            return trustManagers;
        }

        private X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {

            // Null or empty input, including the failure array from createTrustManagers, yields
            // null.
            if ((trustManagers == null) || (trustManagers.length <= 0)) {
                return null;
            }
            // Returns the first X509TrustManager in array order, or null if none qualifies.
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            return null;
        }

        @Override
        public List<ConnectionSpec> connectionSpecs() {

            // Starts from COMPATIBLE_TLS and replaces its TLS versions and cipher suites with the
            // lists below. At handshake OkHttp keeps only the versions and suites the socket also
            // supports, so entries the platform lacks are ignored.
            ConnectionSpec connectionSpec = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                    .tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                    .cipherSuites(
                            CipherSuite.TLS_DHE_DSS_WITH_3DES_EDE_CBC_SHA,
                            CipherSuite.TLS_DHE_RSA_WITH_3DES_EDE_CBC_SHA,

                            CipherSuite.TLS_KRB5_WITH_3DES_EDE_CBC_SHA,

                            CipherSuite.TLS_KRB5_WITH_3DES_EDE_CBC_MD5,

                            CipherSuite.TLS_DHE_DSS_WITH_AES_256_CBC_SHA,

                            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA256,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_RSA_WITH_CAMELLIA_128_CBC_SHA,
                            CipherSuite.TLS_DHE_DSS_WITH_CAMELLIA_128_CBC_SHA,
                            CipherSuite.TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_256_CBC_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA256,

                            CipherSuite.TLS_RSA_WITH_CAMELLIA_256_CBC_SHA,
                            CipherSuite.TLS_DHE_DSS_WITH_CAMELLIA_256_CBC_SHA,
                            CipherSuite.TLS_DHE_RSA_WITH_CAMELLIA_256_CBC_SHA,

                            CipherSuite.TLS_PSK_WITH_3DES_EDE_CBC_SHA,
                            CipherSuite.TLS_PSK_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_PSK_WITH_AES_256_CBC_SHA,

                            CipherSuite.TLS_RSA_WITH_SEED_CBC_SHA,
                            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_256_GCM_SHA384,

                            CipherSuite.TLS_EMPTY_RENEGOTIATION_INFO_SCSV,

                            CipherSuite.TLS_EMPTY_RENEGOTIATION_INFO_SCSV,

                            CipherSuite.TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA,

                            CipherSuite.TLS_ECDH_RSA_WITH_3DES_EDE_CBC_SHA,
                            CipherSuite.TLS_ECDH_RSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_ECDH_RSA_WITH_AES_256_CBC_SHA,

                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,
                            CipherSuite.TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384,

                            CipherSuite.TLS_ECDHE_PSK_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_ECDHE_PSK_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,

                            CipherSuite.TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384,
                            CipherSuite.TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256,

                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,

                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,

                            CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,

                            CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA,
                            CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
                            CipherSuite.TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA,
                            CipherSuite.TLS_ECDHE_RSA_WITH_3DES_EDE_CBC_SHA,
                            CipherSuite.TLS_FALLBACK_SCSV)
                    .build();
            // OkHttp tries these specs in list order for HTTPS and retries a failed handshake with
            // the next TLS spec. CLEARTEXT is what allows plain http URLs at all.
            List<ConnectionSpec> list = Lists.newArrayList();
            list.add(connectionSpec);
            list.add(ConnectionSpec.COMPATIBLE_TLS);
            list.add(ConnectionSpec.CLEARTEXT);
            return list;
        }
    }

    /**
     * Settings read by createClient; for each getter, null means the related OkHttp default is
     * kept.
     */
    public interface HttpConfig {

        /**
         * Exact host names accepted by HostListVerifier, with "*" accepting any host.
         */
        String[] hostnames();

        List<ConnectionSpec> connectionSpecs();

        Interceptor[] interceptors();

        /**
         * Must be paired with trustManager(); createClient uses neither unless both are non-null.
         */
        SSLSocketFactory sslSocketFactory();

        X509TrustManager trustManager();
    }
}
