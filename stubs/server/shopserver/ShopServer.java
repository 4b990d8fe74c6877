/*
 * Stand-in for the shop's management server, the backend that the app reaches through
 * com.dalmefen.gjnk.util.retrofit.ApiStores. It is NOT the real server (that one cannot be had):
 * it is a small loopback HTTP server written from the app's own calls, answering every endpoint
 * the app uses from an in-memory store that starts from stubs/server/seed.json.
 *
 * Run by hand:  java -cp <classes>:gson-2.8.9.jar shopserver.ShopServer [port]   (default 8666)
 * In tests:     ShopServer s = ShopServer.start(0); System.setProperty("api.server.url", s.url());
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The HTTP side: reads each request's parameters, dispatches by path, writes the JSON answer. */
public class ShopServer {

    /** Answer code of a successful call; the app treats every other code as a refusal. */
    public static final int OK = 1000;
    /** Refusal: wrong input, unknown id, missing field, a step that is not allowed now. */
    public static final int REFUSED = 1001;
    /** Refusal: the token is not one this server handed out. */
    public static final int BAD_TOKEN = 1002;

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** An endpoint: returns the answer's data (or a {@link Page} / {@link Answer}), or throws {@link Refused}. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: answered with HTTP 200 and this code and message. */
    public static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refused(String msg) {
            this(REFUSED, msg);
        }
    }

    /** One page of a list plus the size of the whole list (sent as subData.totalRecord). */
    public static class Page {
        final Object data;
        final int total;

        public Page(Object data, int total) {
            this.data = data;
            this.total = total;
        }
    }

    /** Data with a message of its own instead of the default one. */
    public static class Answer {
        final String msg;
        final Object data;

        public Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** An uploaded file part. */
    public static class Upload {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** A request: its path, its parameters (query + form body + multipart text parts) and files. */
    public class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();

        Req(String path) {
            this.path = path;
        }

        public String s(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        public boolean has(String key) {
            return !s(key).isEmpty() && !"null".equals(s(key));
        }

        public long l(String key) {
            return Store.l(s(key));
        }

        public double d(String key) {
            return Store.d(s(key));
        }

        /** The value, or a refusal naming the missing field. */
        public String need(String key) {
            if (!has(key)) throw new Refused("缺少参数：" + key);
            return s(key);
        }

        /** The record of a table with the id in the given parameter, or a refusal. */
        public Map<String, Object> rec(String table, String key, String what) {
            long id = Store.l(need(key));
            Map<String, Object> row = store.get(table, id);
            if (row == null) throw new Refused(what + "不存在（" + key + "=" + s(key) + "）");
            return row;
        }

        /** The signed-in user found by the token (or the userId when no token is sent). */
        public Map<String, Object> user() {
            if (has("token")) {
                Map<String, Object> u = store.user(s("token"));
                if (u == null) throw new Refused(BAD_TOKEN, "登录已失效，请重新登录");
                return u;
            }
            Map<String, Object> u = store.get("users", l("userId"));
            return u != null ? u : store.get("users", Store.l(firstUserId()));
        }

        public long userId() {
            return Store.l(user().get("id"));
        }

        /** Saves an uploaded file and returns its URL on this server. */
        public String keep(Upload f) {
            String name = f.fileName == null || f.fileName.isEmpty() ? "upload.bin" : f.fileName;
            String path = "files/" + (store.files.size() + 1) + "/" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put(path, f.bytes);
            return url() + path;
        }
    }

    private Object firstUserId() {
        List<Map<String, Object>> users = store.list("users");
        return users.isEmpty() ? 0 : users.get(0).get("id");
    }

    private ShopServer(Store store, int port) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        new Api(this).register();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free port) with the seed file's data. */
    public static ShopServer start(int port) throws IOException {
        String seed = System.getProperty("shopserver.seed", "stubs/server/seed.json");
        return new ShopServer(Store.load(Paths.get(seed)), port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8666;
        ShopServer server = start(port);
        System.out.println("Shop server stand-in listening on " + server.url());
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    void alias(String path, String to) {
        routes.put(path, routes.get(to));
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/") || path.startsWith("pay/")) {
                sendFile(ex, path);
                return;
            }
            Req r = new Req(path);
            readParams(ex, r);
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (store) {
                answer(r, answer);
            }
            byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private void answer(Req r, Map<String, Object> answer) {
        Handler h = routes.get(r.path);
        if (h == null) {
            answer.put("code", 404);
            answer.put("msg", "接口不存在：" + r.path);
            return;
        }
        try {
            if (r.has("token")) r.user(); // a token the stand-in did not hand out is refused everywhere
            Object data = h.handle(r);
            answer.put("code", OK);
            String msg = "操作成功";
            if (data instanceof Answer) {
                msg = ((Answer) data).msg;
                data = ((Answer) data).data;
            }
            answer.put("msg", msg);
            if (data instanceof Page) {
                answer.put("data", ((Page) data).data);
                answer.put("subData", Store.m("totalRecord", ((Page) data).total));
            } else {
                answer.put("data", data);
            }
        } catch (Refused e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            answer.put("code", 1500);
            answer.put("msg", "服务器内部错误：" + e);
        }
    }

    private void readParams(HttpExchange ex, Req r) throws IOException {
        parseQuery(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        }
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // CRLF before the next boundary
            byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String file = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                r.files.add(new Upload(name, file, content));
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Serves an uploaded file; seeded pictures and payment codes are drawn on the fly. */
    private void sendFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(path);
        }
        if (bytes == null && (path.startsWith("files/seed/") || path.startsWith("pay/"))) {
            bytes = Pictures.png(path);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String lower = path.toLowerCase();
        ex.getResponseHeaders().set("Content-Type", lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
