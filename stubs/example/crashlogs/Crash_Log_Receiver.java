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

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Crash_Log_Receiver implements HttpHandler {
    public static final String PATH = "/vlc-android_crashes/upload_crash_log.php";
    private static final File KEY_STORE = new File("stubs/example/crashlogs/receiver.p12");
    private static final char[] PASSWORD = "receiver".toCharArray();

    private final File mFolder;
    private HttpsServer mServer;

    public Crash_Log_Receiver(File folder) {
        mFolder = folder;
    }

    /** Listens on 127.0.0.1:443 (binding that port needs root or CAP_NET_BIND_SERVICE). */
    public void start() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        mFolder.mkdirs();
        mServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        mServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        mServer.createContext(PATH, this);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                File file = new File(mFolder, "crash_" + (mFolder.list().length + 1) + ".log");
                Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                status = 200;
            } catch (IOException e) {
                // not a gzip body
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public static void main(String[] args) throws Exception {
        new Crash_Log_Receiver(new File(args.length > 0 ? args[0] : "crash_logs")).start();
        System.out.println("Receiving crash logs on https://crashlogs.example" + PATH);
    }
}
