// Stand-in for the app's PHP web API at http://app-site.example/ (folders newlinkdin/ and newlinkdinen/): linkdin.php actions 4..15, up<app>.php picture uploads and images<app>/ pictures, served on 127.0.0.1 only.
package appsite.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-process HTTP server answering what the app posts. Each folder (newlinkdin = fa, newlinkdinen
 * = en) keeps its own links, reports and pictures in memory, loaded from seed.json at start.
 * Requests may come through a proxy setting, so only the path of the request URI is used.
 */
public final class ApiServer {
    static final List<String> APPS = List.of("whatsapp", "telegram", "instagram", "likee", "twitter",
            "tiktok", "signaltbl", "eitaa", "pinterest");
    static final List<String> SUBJECTS = List.of("Entertainment", "News and information",
            "Cultural and religious", "Other");
    static final String[] LINK_KEYS = {"id", "name", "link", "description", "subject", "tf"};
    static final String[] SEND_KEYS = {"name", "subject", "description", "link", "id_user", "linktype"};
    static final String[] REPORT_KEYS = {"reason", "name", "email", "massage", "id_links", "id_user"};
    static final String DEFAULT_SEED = "stubs/appsite/server/seed.json";
    static final String NOT_STORED = "0";
    static final Pattern UPLOAD = Pattern.compile("up([a-z]+)\\.php");
    static final Pattern IMAGE = Pattern.compile("images([a-z]+)/([^/]+)");
    static final Pattern PART_NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    static final Pattern PART_FILE = Pattern.compile("[;\\s]filename=\"([^\"]*)\"");

    /** One request field: text, or a file when fileName is set. */
    record Part(String fileName, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    record Reply(int status, String type, byte[] body) {
        static Reply text(String s) {
            return new Reply(200, "text/html; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JSONArray a) {
            return new Reply(200, "application/json; charset=UTF-8", a.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply status(int code, String s) {
            return new Reply(code, "text/plain; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The data of one API folder. */
    static final class Folder {
        JSONObject settings;
        JSONObject announcement;
        JSONObject version;
        final List<Map<String, String>> links = new ArrayList<>();
        final List<Map<String, String>> reports = new ArrayList<>();
        final Map<String, byte[]> images = new HashMap<>();
        int lastId;
    }

    private final Map<String, Folder> folders = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private ApiServer(int port) throws IOException {
        loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Starts a server on 127.0.0.1 and the given port (0 picks a free one) with the seed data. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            // The dispatcher thread takes the daemon flag of the thread that starts it.
            Thread starter = new Thread(s.http::start, "api-stand-in-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("API stand-in start interrupted", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on http://127.0.0.1:" + s.port() + "/");
        new CountDownLatch(1).await();
    }

    // ---- seed ----

    private void loadSeed() throws IOException {
        String path = System.getProperty("appsite.seed", DEFAULT_SEED);
        String text;
        Path file = Path.of(path);
        if (!Files.isRegularFile(file)) throw new IOException("seed file not found: " + file.toAbsolutePath());
        text = Files.readString(file, StandardCharsets.UTF_8);
        try {
            JSONObject root = new JSONObject(text);
            for (String name : List.of("newlinkdin", "newlinkdinen")) {
                JSONObject src = root.getJSONObject(name);
                Folder f = new Folder();
                f.settings = src.getJSONObject("settings");
                f.announcement = src.getJSONObject("announcement");
                f.version = src.getJSONObject("version");
                JSONArray links = src.getJSONArray("links");
                for (int i = 0; i < links.length(); i++) {
                    JSONObject l = links.getJSONObject(i);
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("id", String.valueOf(++f.lastId));
                    for (String k : LINK_KEYS) if (!k.equals("id")) row.put(k, l.getString(k));
                    row.put("linktype", l.getString("app"));
                    row.put("id_user", l.optString("id_user", "seedadmin"));
                    f.links.add(row);
                }
                folders.put(name, f);
            }
        } catch (JSONException e) {
            throw new IOException("bad seed file " + path + ": " + e.getMessage(), e);
        }
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            Reply r;
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                r = route(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
            } catch (RuntimeException e) {
                r = Reply.status(500, "server error: " + e);
            }
            ex.getResponseHeaders().set("Content-Type", r.type());
            boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
            ex.sendResponseHeaders(r.status(), head || r.body().length == 0 ? -1 : r.body().length);
            if (!head && r.body().length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(r.body());
                }
            }
        }
    }

    private synchronized Reply route(String method, String path, String contentType, byte[] body) {
        String p = path == null ? "" : path.replaceAll("^/+", "");
        int slash = p.indexOf('/');
        Folder folder = slash < 0 ? null : folders.get(p.substring(0, slash));
        if (folder == null) return Reply.status(404, "not found");
        String rest = p.substring(slash + 1);
        boolean post = method.equalsIgnoreCase("POST");
        Matcher m;
        if (rest.equals("linkdin.php")) {
            if (!post) return Reply.status(405, "POST only");
            return action(folder, parseForm(contentType, body));
        }
        if ((m = UPLOAD.matcher(rest)).matches() && APPS.contains(m.group(1))) {
            if (!post) return Reply.status(405, "POST only");
            return upload(folder, m.group(1), parseForm(contentType, body));
        }
        if ((m = IMAGE.matcher(rest)).matches() && APPS.contains(m.group(1))
                && (method.equalsIgnoreCase("GET") || method.equalsIgnoreCase("HEAD"))) {
            byte[] img = folder.images.get(m.group(1) + "/" + m.group(2));
            return img == null ? Reply.status(404, "not found") : new Reply(200, "image/jpeg", img);
        }
        return Reply.status(404, "not found");
    }

    // ---- linkdin.php ----

    private Reply action(Folder f, Map<String, Part> form) {
        String app = field(form, "linktype");
        switch (field(form, "ac")) {
            case "4":
                String subject = field(form, "subject");
                return page(f, form, l -> approved(l) && l.get("linktype").equals(app) && l.get("subject").equals(subject));
            case "5":
                return page(f, form, l -> approved(l) && l.get("linktype").equals(app));
            case "6":
                return report(f, form);
            case "7":
                String word = field(form, "word").trim().toLowerCase(Locale.ROOT);
                if (word.isEmpty()) return Reply.json(new JSONArray());
                return page(f, form, l -> approved(l) && l.get("linktype").equals(app)
                        && (l.get("name").toLowerCase(Locale.ROOT).contains(word)
                        || l.get("description").toLowerCase(Locale.ROOT).contains(word)));
            case "8":
                String link = field(form, "link").trim();
                boolean known = f.links.stream().anyMatch(l -> l.get("linktype").equals(app)
                        && l.get("link").trim().equalsIgnoreCase(link));
                return Reply.text(known ? "1" : "0");
            case "9":
                return store(f, form);
            case "10":
                return storedId(f, form);
            case "11":
                String owner = field(form, "id_user");
                if (owner.isEmpty()) return Reply.json(new JSONArray());
                return list(f.links.stream().filter(l -> l.get("linktype").equals(app) && l.get("id_user").equals(owner))
                        .sorted(newestFirst()).toList());
            case "12":
                return deactivate(f, field(form, "id_user"), field(form, "id"));
            case "13":
                return Reply.json(new JSONArray().put(copy(f.announcement, "id", "title", "text")));
            case "14":
                return Reply.json(new JSONArray().put(copy(f.version, "versioncode", "taghirat", "ejbari", "downloadlink")));
            case "15":
                return Reply.json(new JSONArray().put(copy(f.settings, "tapsellvideo", "contactlink", "adslink")));
            default:
                return Reply.text(NOT_STORED);
        }
    }

    static boolean approved(Map<String, String> l) {
        return l.get("tf").equals("1") || l.get("tf").equals("2");
    }

    /** VIP (tf 2) rows first, then the newest. */
    static Comparator<Map<String, String>> vipThenNewest() {
        return Comparator.comparing((Map<String, String> l) -> !l.get("tf").equals("2")).thenComparing(newestFirst());
    }

    static Comparator<Map<String, String>> newestFirst() {
        return Comparator.comparingInt((Map<String, String> l) -> Integer.parseInt(l.get("id"))).reversed();
    }

    /**
     * The rows limitfrom .. limitto-1 of the matches: limitto is the end index (the app sends 0/20,
     * then 20/40), so this is SQL "LIMIT limitfrom, limitto - limitfrom".
     */
    private Reply page(Folder f, Map<String, Part> form, Predicate<Map<String, String>> keep) {
        int from = Math.max(0, number(form, "limitfrom", 0));
        int to = number(form, "limitto", Integer.MAX_VALUE);
        return list(f.links.stream().filter(keep).sorted(vipThenNewest())
                .skip(from).limit(Math.max(0, (long) to - from)).toList());
    }

    private static Reply list(List<Map<String, String>> rows) {
        JSONArray out = new JSONArray();
        for (Map<String, String> l : rows) out.put(copy(new JSONObject(l), LINK_KEYS));
        return Reply.json(out);
    }

    private Reply report(Folder f, Map<String, Part> form) {
        Map<String, String> rep = new LinkedHashMap<>();
        for (String k : REPORT_KEYS) {
            String v = field(form, k);
            if (v.trim().isEmpty()) return Reply.text(NOT_STORED);
            rep.put(k, v);
        }
        if (byId(f, rep.get("id_links").trim()) == null) return Reply.text(NOT_STORED);
        rep.put("linktype", field(form, "linktype"));
        f.reports.add(rep);
        return Reply.text("1");
    }

    private Reply store(Folder f, Map<String, Part> form) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String k : SEND_KEYS) {
            String v = field(form, k);
            if (v.trim().isEmpty()) return Reply.text(NOT_STORED);
            row.put(k, v);
        }
        if (!APPS.contains(row.get("linktype")) || !SUBJECTS.contains(row.get("subject"))) return Reply.text(NOT_STORED);
        row.put("id", String.valueOf(++f.lastId));
        row.put("tf", "0");
        f.links.add(row);
        return Reply.text("1");
    }

    /** The id of the latest stored link with exactly these fields; an empty reply when none (not a number). */
    private Reply storedId(Folder f, Map<String, Part> form) {
        return Reply.text(f.links.stream()
                .filter(l -> {
                    for (String k : SEND_KEYS) if (!l.get(k).equals(field(form, k))) return false;
                    return true;
                })
                .max(Comparator.comparingInt(l -> Integer.parseInt(l.get("id"))))
                .map(l -> l.get("id")).orElse(""));
    }

    private Reply deactivate(Folder f, String owner, String id) {
        Map<String, String> l = byId(f, id.trim());
        if (l == null || owner.isEmpty() || !l.get("id_user").equals(owner)) return Reply.text(NOT_STORED);
        l.put("tf", "-2");
        return Reply.text("1");
    }

    private static Map<String, String> byId(Folder f, String id) {
        for (Map<String, String> l : f.links) if (l.get("id").equals(id)) return l;
        return null;
    }

    // ---- up<app>.php ----

    private Reply upload(Folder f, String app, Map<String, Part> form) {
        Part file = form.get("uploaded_file");
        String name = file == null || file.fileName() == null ? "" : file.fileName().replaceAll("^.*[/\\\\]", "");
        if (name.isEmpty() || name.equals(".") || name.equals("..") || file.data().length == 0) {
            return Reply.text("Sorry, there was an error: no file was received.");
        }
        f.images.put(app + "/" + name, file.data());
        return Reply.text("The file " + name + " has been uploaded");
    }

    // ---- forms ----

    private static String field(Map<String, Part> form, String key) {
        Part p = form.get(key);
        return p == null ? "" : p.text();
    }

    private static int number(Map<String, Part> form, String key, int fallback) {
        try {
            return Integer.parseInt(field(form, key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JSONObject copy(JSONObject src, String... keys) {
        JSONObject o = new JSONObject();
        try {
            for (String k : keys) o.put(k, String.valueOf(src.opt(k) == null ? "" : src.opt(k)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** Reads application/x-www-form-urlencoded (the default) or multipart/form-data. */
    static Map<String, Part> parseForm(String contentType, byte[] body) {
        Map<String, Part> out = new HashMap<>();
        String ct = contentType == null ? "" : contentType;
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (b.find()) parseMultipart(b.group(1), body, out);
            return out;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.put(k, new Part(null, v.getBytes(StandardCharsets.UTF_8)));
        }
        return out;
    }

    private static void parseMultipart(String boundary, byte[] body, Map<String, Part> out) {
        // ISO-8859-1 maps each byte to one char, so indexes match the byte array.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int lineEnd = s.indexOf("\r\n", start);
            if (lineEnd < 0) break;
            start = lineEnd + 2;
            int next = s.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            int headEnd = s.indexOf("\r\n\r\n", start);
            if (headEnd >= 0 && headEnd < next) {
                String headers = new String(s.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                Matcher n = PART_NAME.matcher(headers);
                Matcher fn = PART_FILE.matcher(headers);
                if (n.find()) {
                    byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
                    out.put(n.group(1), new Part(fn.find() ? fn.group(1) : null, data));
                }
            }
            pos = next + 2;
        }
    }
}
