/*
 * Stand-in for the vendor's news server, which can't be reached here: a small HTTP server on
 * 127.0.0.1 and a free port that serves the files under a folder by their request path. The app
 * reaches it through the JVM's proxy setting (http.proxyHost, http.proxyPort), so the news URL in
 * the code stays as it is.
 */
package newsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class NewsServer implements AutoCloseable {
    private final HttpServer server;

    /**
     * Starts serving root's files; a request for /a/b.txt gets root/a/b.txt, or 404.
     */
    public NewsServer(Path root) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    /**
     * Points the JVM's HTTP proxy at this server, so that any http URL is fetched from it.
     */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
