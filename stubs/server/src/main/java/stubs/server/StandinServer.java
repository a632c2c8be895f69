// Stand-in for the backend servers both apps call: one local HTTP server answering from data.json and the request.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

/**
 * Routes are matched on the end of the request path, so one host and port serves every base URL
 * the apps use ("…/api/items/1", "…/items/1" and "items/1" all reach the same route). The first
 * registered route that matches wins. A handler's null answers 200 with no body (the tv's user
 * management client takes only 200 as "email exists").
 */
public final class StandinServer {
    private static final ThreadLocal<String> BASE = new ThreadLocal<>();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    private final HttpServer http;
    private HttpsServer alsoHttps;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private StandinServer(HttpServer http) {
        this.http = http;
        this.store = new Store();
        new SharedApi(store).register(this);
        new TvApi(store).register(this);
        new GraphQl(store).register(this);
        on("GET", "images/{id}/{type}.png", this::image);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
    }

    /** Starts on localhost; port 0 takes a free port. */
    public static StandinServer start(int port) {
        try {
            return new StandinServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
        }
    }

    /** Starts an HTTPS variant on localhost, for runs that map the apps' host names to this machine. */
    public static StandinServer start(int port, SSLContext ssl) {
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            return new StandinServer(https);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * Also answers over HTTPS on a free localhost port, from the same data and state, for runs that map the
     * hosts fixed in an app's code to this machine while its other base URLs point at {@link #baseUrl()}.
     */
    public int alsoHttps(SSLContext ssl) {
        try {
            alsoHttps = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen for HTTPS", e);
        }
        alsoHttps.setHttpsConfigurator(new HttpsConfigurator(ssl));
        alsoHttps.createContext("/", this::serve);
        alsoHttps.setExecutor(http.getExecutor());
        alsoHttps.start();
        return alsoHttps.getAddress().getPort();
    }

    /**
     * A test's own call: sets a value of the phone remote config (data.json {@code remoteConfig}) for the rest of the
     * run, by a dotted path such as {@code app.appVersionCode}.
     */
    public void setRemoteConfig(String path, Object value) {
        Map<String, Object> m = Store.obj(store.data, "remoteConfig");
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) m = Store.obj(m, keys[i]);
        m.put(keys[keys.length - 1], value);
    }

    public String baseUrl() {
        return (http instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + port();
    }

    public void stop() {
        if (alsoHttps != null) alsoHttps.stop(0);
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        StandinServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    /** "items/{id}/next" matches any path ending in /items/X/next; each {name} is one segment. Case
     * doesn't count (the phone player's content API client writes contentPackages, the tv's ContentPackages). */
    void on(String method, String route, Handler handler) {
        String regex = Pattern.quote(route).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile("^(?:.*/)?" + regex + "/?$", Pattern.CASE_INSENSITIVE), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = dispatch(ex);
        } catch (HttpError e) {
            res = Res.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, error(500, "stand-in server failure: " + e));
        }
        byte[] body = res.body == null ? new byte[0] : res.body;
        res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        boolean empty = body.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(res.status, empty ? -1 : body.length);
        if (!empty) ex.getResponseBody().write(body);
        ex.close();
    }

    private Res dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method) && !(method.equals("HEAD") && route.method.equals("GET"))) continue;
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            Object out = route.handler.handle(new Req(ex, params));
            if (out instanceof Res r) return r;
            return out == null ? new Res(200, null, null) : Res.json(200, out);
        }
        throw new HttpError(pathKnown ? 405 : 404, (pathKnown ? "method not allowed: " : "no such endpoint: ") + method + " " + path);
    }

    /** A small solid image, its colour taken from the item id, so each title shows apart. */
    private Object image(Req req) throws IOException {
        String type = req.param(1);
        int w = 320, h = 180;
        if (type.equals("poster") || type.equals("tall")) { w = 200; h = 300; }
        if (type.equals("square") || type.equals("logo")) { w = 200; h = 200; }
        if (type.equals("teaser")) { w = 240; h = 320; }
        if (type.equals("wide")) { w = 320; h = 160; }
        if (type.equals("banner")) { w = 330; h = 150; }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((req.param(0).hashCode() & 0xffff) / 65535f, 0.45f, 0.6f);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, "image/png", out.toByteArray());
    }

    // ---- helpers shared by the API classes

    /** scheme://host[:port] of the request being answered, for the URLs put in answers. */
    static String base() {
        return BASE.get();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> error(int code, String message) {
        return map("code", code, "message", message);
    }

    static HttpError fail(int status, String message) {
        return new HttpError(status, error(status, message));
    }

    /**
     * An unsigned JWT: the apps only decode the payload, the stand-in knows its tokens by value.
     * Standard Base64 (not URL-safe), as both apps decode it with android.util.Base64.DEFAULT.
     */
    static String jwt(Map<String, Object> payload) {
        Base64.Encoder b64 = Base64.getEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(GSON.toJson(payload).getBytes(StandardCharsets.UTF_8)) + ".standin";
    }

    static final class HttpError extends RuntimeException {
        final int status;
        final Object body;

        HttpError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body instanceof String s ? error(status, s) : body;
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, Object body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Res text(int status, String type, String body) {
            return new Res(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Req {
        final String method;
        final String path;
        final String body;
        final String base;
        private final HttpExchange ex;
        private final List<String> params;
        private final Map<String, String> query;

        Req(HttpExchange ex, List<String> params) throws IOException {
            this.ex = ex;
            this.params = params;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            try (InputStream in = ex.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            this.query = decodeForm(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://")
                    + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            BASE.set(base);
        }

        String param(int i) {
            return params.get(i);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String name, int def) {
            String v = q(name);
            return v == null ? def : Integer.parseInt(v);
        }

        List<String> qList(String name) {
            String v = q(name);
            List<String> out = new ArrayList<>();
            if (v != null) for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String remoteIp() {
            return ex.getRemoteAddress().getAddress().getHostAddress();
        }

        Map<String, Object> json() {
            if (body.isBlank()) return new LinkedHashMap<>();
            Map<String, Object> m = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
            return m == null ? new LinkedHashMap<>() : m;
        }

        /** A body that is a JSON array of objects, or one object (a list of one). */
        List<Map<String, Object>> jsonList() {
            if (!body.trim().startsWith("[")) return List.of(json());
            return GSON.fromJson(body, new TypeToken<List<Map<String, Object>>>() { }.getType());
        }

        Map<String, String> form() {
            Map<String, String> m = decodeForm(body);
            m.putAll(query);
            return m;
        }

        String bearer() {
            String auth = header("Authorization");
            if (auth == null) auth = q("jwt") == null ? null : "Bearer " + q("jwt");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            return auth.substring(7).trim();
        }

        private static Map<String, String> decodeForm(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return m;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                m.merge(k, v, (a, b) -> a + "," + b);
            }
            return m;
        }
    }
}
