/*
 * Part of the stand-in for the app's backend servers (which cannot be had here).
 * A small HTTP server on the loopback address of the setting server.url; it answers the app's
 * calls from the data files in stubs/server/data/ and from what it keeps in memory. Routes are
 * added in the constructor, one line each.
 */
package com.app.vipc.server;

import cn.pririrex.www.entities.ServerHosts;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {

    private static final String IMAGE_PREFIX = "<IMAGE>";

    /** A route answers one call. */
    interface Route {
        void handle(Call call) throws IOException;
    }

    private static StandInServer running;

    private final Map<String, Route> routes = new HashMap<String, Route>();
    private final Map<String, Route> prefixRoutes = new HashMap<String, Route>();
    private final List<String> requests = new CopyOnWriteArrayList<String>();
    private final List<Map<String, String>> pushTracks = new CopyOnWriteArrayList<Map<String, String>>();
    /** The pay calls and the orders they keep. */
    public final PayRoutes pay = new PayRoutes();
    private final LiveRoom live = new LiveRoom(dataDir());

    private StandInServer() {
        route("GET", "/api/splash", this::splash);
        route("GET", "/api/advert", this::advert);
        route("POST", "/api/push/track", this::pushTrack);
        route("GET", "/api/lottery/lobby", this::lobby);
        routePrefix("GET", "/images/", this::image);
        pay.addTo(this::route);
        routePrefix("GET", "/api/live/", live::http);
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized StandInServer start() {
        if (running == null) {
            StandInServer server = new StandInServer();
            server.listen();
            server.live.listen();
            running = server;
        }
        return running;
    }

    /** The app's setting server.url, where this server listens. */
    public static String baseUrl() {
        return ServerHosts.API;
    }

    /** Every request received, in order, as "GET /api/splash?platform=android". */
    public List<String> requests() {
        return requests;
    }

    /** The live rooms and their socket.io server (LiveRoom). */
    public LiveRoom live() {
        return live;
    }

    public void clearRequests() {
        requests.clear();
    }

    /** Every push-tracking form recorded, in order. */
    public List<Map<String, String>> pushTracks() {
        return pushTracks;
    }

    private void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** A route for every path under the prefix (which ends with "/"). */
    private void routePrefix(String method, String prefix, Route route) {
        prefixRoutes.put(method + " " + prefix, route);
    }

    private Route find(String method, String path) {
        Route route = routes.get(method + " " + path);
        if (route != null) {
            return route;
        }
        int slash = path.length();
        while ((slash = path.lastIndexOf('/', slash - 1)) >= 0) {
            route = prefixRoutes.get(method + " " + path.substring(0, slash + 1));
            if (route != null) {
                return route;
            }
        }
        return null;
    }

    private void listen() {
        URI uri = URI.create(baseUrl());
        try {
            InetAddress host = InetAddress.getByName(uri.getHost());
            if (!host.isLoopbackAddress()) {
                throw new IllegalStateException("server.url must name a loopback host: " + uri);
            }
            int port = uri.getPort() == -1 ? 80 : uri.getPort();
            HttpServer http = HttpServer.create(new InetSocketAddress(host, port), 0);
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) {
                    dispatch(exchange);
                }
            });
            http.setExecutor(Executors.newFixedThreadPool(4, new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "stand-in-http-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                }
            }));
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + uri, e);
        }
    }

    private void dispatch(HttpExchange exchange) {
        URI uri = exchange.getRequestURI();
        String query = uri.getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + uri.getRawPath() + (query == null ? "" : "?" + query));
        Call call = new Call(exchange);
        String drop = System.getProperty("server.drop");
        if (drop != null && !drop.isEmpty() && call.path().startsWith(drop)) {
            // a lost connection, for tries of the app's failure paths: no answer at all
            exchange.close();
            return;
        }
        try {
            Route route = find(call.method(), call.path());
            if (route == null) {
                call.okM(404, 0, "not found");
            } else {
                route.handle(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                call.okM(500, 0, String.valueOf(e));
            } catch (IOException ignored) {
                // the answer had already begun
            }
        } finally {
            exchange.close();
        }
    }

    private static File dataDir() {
        return new File("stubs/server/data");
    }

    static JsonElement readJson(String name) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(new File(dataDir(), name)),
                StandardCharsets.UTF_8);
        try {
            return new JsonParser().parse(reader);
        } finally {
            reader.close();
        }
    }

    /** GET /api/splash?platform=p: the platform's config from splash.json; server.splash.type overrides type. */
    private void splash(Call call) throws IOException {
        String platform = call.query("platform");
        JsonObject configs = readJson("splash.json").getAsJsonObject();
        JsonElement config = platform == null ? null : configs.get(platform);
        if (config == null || !config.isJsonObject()) {
            call.okM(404, 0, "no splash for platform " + platform);
            return;
        }
        String type = System.getProperty("server.splash.type");
        if (type != null && !type.trim().isEmpty()) {
            config.getAsJsonObject().addProperty("type", Integer.parseInt(type.trim()));
        }
        call.json(200, config);
    }

    /** GET /api/advert?pos=p: {"content": advert or null} from adverts.json. */
    private void advert(Call call) throws IOException {
        String pos = call.query("pos");
        JsonObject adverts = readJson("adverts.json").getAsJsonObject();
        JsonElement advert = pos == null ? null : adverts.get(pos);
        JsonObject body = new JsonObject();
        if (advert != null && advert.isJsonObject()) {
            JsonObject content = advert.getAsJsonObject();
            JsonElement image = content.get("image");
            if (image != null && image.isJsonPrimitive() && image.getAsString().startsWith(IMAGE_PREFIX)) {
                content.addProperty("image",
                        baseUrl() + "/images/" + image.getAsString().substring(IMAGE_PREFIX.length()));
            }
            body.add("content", content);
        } else {
            body.add("content", JsonNull.INSTANCE);
        }
        call.json(200, body);
    }

    /** POST /api/push/track with form fields type, title, time: recorded in pushTracks(). */
    private void pushTrack(Call call) throws IOException {
        Map<String, String> form = call.form();
        String type = form.get("type");
        if (type == null || type.isEmpty()) {
            call.okM(400, 0, "type missing");
            return;
        }
        pushTracks.add(form);
        call.okM(200, 1, "tracked");
    }

    /** GET /api/lottery/lobby: the latest draw of every lottery, grouped for the lobby's tabs, from lobby.json. */
    private void lobby(Call call) throws IOException {
        call.json(200, readJson("lobby.json"));
    }

    /** GET /images/path: the file data/images/path. */
    private void image(Call call) throws IOException {
        String name = call.path().substring("/images/".length());
        File file = new File(new File(dataDir(), "images"), name);
        if (name.isEmpty() || !file.isFile()) {
            call.okM(404, 0, "not found");
            return;
        }
        call.bytes(200, contentType(name), Files.readAllBytes(file.toPath()));
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        return "application/octet-stream";
    }
}
