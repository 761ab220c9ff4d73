// Stand-in for the app's web services (Core.svc, Pishkhan24.svc, belronex.svc, push, version check, map place
// search), which are not reachable here: one small HTTP server on 127.0.0.1 at a free port. Each endpoint is a
// handler registered by an area class in package standin.areas (found on the classpath at start), answering
// from an in-memory store seeded from JSON files in stubs/standin/data.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Wire protocol: POST /WebServices/&lt;Service&gt;.svc/&lt;Endpoint&gt; with {"Identity":{"Token"},"Parameters"}; the
 * answer is {"Status":{"Code","Description"},"Parameters"}. Pishkhan24.svc is called at .../CommonCall with
 * Parameters {"Params": "&lt;json&gt;", "EndPoint": "&lt;Endpoint&gt;"} and answers Parameters {"Params": "&lt;json&gt;"}.
 * Other paths (e.g. the map search's GET /v1/search) are served by path handlers.
 *
 * Use: {@code String base = StandInServer.start();} starts it once (later calls return the same base URL) and sets
 * the system property {@value #BASE_URL_PROPERTY} that the networking replacement reads.
 */
public final class StandInServer {
    /** Read by ir.elrira.ayannetworking.networking.RetrofitClient: calls go to this server instead of the named host. */
    public static final String BASE_URL_PROPERTY = "ayan.baseUrl.override";
    public static final String OK = "G00000";
    public static final String LOGIN_REQUIRED = "G00002";
    public static final String INVALID_INPUT = "G00001";

    /** One endpoint: answers the call's Parameters (any Gson-serialisable value, or null), or throws {@link Fail}. */
    public interface Endpoint {
        Object answer(Call call) throws Fail;
    }

    /** A plain HTTP path (GET or POST) that does not speak the Ayan protocol, e.g. the map search. */
    public interface PathHandler {
        /** Returns the JSON answer body, or the bytes of a PNG picture. */
        Object answer(String method, Map<String, String> query, String body) throws Fail;
    }

    /** An area of the app: registers its endpoints. Put implementations in package standin.areas. */
    public interface Area {
        void register(StandInServer server);
    }

    /** An error answer with its code and a (Persian) description. */
    public static final class Fail extends Exception {
        public final String code;

        public Fail(String code, String description) {
            super(description);
            this.code = code;
        }

        public static Fail invalid(String description) {
            return new Fail(INVALID_INPUT, description);
        }

        public static Fail loginRequired() {
            return new Fail(LOGIN_REQUIRED, "نشست شما به پایان رسیده است؛ لطفاً دوباره وارد شوید.");
        }
    }

    /** One received call. */
    public static final class Call {
        public final String service;
        public final String endpoint;
        public final String token;
        public final JsonObject params;
        /** The raw Parameters (may be an array or a primitive; params is then empty). */
        public final JsonElement rawParams;

        Call(String service, String endpoint, String token, JsonElement rawParams) {
            this.service = service;
            this.endpoint = endpoint;
            this.token = token;
            this.rawParams = rawParams == null ? JsonNull.INSTANCE : rawParams;
            this.params = this.rawParams.isJsonObject() ? this.rawParams.getAsJsonObject() : new JsonObject();
        }

        public boolean has(String name) {
            return params.has(name) && !params.get(name).isJsonNull();
        }

        public String str(String name) {
            return has(name) ? params.get(name).getAsString() : null;
        }

        /** A required, non-empty text field; else an error naming the field in Persian. */
        public String required(String name, String persianLabel) throws Fail {
            String value = str(name);
            if (value == null || value.trim().isEmpty()) throw Fail.invalid(persianLabel + " وارد نشده است.");
            return value.trim();
        }

        public long lng(String name, long defaultValue) throws Fail {
            if (!has(name)) return defaultValue;
            try {
                return params.get(name).getAsLong();
            } catch (RuntimeException e) {
                throw Fail.invalid("مقدار " + name + " معتبر نیست.");
            }
        }

        public boolean bool(String name, boolean defaultValue) {
            return has(name) ? params.get(name).getAsBoolean() : defaultValue;
        }
    }

    private static StandInServer instance;

    private final HttpServer http;
    private final String baseUrl;
    private final Store store;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, PathHandler> paths = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StandInServer() throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        for (Area area : findAreas()) area.register(this);
    }

    /** Starts the server once and points the networking replacement at it; returns its base URL. */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, instance.baseUrl);
        return instance.baseUrl;
    }

    /** The running server (starting it if needed). */
    public static synchronized StandInServer get() {
        start();
        return instance;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The in-memory data of every area. */
    public Store store() {
        return store;
    }

    /** Registers an endpoint of a service, e.g. ("Core.svc", "AccountFinancialInfo", handler). */
    public void register(String service, String endpoint, Endpoint handler) {
        endpoints.put(service + "/" + endpoint, handler);
    }

    /** The handler registered for an endpoint (null when none is). */
    public Endpoint endpoint(String service, String endpoint) {
        return endpoints.get(service + "/" + endpoint);
    }

    /** Registers a plain path, e.g. ("/v1/search", handler). */
    public void registerPath(String path, PathHandler handler) {
        paths.put(path, handler);
    }

    private static List<Area> findAreas() {
        List<Area> areas = new ArrayList<>();
        String pkg = "standin/areas/";
        try {
            ClassLoader loader = StandInServer.class.getClassLoader();
            List<String> names = new ArrayList<>();
            Enumeration<URL> urls = loader.getResources(pkg);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    if (files != null) for (File f : files) names.add(f.getName());
                } else if ("jar".equals(url.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.startsWith(pkg) && n.indexOf('/', pkg.length()) < 0) names.add(n.substring(pkg.length()));
                        }
                    }
                }
            }
            java.util.Collections.sort(names);
            for (String n : names) {
                if (!n.endsWith(".class") || n.contains("$")) continue;
                Class<?> c = Class.forName("standin.areas." + n.substring(0, n.length() - 6), true, loader);
                if (Area.class.isAssignableFrom(c) && !c.isInterface()) {
                    areas.add((Area) c.getDeclaredConstructor().newInstance());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in areas could not be loaded", e);
        }
        return areas;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = readAll(exchange.getRequestBody());
        Object answer;
        int httpCode = 200;
        PathHandler pathHandler = paths.get(path);
        if (pathHandler != null) {
            try {
                answer = pathHandler.answer(exchange.getRequestMethod(), query(exchange.getRequestURI().getRawQuery()), body);
            } catch (Fail f) {
                answer = protocolAnswer(f.code, f.getMessage(), null, false);
                httpCode = 400;
            }
        } else {
            answer = callAnswer(path, body);
            if (answer == null) {
                httpCode = 404;
                answer = protocolAnswer("NOTFOUND", "سرویس درخواستی یافت نشد.", null, false);
            }
        }
        boolean picture = answer instanceof byte[];
        byte[] bytes = picture ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", picture ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpCode, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The protocol answer for POST .../&lt;Service&gt;.svc/&lt;Endpoint&gt;, or null when nothing serves the path. */
    private Object callAnswer(String path, String body) {
        String[] parts = path.split("/");
        if (parts.length < 2) return null;
        String service = parts[parts.length - 2];
        String endpoint = parts[parts.length - 1];
        boolean escaped = false;
        JsonObject request;
        try {
            request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        } catch (RuntimeException e) {
            return protocolAnswer(INVALID_INPUT, "درخواست نامعتبر است.", null, false);
        }
        String token = null;
        JsonElement identity = request.get("Identity");
        if (identity != null && identity.isJsonObject() && identity.getAsJsonObject().has("Token")
                && !identity.getAsJsonObject().get("Token").isJsonNull()) {
            token = identity.getAsJsonObject().get("Token").getAsString();
        }
        JsonElement parameters = request.get("Parameters");
        if (parameters != null && parameters.isJsonObject() && parameters.getAsJsonObject().has("Params")
                && parameters.getAsJsonObject().has("EndPoint")) {
            escaped = true;
            endpoint = parameters.getAsJsonObject().get("EndPoint").getAsString();
            String inner = parameters.getAsJsonObject().get("Params").getAsString();
            parameters = JsonParser.parseString(inner);
        }
        Endpoint handler = endpoints.get(service + "/" + endpoint);
        if (handler == null) return null;
        Call call = new Call(service, endpoint, token, parameters);
        try {
            Object result;
            synchronized (store) {
                result = handler.answer(call);
            }
            return protocolAnswer(OK, "عملیات با موفقیت انجام شد.", result, escaped);
        } catch (Fail f) {
            return protocolAnswer(f.code, f.getMessage(), null, escaped);
        } catch (RuntimeException e) {
            return protocolAnswer("G00099", "خطای داخلی سرور: " + e, null, escaped);
        }
    }

    private Map<String, Object> protocolAnswer(String code, String description, Object parameters, boolean escaped) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("Code", code);
        status.put("Description", description);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Status", status);
        if (escaped && parameters != null) {
            Map<String, Object> wrapped = new LinkedHashMap<>();
            wrapped.put("Params", gson.toJson(parameters));
            answer.put("Parameters", wrapped);
        } else {
            answer.put("Parameters", parameters);
        }
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return out;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
