/*
 * Stand-in for the app's backend, which can't be had here. It serves the calls of
 * com.raltetro.easyvpn.utils.ApiInterface on the JDK's own HTTP server at 127.0.0.1 and
 * BuildConfig.API_PORT, from its input and from the data files in stubs/data.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltetro.easyvpn.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ApiServer {
    static final int DOWNLOAD_SIZE = 1048576;
    private static HttpServer server;
    private static final List<String> feedbacks = new ArrayList<>();

    private ApiServer() {
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("API stand-in listening on " + BuildConfig.API_BASE_URL);
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), BuildConfig.API_PORT), 0);
        server.createContext("/api/files/download_1mb.txt", ApiServer::download);
        server.createContext("/api/feedback", ApiServer::feedback);
        server.createContext("/api/content", ApiServer::content);
        server.createContext("/api/servers", exchange -> send(exchange, 200, data("servers.json")));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The feedback bodies received so far, oldest first. */
    public static synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    private static void download(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(200, DOWNLOAD_SIZE);
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (int sent = 0; sent < DOWNLOAD_SIZE; sent += chunk.length) {
                for (int i = 0; i < chunk.length; i++) {
                    chunk[i] = (byte) ('a' + (sent + i) % 26);
                }
                out.write(chunk, 0, Math.min(chunk.length, DOWNLOAD_SIZE - sent));
            }
        }
    }

    private static void feedback(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        JsonObject json;
        try {
            json = new JsonParser().parse(body).getAsJsonObject();
        } catch (RuntimeException e) {
            answer.addProperty("message", "The body is not a JSON object");
            send(exchange, 400, answer.toString());
            return;
        }
        String feedback = text(json, "feedback");
        String email = text(json, "email");
        if (feedback.isEmpty() || email.isEmpty()) {
            answer.addProperty("message", feedback.isEmpty() ? "The feedback text is missing" : "The email is missing");
            send(exchange, 400, answer.toString());
            return;
        }
        synchronized (ApiServer.class) {
            feedbacks.add(body);
        }
        answer.addProperty("message", "Thank you, " + email + ": we got your feedback of " + feedback.length() + " characters");
        send(exchange, 200, answer.toString());
    }

    private static void content(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String action = query != null && query.startsWith("action=") ? query.substring("action=".length()) : "";
        if (!action.equals("privacy") && !action.equals("terms")) {
            send(exchange, 404, "{\"message\":\"No content for this action\"}");
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("description", data(action + ".html"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject answer = new JsonObject();
        answer.add("data", items);
        send(exchange, 200, answer.toString());
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString().trim() : "";
    }

    private static String data(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/data/" + name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
