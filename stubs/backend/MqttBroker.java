/*
 * The MQTT broker of the app's push channel, for this machine: Debian's mosquitto (apt-get install
 * mosquitto) run on 127.0.0.1 with a TLS listener. Its certificate (stubs/backend/mqtt/, made for
 * 127.0.0.1) is signed by the CA that the app's shipped trust store (assets/index_kstp.html)
 * holds. The start command and the tests that need a broker start one here; address() is the
 * broker's host:port, what the backend hands the app as the MQTT account's serverSsl.
 */
package backend;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class MqttBroker {

    public static final int DEFAULT_PORT = 18883;
    static final File CERTS = new File("stubs/backend/mqtt").getAbsoluteFile();

    private static Process process;
    private static int port = DEFAULT_PORT;

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(MqttBroker::stop));
    }

    private MqttBroker() {
    }

    /** The mosquitto binary, or null when it is not installed. */
    static String binary() {
        for (String path : new String[]{"/usr/sbin/mosquitto", "/usr/bin/mosquitto", "/usr/local/sbin/mosquitto"}) {
            if (new File(path).canExecute()) {
                return path;
            }
        }
        return null;
    }

    /**
     * Starts mosquitto on the port (0 picks a free one) and waits until it accepts connections.
     * When something listens there already, it is taken as the broker and left alone.
     */
    public static synchronized String start(int wanted) throws IOException {
        if (process != null && process.isAlive()) {
            return address();
        }
        port = wanted == 0 ? freePort() : wanted;
        if (accepts(port)) {
            log("a broker already listens on " + address());
            return address();
        }
        String mosquitto = binary();
        if (mosquitto == null) {
            throw new IOException("mosquitto is not installed (apt-get install -y mosquitto)");
        }
        File dir = Files.createTempDirectory("mosquitto").toFile();
        File conf = new File(dir, "mosquitto.conf");
        File log = new File(dir, "mosquitto.log");
        Files.write(conf.toPath(), String.join("\n",
                "listener " + port + " 127.0.0.1",
                "allow_anonymous true",
                "persistence false",
                "user " + System.getProperty("user.name"),
                "cafile " + new File(CERTS, "ca.crt"),
                "certfile " + new File(CERTS, "broker.crt"),
                "keyfile " + new File(CERTS, "broker.key"),
                "tls_version tlsv1.2",
                "").getBytes(StandardCharsets.UTF_8));
        process = new ProcessBuilder(mosquitto, "-c", conf.getPath())
                .redirectErrorStream(true).redirectOutput(log).start();
        for (int i = 0; i < 100 && !accepts(port); i++) {
            if (!process.isAlive()) {
                throw new IOException("mosquitto stopped: " + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
            }
            sleep(100);
        }
        log("mosquitto on ssl://" + address());
        return address();
    }

    public static synchronized void stop() {
        if (process != null) {
            process.destroy();
            process = null;
        }
    }

    public static synchronized String address() {
        return "127.0.0.1:" + port;
    }

    /** Publishes one message (QoS 1) to the broker over TLS, trusting the broker's CA. */
    public static void publish(String topic, String payload) throws MqttException, IOException, GeneralSecurityException {
        MqttClient publisher = new MqttClient("ssl://" + address(), "backend-" + System.nanoTime(), new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setSocketFactory(sslContext().getSocketFactory());
        publisher.connect(options);
        try {
            publisher.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
            log("published to " + topic + ": " + payload);
        } finally {
            publisher.disconnect();
            publisher.close();
        }
    }

    private static SSLContext sslContext() throws IOException, GeneralSecurityException {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        try (InputStream in = new FileInputStream(new File(CERTS, "ca.crt"))) {
            trust.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trust);
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(null, factory.getTrustManagers(), null);
        return context;
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static boolean accepts(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void log(String message) {
        System.out.println("[mqtt] " + message);
    }

    /**
     * java backend.MqttBroker [port]: runs the broker until stopped;
     * java backend.MqttBroker publish PORT TOPIC PAYLOAD: publishes one message to it.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 4 && "publish".equals(args[0])) {
            port = Integer.parseInt(args[1]);
            publish(args[2], args[3]);
            return;
        }
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        if (process != null) {
            process.waitFor();
        }
    }
}
