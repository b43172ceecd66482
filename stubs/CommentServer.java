import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's comment API, which can't be had: a small HTTP server on this machine.
 * GET /comments?contentId=..&pageSize=..&pageIndex=.. answers one page of that content item's
 * comments as {"count": total, "data": [{"nickname": .., "content": ..}]}, read from a data file
 * on each request, one comment a line: content id, nickname and text, separated by tabs.
 * Run: java stubs/CommentServer.java [port, default 8090] [file, default stubs/comments.tsv]
 */
public class CommentServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/comments.tsv");
        start(port, file);
        System.out.println("comment API on http://localhost:" + port + "/comments, data " + file);
    }

    /**
     * Starts serving file on localhost; port 0 takes a free one, which getAddress() tells.
     */
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/comments", exchange -> reply(exchange, page(file, query(exchange))));
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String page(Path file, Map<String, String> params) throws IOException {
        String contentId = params.get("contentId");
        int pageSize = Integer.parseInt(params.get("pageSize"));
        int pageIndex = Integer.parseInt(params.get("pageIndex"));
        List<String[]> comments = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t", 3);
            if (fields.length == 3 && fields[0].equals(contentId)) {
                comments.add(fields);
            }
        }
        StringBuilder json = new StringBuilder("{\"count\":" + comments.size() + ",\"data\":[");
        int from = Math.min(pageIndex * pageSize, comments.size());
        for (int i = from; i < Math.min(from + pageSize, comments.size()); i++) {
            json.append(i > from ? "," : "").append("{\"nickname\":\"").append(escape(comments.get(i)[1]))
                    .append("\",\"content\":\"").append(escape(comments.get(i)[2])).append("\"}");
        }
        return json.append("]}").toString();
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
