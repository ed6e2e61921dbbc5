import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the app's file server, which can't be had here; it is not compiled into the app.
 * GET /PATH serves FOLDER/PATH with its Content-Length; POST /PATH stores the body as FOLDER/PATH
 * and the request's "extra" header (OkhttpUtil.uploadBinaryStream) as FOLDER/PATH.extra.
 *
 * Run: java stubs/server/FileServer.java FOLDER [PORT]   (PORT 8089 by default, as Constant.SERVER_URL)
 */
public class FileServer {

    public static void main(String[] args) throws Exception {
        File root = new File(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if ("POST".equals(exchange.getRequestMethod())) {
                file.getParentFile().mkdirs();
                try (InputStream in = exchange.getRequestBody()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                String extra = exchange.getRequestHeaders().getFirst("extra");
                Files.write(new File(file.getPath() + ".extra").toPath(),
                        (extra == null ? "" : extra).getBytes(StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(200, -1);
            } else if (file.isFile()) {
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("FileServer: " + root.getAbsolutePath() + " on port " + port);
    }
}
