/*
 * The part that the stand-in servers under stubs/example/ share (Crash_Log_Receiver,
 * Device_Report_Receiver): a server on this machine's loopback that stores the body of each POST to
 * its path as a numbered file <prefix><n><suffix> in its folder.
 */
package example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class Post_Receiver implements HttpHandler {
    private final File mFolder;
    private final String mPath;
    private final String mPrefix;
    private final String mSuffix;
    private HttpServer mServer;

    protected Post_Receiver(File folder, String path, String prefix, String suffix) {
        mFolder = folder;
        mPath = path;
        mPrefix = prefix;
        mSuffix = suffix;
    }

    /** The server, bound on loopback and not started. */
    protected abstract HttpServer createServer() throws Exception;

    /** What is stored of a posted body: the body itself unless the receiver decodes it. */
    protected InputStream decode(InputStream body) throws IOException {
        return body;
    }

    public void start() throws Exception {
        mFolder.mkdirs();
        mServer = createServer();
        mServer.createContext(mPath, this);
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream body = decode(exchange.getRequestBody())) {
                File file = new File(mFolder, mPrefix + (mFolder.list().length + 1) + mSuffix);
                Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                status = 200;
            } catch (IOException e) {
                // a body that can't be decoded
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
