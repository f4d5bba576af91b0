// Stand-in for the outside HTTP services the app calls (startup config, cloud folders, music, wallpapers, app
// lists, video links, statistics), which can't be reached here: a small HTTP server on the JDK's
// com.sun.net.httpserver, bound to 127.0.0.1, answering from the documents it is given and keeping what it received.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer implements AutoCloseable {
    /** System property holding the base URL that {@link #redirect(String)} sends every http(s) request to. */
    public static final String SETTING = "program.server";
    private static final Pattern HTTP_URL = Pattern.compile("(?i)https?://(?:[^/?#@]*@)?([^/?#:]+)(?::\\d*)?([^?#]*)(?:\\?([^#]*))?.*");

    /** One request as it arrived: method, raw path, raw query (null when absent), headers (any case), body. */
    public static final class Received {
        public final String method, path, query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Received(String method, String path, String query, Map<String, List<String>> headers, byte[] body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }

        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    private static final class Document {
        final int status; final String contentType; final byte[] body;
        Document(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
    }

    private final Path folder;
    private final Map<String, Document> documents = new ConcurrentHashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private boolean setsProperty;

    public StandInServer() { this(null); }

    /** @param folder documents by URL path (file path relative to the folder), or null for documents given in code only */
    public StandInServer(Path folder) { this.folder = folder == null ? null : folder.toAbsolutePath().normalize(); }

    /** Answers path (or "path?query") with body, status 200, content type from the body's first character. */
    public StandInServer answer(String path, String body) {
        String t = body.trim();
        String type = t.startsWith("{") || t.startsWith("[") ? "application/json" : t.startsWith("<") ? "text/html" : "text/plain";
        return answer(path, 200, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    public StandInServer answer(String path, int status, String contentType, byte[] body) {
        documents.put(path.startsWith("/") ? path : "/" + path, new Document(status, contentType, body));
        return this;
    }

    public StandInServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** Starts and sets {@link #SETTING} to this server's base URL, so the app's own HTTP code calls it. */
    public StandInServer useForAllRequests() throws IOException {
        start();
        System.setProperty(SETTING, baseUrl());
        setsProperty = true;
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public List<Received> received() { return new ArrayList<>(received); }

    @Override
    public void close() {
        if (setsProperty && baseUrl().equals(System.getProperty(SETTING))) System.clearProperty(SETTING);
        if (server != null) server.stop(0);
    }

    /** With {@link #SETTING} set, an http(s) url becomes base + "/" + host + path (+ "?" + query); else it is returned unchanged. */
    public static String redirect(String url) {
        String base = System.getProperty(SETTING);
        if (base == null || base.isEmpty() || url == null) return url;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        Matcher m = HTTP_URL.matcher(url);
        if (url.startsWith(base + "/") || !m.matches()) return url;
        return base + "/" + m.group(1) + m.group(2) + (m.group(3) != null ? "?" + m.group(3) : "");
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) { body = in.readAllBytes(); }
        String path = exchange.getRequestURI().getRawPath(), query = exchange.getRequestURI().getRawQuery();
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headers.putAll(exchange.getRequestHeaders());
        received.add(new Received(exchange.getRequestMethod(), path, query, headers, body));
        Set<String> keys = new LinkedHashSet<>();
        if (query != null) {
            keys.add(path + "?" + query);
            keys.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
        }
        keys.add(path);
        keys.add(exchange.getRequestURI().getPath());
        Document doc = null;
        for (String key : keys) if (doc == null) doc = find(key);
        if (doc == null) doc = new Document(404, "text/plain", new byte[0]);
        exchange.getResponseHeaders().set("Content-Type", doc.contentType);
        boolean noBody = doc.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(doc.status, noBody ? -1 : doc.body.length);
        try (OutputStream out = exchange.getResponseBody()) { if (!noBody) out.write(doc.body); }
    }

    private Document find(String key) throws IOException {
        Document doc = documents.get(key);
        if (doc != null || folder == null) return doc;
        Path file = folder.resolve(key.substring(1)).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) return null;
        String name = file.getFileName().toString(), type = URLConnection.guessContentTypeFromName(name);
        if (name.endsWith(".json")) type = "application/json; charset=utf-8";
        return new Document(200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
    }
}
