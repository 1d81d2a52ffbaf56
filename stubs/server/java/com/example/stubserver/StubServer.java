/*
 * Stub server (stand-in for the app's real server, which cannot be had). Serves every call of the app's
 * Retrofit interface (POST api/<name>, form fields) from the in-memory Store, answering
 * {"code":..,"msg":..,"data":..}: 200 = ok, 300 = token missing or unknown. Also serves uploads at
 * /api/upload/<name> and the agreement and privacy pages, and runs the chat relay (WebSocket) on port + 1.
 * One process: main(port), or start(0) in tests.
 */
package com.example.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    /** One API call: the form fields in, the reply's data out (or a Reply thrown for another code). */
    public interface Route {
        Object handle(Request request) throws Reply;
    }

    /** A reply with a code other than 200. */
    public static class Reply extends Exception {
        final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The form fields of one call. */
    public class Request {
        final Map<String, String> form;

        Request(Map<String, String> form) {
            this.form = form;
        }

        public String get(String key) {
            return form.get(key);
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(form.get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The signed-in user of the token field: code 300 when it is missing or unknown. */
        public Map<String, Object> user() throws Reply {
            Integer id = store.userIdOf(form.get("token"));
            if (id == null) {
                throw new Reply(300, "请先登录");
            }
            return store.get("user", id);
        }
    }

    public final Store store = new Store();
    final Map<String, Route> routes = new HashMap<>();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private Chat.Relay relay;
    private String baseUrl;

    public StubServer() {
        Auth.register(this);
        Resume.register(this);
        Chat.register(this);
        Home.register(this);
        Company.register(this);
        Seeker.register(this);
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.start();
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        // 聊天中转：WebSocket，端口加一（Constants.SOCKET_URL）；该端口被占用时，自选端口的就换一对
        server.relay = new Chat.Relay(server, server.http.getAddress().getPort() + 1);
        try {
            if (!server.relay.begin()) {
                server.http.stop(0);
                if (port == 0) {
                    return start(0);
                }
                throw new IOException("chat relay port " + (port + 1) + " is taken");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        try {
            relay.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/upload/")) {
                byte[] file = upload(path.substring("/api/upload/".length()));
                send(exchange, file == null ? 404 : 200, contentType(path), file == null ? new byte[0] : file);
            } else if (path.equals("/home/index/agree") || path.equals("/home/index/privacy")) {
                send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(Store.DATA.resolve(path.substring(12) + ".html")));
            } else if (path.startsWith("/api/") && routes.containsKey(path.substring(5))) {
                Map<String, Object> reply = new LinkedHashMap<>();
                try {
                    Object data = routes.get(path.substring(5)).handle(new Request(form(exchange)));
                    reply.put("code", 200);
                    reply.put("msg", "ok");
                    reply.put("data", data);
                } catch (Reply r) {
                    reply.put("code", r.code);
                    reply.put("msg", r.getMessage());
                    reply.put("data", null);
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] upload(String name) throws IOException {
        byte[] file = store.uploads.get(name);
        if (file == null && (name.equals("boy.png") || name.equals("girl.png"))) {
            file = Files.readAllBytes(Store.DATA.resolve(name));
        }
        return file;
    }

    /** Stores an uploaded file and answers its absolute URL. */
    public String saveUpload(String name, byte[] bytes) {
        store.uploads.put(name, bytes);
        return baseUrl + "api/upload/" + name;
    }

    private static String contentType(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.baseUrl());
    }
}
