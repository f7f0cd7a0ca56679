// Stand-in for the channel JSON server (https://channels.example), which cannot be had: serves the
// files of a folder over HTTP on 127.0.0.1 and keeps the paths it was asked for.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChannelServer {
    public final HttpServer http;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public ChannelServer(File folder, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            File file = new File(folder, path);
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    /** The address of a served file, e.g. url("main.json"). */
    public String url(String file) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + file;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ChannelServer server = new ChannelServer(new File(args.length > 0 ? args[0] : "sample"), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + server.url(""));
    }
}
