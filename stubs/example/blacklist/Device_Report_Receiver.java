/*
 * Stand-in for the device report server behind http://blacklist.example (Compat_Error_Activity's
 * report of a device the engine can't run on), which can't be had: a plain HTTP server on this
 * machine's loopback, port 80, that takes the POST to /vlc-devices.php and stores its form body
 * ("model=...&device=...") as a file device_<n>.txt in its folder. The app's address stays as it
 * is: the run sends the host here through the JVM's hosts file,
 *   -Djdk.net.hosts.file=stubs/example/crashlogs/hosts
 * Run on its own: java -cp target/classes example.blacklist.Device_Report_Receiver <folder>
 */
package example.blacklist;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Device_Report_Receiver implements HttpHandler {
    public static final String PATH = "/vlc-devices.php";

    private final File mFolder;
    private HttpServer mServer;

    public Device_Report_Receiver(File folder) {
        mFolder = folder;
    }

    /** Listens on 127.0.0.1:80 (binding that port needs root or CAP_NET_BIND_SERVICE). */
    public void start() throws IOException {
        mFolder.mkdirs();
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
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
            try (InputStream body = exchange.getRequestBody()) {
                File file = new File(mFolder, "device_" + (mFolder.list().length + 1) + ".txt");
                Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                status = 200;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new Device_Report_Receiver(new File(args.length > 0 ? args[0] : "device_reports")).start();
        System.out.println("Receiving device reports on http://blacklist.example" + PATH);
    }
}
