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

import com.sun.net.httpserver.HttpServer;

import example.Post_Receiver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class Device_Report_Receiver extends Post_Receiver {
    public static final String PATH = "/vlc-devices.php";

    public Device_Report_Receiver(File folder) {
        super(folder, PATH, "device_", ".txt");
    }

    /** Listens on 127.0.0.1:80 (binding that port needs root or CAP_NET_BIND_SERVICE). */
    @Override
    protected HttpServer createServer() throws IOException {
        return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
    }

    public static void main(String[] args) throws Exception {
        new Device_Report_Receiver(new File(args.length > 0 ? args[0] : "device_reports")).start();
        System.out.println("Receiving device reports on http://blacklist.example" + PATH);
    }
}
