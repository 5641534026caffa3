// Stand-in for the app's config server: a small HTTP server on this machine that answers every
// request with the contents of one data file (config.json beside it: the JSON whose keys
// ConfigResponseListener reads).
// Run on its own: java stubs/server/configserver/ConfigServer.java [file] [port]; it listens on localhost.

package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    /** Serves the file on the port (0 picks a free one); the file is read again for each request. */
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path file = Path.of(args.length > 0 ? args[0] : "stubs/server/config.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        start(port, file);
        System.out.println("Config server on http://localhost:" + port + "/ serving " + file);
    }
}
