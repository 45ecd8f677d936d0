/*
 * Test and start harness: before the first test it installs the device's key store stand-in and
 * starts the back-end stand-in (stubs/backend) in its own JVM on 127.0.0.1:443, and stops it when
 * the run ends. The JVM's host settings (jdk.net.hosts.file, javax.net.ssl.trustStore, set by the
 * pom) point the app's https addresses at it.
 */
package standin.harness;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

public class StandInRun extends RunListener {
    static final int PORT = Integer.getInteger("standin.port", 443);
    private static Process backend;

    @Override
    public void testRunStarted(Description description) throws Exception {
        start();
    }

    @Override
    public void testRunFinished(Result result) {
        stop();
    }

    public static synchronized void start() throws IOException, InterruptedException {
        AndroidKeyStoreStandIn.install();
        if (backend != null) {
            return;
        }
        String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        backend = new ProcessBuilder(java, "-cp", classpath, "standin.VendorBackend", String.valueOf(PORT))
                .redirectErrorStream(true)
                .redirectOutput(new File("target/standin.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(StandInRun::stop));
        for (int i = 0; i < 300; i++) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
                return;
            } catch (IOException notYet) {
                if (!backend.isAlive()) {
                    throw new IllegalStateException("the back-end stand-in stopped; see target/standin.log");
                }
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the back-end stand-in did not start; see target/standin.log");
    }

    public static synchronized void stop() {
        if (backend != null) {
            backend.destroy();
            backend = null;
        }
    }

    /** Puts the stand-in back to its seed data. */
    public static void reset() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("https://app.vendor.example/_reset").openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /** Sets top-level entries of the stand-in's state (a JSON object's entries). */
    public static void patch(String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("https://app.vendor.example/_patch").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /** The stand-in's state, as JSON text. */
    public static String state() throws IOException {
        try (InputStream in = new URL("https://app.vendor.example/_state").openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
