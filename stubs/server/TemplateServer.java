// Stand-in for the app's template server: serves the template type list (Base64-wrapped JSON).
// Run: java stubs/server/TemplateServer.java [port] [types-file]
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

public class TemplateServer {
    static final String TYPES_PATH = "/appManage/app/bgimg/u/matTypeList";

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path typesFile = Path.of(args.length > 1 ? args[1] : "stubs/server/types.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            byte[] body;
            int status;
            if ("GET".equals(ex.getRequestMethod()) && TYPES_PATH.equals(ex.getRequestURI().getPath())) {
                // Re-read on each request so edits to the file show up.
                String types = Files.readString(typesFile, StandardCharsets.UTF_8).trim();
                String json = "{\"statusCode\":1,\"data\":" + types + "}";
                body = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
                status = 200;
            } else {
                body = "Not Found".getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        System.out.println("TemplateServer listening on http://127.0.0.1:" + port + "/");
    }
}
