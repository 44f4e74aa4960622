package resapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the resource API server: GET /api/tag/getTagResourceList/{tagId}?page=&pageSize=
 * answers that page (pages count from 1, 0 asks for the first) of the tag's resources in
 * tags.json beside this file, as a JSON array; an unknown tag answers an empty array.
 * main() serves on port 8080 (or the port given); -Dstk.resapi.host points the app at it.
 */
public class ResApiServer {
    private static final String PATH = "/api/tag/getTagResourceList/";

    public static HttpServer start(int port) throws IOException {
        JsonObject data = new Gson().fromJson(new InputStreamReader(
            ResApiServer.class.getResourceAsStream("tags.json"), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray resources = data.getAsJsonArray("resources");
        JsonObject tags = data.getAsJsonObject("tags");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String tag = exchange.getRequestURI().getPath().substring(PATH.length());
            int page = 1;
            int pageSize = 10;
            String query = exchange.getRequestURI().getQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("page")) page = Math.max(1, Integer.parseInt(kv[1]));
                if (kv[0].equals("pageSize")) pageSize = Integer.parseInt(kv[1]);
            }
            JsonArray ids = tags.has(tag) ? tags.getAsJsonArray(tag) : new JsonArray();
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(ids.size(), page * pageSize); i++) {
                answer.add(resources.get(ids.get(i).getAsInt()));
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Resource API on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
