/*
 * Stand-in for the crash log server behind https://crashlogs.example (Native_Crash_Activity's Send
 * log), which can't be had: an HTTPS server on this machine's loopback, port 443, that takes the
 * POST to /vlc-android_crashes/upload_crash_log.php, unzips its gzip body and stores it as a file
 * crash_<n>.log in its folder. The app's address stays as it is: the run sends the host here through
 * the JVM's hosts file and trusts this server's certificate through its trust store, with
 *   -Djdk.net.hosts.file=stubs/example/crashlogs/hosts
 *   -Djavax.net.ssl.trustStore=stubs/example/crashlogs/truststore.p12 -Djavax.net.ssl.trustStorePassword=truststore
 * (receiver.p12 holds the server's key and certificate for crashlogs.example, password "receiver").
 * Run on its own: java -cp target/classes example.crashlogs.Crash_Log_Receiver <folder>
 */
package example.crashlogs;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import example.Post_Receiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Crash_Log_Receiver extends Post_Receiver {
    public static final String PATH = "/vlc-android_crashes/upload_crash_log.php";
    private static final File KEY_STORE = new File("stubs/example/crashlogs/receiver.p12");
    private static final char[] PASSWORD = "receiver".toCharArray();

    public Crash_Log_Receiver(File folder) {
        super(folder, PATH, "crash_", ".log");
    }

    /** Listens on 127.0.0.1:443 (binding that port needs root or CAP_NET_BIND_SERVICE). */
    @Override
    protected HttpServer createServer() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        return server;
    }

    /** The body is gzip: the log is stored unzipped. */
    @Override
    protected InputStream decode(InputStream body) throws IOException {
        return new GZIPInputStream(body);
    }

    public static void main(String[] args) throws Exception {
        new Crash_Log_Receiver(new File(args.length > 0 ? args[0] : "crash_logs")).start();
        System.out.println("Receiving crash logs on https://crashlogs.example" + PATH);
    }
}
