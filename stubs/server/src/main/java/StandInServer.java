// Stand-in server for the app's own server (not the real service): the REST endpoints of the four
// Retrofit interfaces plus Time/GetServerTime on 127.0.0.1:8090, and the live-quote socket.io server
// on 127.0.0.1:8091. Content comes from data.json; what users change lives in memory while it runs.
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.stream.*;

public class StandInServer {
    static final Object LOCK = new Object();
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Random RND = new Random();
    static int httpPort, socketPort;
    static JsonObject D;
    static String base;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        httpPort = Integer.parseInt(System.getProperty("port", args.length > 0 ? args[0] : "8090"));
        socketPort = Integer.parseInt(System.getProperty("socketPort", args.length > 1 ? args[1] : "8091"));
        base = "http://127.0.0.1:" + httpPort + "/";
        Path file = Paths.get(System.getProperty("data", "data.json"));
        if (!Files.exists(file)) file = Paths.get("stubs/server/data.json");
        // Content is read once here and never written back. Accounts, tokens, codes, follows,
        // collects, watch lists, feedback and view counts live only in the collections below, so
        // after a restart only the accounts listed in the data exist again.
        D = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        loadState();
        routes();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
        http.createContext("/", StandInServer::serve);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        startSocket();
        log("stand-in server: http " + base + "  socket http://127.0.0.1:" + socketPort + "  data " + file);
    }

    static void log(String s) {
        System.out.println(now("HH:mm:ss") + " " + s);
        System.out.flush();
    }

    // ---------------------------------------------------------------- state

    static class User {
        int id;
        String account, phone, password, type = "2", qq = "", email = "", created;
        int rel;
        boolean named = true;
        final LinkedHashSet<Integer> collects = new LinkedHashSet<>();
        final LinkedHashSet<String> follows = new LinkedHashSet<>();
        final LinkedHashSet<String> watch = new LinkedHashSet<>();
    }

    static final List<User> users = new ArrayList<>();
    static final Map<String, User> tokens = new HashMap<>();
    static final Map<String, String[]> sms = new HashMap<>();      // phone|type -> {code, millis}
    static final Map<String, String> imageCodes = new LinkedHashMap<>();
    static final List<String> outbox = new ArrayList<>();
    static final List<JsonObject> feedback = new ArrayList<>();
    static final Map<String, Quote> quotes = new LinkedHashMap<>(); // by Spell
    static final Map<String, JsonObject> itemModule = new HashMap<>();

    static void loadState() {
        for (JsonElement e : D.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User u = newUser(s(a, "UserName"), s(a, "Phone"), s(a, "Password"));
            u.type = s(a, "UserType");
            u.rel = a.get("RelationId").getAsInt();
        }
        for (JsonObject m : objs(D, "markets"))
            for (JsonObject it : objs(m, "Items")) {
                quotes.put(s(it, "Spell"), new Quote(it));
                itemModule.put(s(it, "Spell"), m);
            }
    }

    static User newUser(String account, String phone, String password) {
        User u = new User();
        u.id = 1000 + users.size() + 1;
        u.account = account;
        u.phone = phone;
        u.password = password;
        u.created = now("yyyy-MM-dd HH:mm:ss");
        users.add(u);
        return u;
    }

    static User userByName(String name) {
        for (User u : users) if (u.account != null && u.account.equalsIgnoreCase(name)) return u;
        return null;
    }

    static User userByPhone(String phone) {
        for (User u : users) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** Makes a code for an outside channel (SMS, picture) and shows it on the console and at GET /outbox. */
    static String sendCode(String what, int len) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(RND.nextInt(10));
        outbox.add(now("HH:mm:ss") + " " + what + " code " + b);
        if (outbox.size() > 200) outbox.remove(0);
        log(what + " code " + b);
        return b.toString();
    }

    /** Checks an SMS code sent to phone for type (valid 10 minutes); a correct code is used up. */
    static boolean takeSms(String phone, String type, String code) {
        String[] c = sms.get(phone + "|" + type);
        if (c == null || code.isEmpty() || !c[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(c[1]) > 600_000) return false;
        sms.remove(phone + "|" + type);
        return true;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    interface H { Object handle(Req r) throws Exception; }

    static final Map<String, H> ROUTES = new HashMap<>();

    static void on(String path, H h) {
        ROUTES.put(path.toLowerCase(), h);
    }

    static class Req {
        String path;
        Map<String, String> f = new HashMap<>();
        Headers in, out;

        String f(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try { return Integer.parseInt(f(k)); } catch (NumberFormatException e) { return def; }
        }

        String token() {
            String t = in.getFirst("_EBaiYinT_");
            return t == null ? "" : t.trim();
        }

        User user() {
            return tokens.get(token());
        }
    }

    static void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+", "");
            if (x.getRequestMethod().equals("GET") && !ROUTES.containsKey(path.toLowerCase())) {
                get(x, path);
                return;
            }
            Req r = new Req();
            r.path = path;
            r.in = x.getRequestHeaders();
            r.out = x.getResponseHeaders();
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String q = x.getRequestURI().getRawQuery();
            for (String part : ((q == null ? "" : q) + "&" + body).split("&")) {
                int eq = part.indexOf('=');
                if (eq <= 0) continue;
                r.f.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), decrypt(URLDecoder.decode(part.substring(eq + 1), "UTF-8")));
            }
            H h = ROUTES.get(path.toLowerCase());
            Object res;
            if (h == null) {
                res = res(404, "没有这个接口: " + path);
            } else {
                synchronized (LOCK) {
                    res = h.handle(r);
                }
            }
            JsonElement json = expand(GSON.toJsonTree(res));
            Map<String, String> shown = new TreeMap<>(r.f);
            shown.replaceAll((k, v) -> k.contains("password") ? "***" : v);
            log(x.getRequestMethod() + " " + path + " " + shown + (r.token().isEmpty() ? "" : " T=" + r.token()) + " -> "
                    + (json.isJsonObject() && json.getAsJsonObject().has("code") ? json.getAsJsonObject().get("code") : ""));
            send(x, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain; charset=utf-8", ("error: " + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    /** Paths in the data that start with img/ or page/ are served here: they get this server's address. */
    static JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(expand(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, expand(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("img/") || s.startsWith("page/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    /** Field values come AES/ECB encrypted with "renrobexAESkey" + the two-digit minute; tries this minute and 5 back. */
    static String decrypt(String v) {
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(v);
        } catch (IllegalArgumentException e) {
            return v;
        }
        if (raw.length == 0 || raw.length % 16 != 0) return v;
        Calendar c = Calendar.getInstance();
        for (int back = 0; back <= 5; back++) {
            try {
                String key = String.format("renrobexAESkey%02d", c.get(Calendar.MINUTE));
                Cipher ci = Cipher.getInstance("AES/ECB/PKCS5Padding");
                ci.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
                byte[] out = ci.doFinal(raw);
                return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(out)).toString();
            } catch (Exception ignored) {
                c.add(Calendar.MINUTE, -1);
            }
        }
        return v;
    }

    /** The company contact travels as an opaque string that only GetEnterpriseContact opens. */
    static String contactCipher(String text, boolean enc) {
        try {
            Cipher ci = Cipher.getInstance("AES/ECB/PKCS5Padding");
            ci.init(enc ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec("StandInContactK1".getBytes(StandardCharsets.UTF_8), "AES"));
            if (enc) return Base64.getEncoder().encodeToString(ci.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(ci.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2)
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonObject ok(Object data) {
        return o("code", 200, "msg", "成功", "data", data);
    }

    static JsonObject ok(String msg, Object data) {
        return o("code", 200, "msg", msg, "data", data);
    }

    static JsonObject res(int code, String msg) {
        return o("code", code, "msg", msg);
    }

    static JsonObject noLogin() {
        return res(401, "登录已失效，请重新登录");
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static List<JsonObject> objs(JsonObject j, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (j.has(k)) for (JsonElement e : j.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> page(List<T> all, Req r, int defSize) {
        int p = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("pagenum", defSize));
        int from = (p - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String now(String fmt) {
        return new SimpleDateFormat(fmt).format(new Date());
    }

    static boolean has(String hay, String key) {
        return hay != null && hay.toLowerCase().contains(key.toLowerCase());
    }

    // ---------------------------------------------------------------- content lookups

    static JsonObject author(int type, int id) {
        for (JsonObject a : objs(D, "authors")) if (n(a, "Type") == type && n(a, "Id") == id) return a;
        return null;
    }

    static JsonObject company(String idOrSpell) {
        for (JsonObject c : objs(D, "companies"))
            if (s(c, "Spell").equalsIgnoreCase(idOrSpell) || s(c, "Id").equals(idOrSpell)) return c;
        return null;
    }

    static JsonObject article(int id) {
        for (JsonObject a : objs(D, "articles")) if (n(a, "Id") == id) return a;
        return null;
    }

    static JsonObject module(int id) {
        for (String k : new String[]{"dtModules", "zxModules"})
            for (JsonObject m : objs(D, k)) if (n(m, "Id") == id) return m;
        return null;
    }

    static boolean exists(int type, int id) {
        return type == 1 ? company("" + id) != null : author(type, id) != null;
    }

    static int fans(int type, int id) {
        JsonObject t = type == 1 ? company("" + id) : author(type, id);
        int c = t == null ? 0 : n(t, "Attention");
        for (User u : users) if (u.follows.contains(type + ":" + id)) c++;
        return c;
    }

    static boolean follows(Req r, int type, int id) {
        User u = r.user();
        return u != null && u.follows.contains(type + ":" + id);
    }

    static List<JsonObject> articles(Predicate<JsonObject> p) {
        return objs(D, "articles").stream().filter(p)
                .sorted((a, b) -> s(b, "ShowTime").compareTo(s(a, "ShowTime"))).collect(Collectors.toList());
    }

    static List<JsonObject> articlesBy(int type, int id) {
        return articles(a -> n(a, "AuthorType") == type && n(a, "AuthorId") == id);
    }

    /** One article as a list row: every field the article beans read, with the author's data and the reader's flags. */
    static JsonObject articleRow(JsonObject a, Req r) {
        int id = n(a, "Id"), at = n(a, "AuthorType"), aid = n(a, "AuthorId");
        JsonObject m = module(n(a, "ModuleId"));
        JsonObject au = at == 1 ? company("" + aid) : author(at, aid);
        String name = au == null ? s(a, "GrabAuthor") : s(au, at == 1 ? "EnterpriseName" : "Name");
        String logo = au == null ? "" : s(au, "Logo");
        User u = r.user();
        // Many keys repeat one value under the names that different beans read. IsTop is always
        // false and FlagCount is always 0, whatever the article holds.
        JsonObject j = o("Id", id, "InfoID", id, "InforId", id, "InformationTitle", s(a, "InformationTitle"),
                "InformationSonTitle", s(a, "InformationSonTitle"), "Introduction", s(a, "Introduction"),
                "ImageUrl", s(a, "ImageUrl"), "ListImage", s(a, "ImageUrl"), "ShowTime", s(a, "ShowTime"),
                "StatusTime", s(a, "ShowTime"), "CreateTime", s(a, "ShowTime"), "UpdateTime", s(a, "ShowTime"),
                "ModuleId", n(a, "ModuleId"), "ModuleName", m == null ? "" : s(m, "ModuleName"),
                "ModuleSpell", m == null ? "" : s(m, "Spell"), "DetailUrl", "page/article/" + id,
                "GrabAuthor", s(a, "GrabAuthor"), "SourceType", "" + at, "Type", at, "AuthorType", "" + at,
                "AuthorId", at == 4 ? "" + aid : "", "MechanismId", at == 3 ? aid : 0, "EnterpriseId", at == 1 ? "" + aid : "",
                "Aid", at == 0 ? "" : "" + aid, "AuthorName", name, "Name", name, "PersonalImageUrl", logo, "Logo", logo,
                "MechanismName", at == 3 ? name : "", "Abbreviation", au == null ? "" : s(au, "Abbreviation"),
                "LogOpictureUrl", at == 3 ? logo : "", "EnterpriseName", at == 1 ? name : "",
                "Spell", at == 1 && au != null ? s(au, "Spell") : "",
                "AuthorOrMechanismId", "" + aid, "AuthorOrMechanismName", name, "AuthorOrMechanismLogo", logo,
                "BrowseTimes", n(a, "BrowseTimes"), "IsTop", false, "FlagCount", 0);
        // Isfollow on an article row: whether the reader has collected it (the detail screen reads it so).
        j.addProperty("Isfollow", u != null && u.collects.contains(id));
        return j;
    }

    static List<JsonObject> rows(List<JsonObject> arts, Req r) {
        return arts.stream().map(a -> articleRow(a, r)).collect(Collectors.toList());
    }

    static JsonArray domains(JsonObject au) {
        JsonArray out = new JsonArray();
        for (JsonElement d : au.getAsJsonArray("Domains"))
            for (JsonObject dm : objs(D, "domains"))
                if (n(dm, "Id") == d.getAsInt())
                    out.add(o("Id", n(dm, "Id"), "Dname", s(dm, "Dname"), "AuthorNum", 0, "MechanismNum", 0, "Status", 1,
                            "CreateUser", "admin", "CreateTime", "2017-03-09T20:54:32", "UpdateUser", null, "UpdateTime", null));
        return out;
    }

    static String domainNames(JsonObject au) {
        List<String> l = new ArrayList<>();
        for (JsonElement d : domains(au)) l.add(s(d.getAsJsonObject(), "Dname"));
        return String.join(",", l);
    }

    /** An expert (type 4) or mechanism (type 3) as the special-column beans read it. */
    static JsonObject authorRow(JsonObject au, Req r) {
        int t = n(au, "Type"), id = n(au, "Id");
        return o("Aid", id, "Id", id, "Mid", t == 3 ? id : 0, "Type", t, "UserType", t, "AuthorName", s(au, "Name"),
                "Name", s(au, "Name"), "PersonalImageUrl", s(au, "Logo"), "Logo", s(au, "Logo"),
                "ArticleCount", articlesBy(t, id).size(), "Attention", fans(t, id), "FansCount", fans(t, id),
                "Descriptions", s(au, "Descriptions"), "Domains", domains(au), "Isfollow", follows(r, t, id));
    }

    static String categoryNames(JsonObject c) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("Categories"))
            for (JsonObject cat : objs(D, "enterpriseCategories"))
                if (n(cat, "Id") == e.getAsInt()) l.add(s(cat, "CategoryName"));
        return String.join(",", l);
    }

    static boolean inCategory(JsonObject c, String cat) {
        for (JsonElement e : c.getAsJsonArray("Categories")) if (e.getAsString().equals(cat)) return true;
        return false;
    }

    static String[] place(JsonObject c) {
        for (JsonObject p : objs(D, "provinces"))
            if (s(p, "ProvinceId").equals(s(c, "ProvinceId")))
                for (JsonObject city : objs(p, "Cities"))
                    if (s(city, "CityId").equals(s(c, "CityId"))) return new String[]{s(p, "ProvinceName"), s(city, "City")};
        return new String[]{"", ""};
    }

    static JsonObject companyRow(JsonObject c, Req r) {
        int id = n(c, "Id");
        String[] pl = place(c);
        JsonArray certs = new JsonArray();
        for (JsonObject ce : objs(c, "Certificates")) certs.add(ce);
        return o("Id", id, "EnterpriseName", s(c, "EnterpriseName"), "Abbreviation", s(c, "Abbreviation"),
                "Business", s(c, "Business"), "Spell", s(c, "Spell"), "Logo", s(c, "Logo"), "HotLogo", s(c, "Logo"),
                "RecommendLogo", s(c, "Logo"), "Intro", s(c, "Intro"), "CategoryArray", categoryNames(c),
                "Contact", contactCipher(s(c, "Phone"), true), "Zone", pl[0] + pl[1], "Attention", fans(1, id),
                "Attentions", "" + fans(1, id), "IsHonesty", c.get("IsHonesty").getAsBoolean(),
                "ContactName", s(c, "ContactName"), "Email", s(c, "Email"), "EnterpriseSite", s(c, "EnterpriseSite"),
                "EnterpriseAddress", pl[0] + pl[1] + s(c, "EnterpriseAddress"), "Isfollow", follows(r, 1, id),
                "ProvinceName", pl[0], "CityName", pl[1], "RegionName", "", "EnterpriseCertificated", certs);
    }

    static List<JsonObject> companyRows(Stream<JsonObject> s, Req r) {
        return s.map(c -> companyRow(c, r)).collect(Collectors.toList());
    }

    static List<JsonObject> banners(String key) {
        return objs(D, key).stream().map(b -> o("Id", n(b, "Id"), "ImageUrl", s(b, "ImageUrl"),
                "Url", s(b, "Url"))).collect(Collectors.toList());
    }

    static List<JsonObject> modules(String key) {
        return objs(D, key).stream().map(m -> o("Id", n(m, "Id"), "ModuleName", s(m, "ModuleName"), "Spell", s(m, "Spell"),
                "ChildModelsId", "" + n(m, "Id"), "DataSource", 0)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- quotes

    /** One quote: published daily closes from the data, then a live price that walks while the server runs. */
    static class Quote {
        final JsonObject item;
        final double lastClose;
        double price, open, high, low;
        long volume;
        final List<Long> minuteTimes = new ArrayList<>();
        final List<Double> minutes = new ArrayList<>();   // one price per minute, the last 48 hours

        Quote(JsonObject item) {
            this.item = item;
            JsonArray h = item.getAsJsonArray("History");
            lastClose = h.get(h.size() - 1).getAsDouble();
            Random r = new Random(s(item, "Spell").hashCode());
            // The generator is seeded with the hash of the Spell, so every restart rebuilds the
            // same starting price, open, high, low, volume and 48 hours of minute prices for an
            // item. None of it is taken from a market: the history is walked backwards from price
            // by random steps.
            price = round(lastClose * (1 + r.nextGaussian() * 0.004));
            open = round(lastClose * (1 + r.nextGaussian() * 0.002));
            high = Math.max(Math.max(open, price), round(Math.max(open, price) * (1 + Math.abs(r.nextGaussian()) * 0.002)));
            low = Math.min(Math.min(open, price), round(Math.min(open, price) * (1 - Math.abs(r.nextGaussian()) * 0.002)));
            volume = 5000 + r.nextInt(20000);
            long minute = System.currentTimeMillis() / 60000;
            double p = price;
            LinkedList<Double> back = new LinkedList<>();
            for (int i = 0; i < 2880; i++) {
                back.addFirst(p);
                p = round(p / (1 + r.nextGaussian() * 0.0006));
            }
            for (int i = 0; i < back.size(); i++) {
                minuteTimes.add((minute - back.size() + 1 + i) * 60000);
                minutes.add(back.get(i));
            }
        }

        int dec() {
            return lastClose < 10 ? 4 : lastClose < 1000 ? 2 : 0;
        }

        double round(double v) {
            double f = Math.pow(10, dec());
            return Math.round(v * f) / f;
        }

        String fmt(double v) {
            return String.format("%." + dec() + "f", v);
        }

        /**
         * startSocket's scheduler calls this every two seconds for every quote. Each call moves
         * the price by one random Gaussian step of about 0.08 percent, so the live values are made
         * up and drift for as long as the server runs.
         */
        void tick() {
            price = round(price * (1 + RND.nextGaussian() * 0.0008));
            high = Math.max(high, price);
            low = Math.min(low, price);
            volume += RND.nextInt(50);
            long m = System.currentTimeMillis() / 60000 * 60000;
            if (minuteTimes.get(minuteTimes.size() - 1) < m) {
                minuteTimes.add(m);
                minutes.add(price);
                if (minutes.size() > 2880) {
                    minutes.remove(0);
                    minuteTimes.remove(0);
                }
            } else {
                minutes.set(minutes.size() - 1, price);
            }
        }

        double change() {
            return round(price - lastClose);
        }

        String ratio() {
            return String.format("%.2f", (price - lastClose) / lastClose * 100);
        }

        /** The live change ratio in percent, with "+" for a rise. */
        String signedRatio() {
            return (change() > 0 ? "+" : "") + ratio();
        }

        String signed(double v) {
            return (v > 0 ? "+" : "") + fmt(v);
        }

        /** Published (not live) values: the last daily close against the one before. */
        double pub() {
            return hist(0);
        }

        double hist(int back) {
            JsonArray h = item.getAsJsonArray("History");
            return h.get(Math.max(0, h.size() - 1 - back)).getAsDouble();
        }

        /** The socket's quote object (the shape of BaseSockeTentity's items). */
        Map<String, Object> live() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Date", now("yyyy-MM-dd HH:mm:ss"));
            m.put("Symbol", s(item, "Symbol"));
            m.put("Name", s(item, "Name"));
            m.put("Price3", fmt(price));
            m.put("Vol2", "" + volume);
            // Open interest is always three times the volume. The five bid and ask levels below
            // are made up as well: with two decimals and a price of 5000.00, BP1 is 4999.99 and
            // SP1 is 5000.01, and their volumes come from volume % 7 and volume % 5.
            m.put("Open_Int", "" + (volume * 3));
            m.put("Price2", fmt(price));
            m.put("LastClose", fmt(lastClose));
            m.put("Open", fmt(open));
            m.put("High", fmt(high));
            m.put("Low", fmt(low));
            m.put("NewPrice", fmt(price));
            m.put("Volume", "" + volume);
            m.put("Amount", String.format("%.0f", volume * price));
            double step = Math.pow(10, -dec());
            for (int i = 1; i <= 5; i++) {
                m.put("BP" + i, fmt(price - i * step));
                m.put("BV" + i, "" + (10 * i + (int) (volume % 7)));
                m.put("SP" + i, fmt(price + i * step));
                m.put("SV" + i, "" + (12 * i + (int) (volume % 5)));
            }
            m.put("PriceChangeRatio", ratio());
            return m;
        }
    }

    static Quote quote(String code) {
        if (code == null) return null;
        String c = code.contains("^") ? code.substring(code.indexOf('^') + 1) : code;
        for (Quote q : quotes.values())
            if (s(q.item, "Spell").equalsIgnoreCase(c) || s(q.item, "Symbol").equalsIgnoreCase(c)
                    || s(q.item, "UrlCode").equalsIgnoreCase(code)) return q;
        return null;
    }

    static boolean settled() {
        // Settlement depends only on the server's local clock. From 15:30 the published close
        // counts as today's settlement, and weekends or holidays are not checked.
        return Integer.parseInt(now("HHmm")) >= 1530;
    }

    /** One quote as a market list row: every field the market beans read (extra ones are ignored by the app). */
    static JsonObject quoteRow(Quote q) {
        JsonObject it = q.item, m = itemModule.get(s(it, "Spell"));
        int ds = n(m, "DataSource");
        boolean live = ds != 1;
        // For a market whose DataSource is 1, the row shows the last published close against the
        // one before. Its min and max are just 1 percent below and above it, so 5000 gives 4950
        // and 5050, and PublishTime is always 10:00 of today.
        double avg = live ? q.price : q.pub(), prev = live ? q.lastClose : q.hist(1), ch = q.round(avg - prev);
        String pct = String.format("%.2f", prev == 0 ? 0 : ch / prev * 100);
        String t = now("yyyy-MM-dd HH:mm:ss");
        return o("Name", s(it, "Name"), "MarketName", s(it, "Name"), "VarietyName", s(it, "Name"),
                "Symbol", s(it, "Symbol"), "MarketSymbol", s(it, "Symbol"), "ShowTextCode", s(it, "Symbol"),
                "ShowCode", s(it, "Symbol"), "Spell", s(it, "Spell"), "UrlCode", s(it, "UrlCode"),
                "Specifications", s(it, "Specifications"), "Units", s(it, "Units"), "DataSource", ds,
                "MarketModule", s(m, "ModuleName"), "MarketModuleSpell", s(m, "Spell"), "ModuleId", n(m, "Id"),
                "AveragePrice", q.fmt(avg), "MinPrice", q.fmt(live ? q.low : q.round(avg * 0.99)),
                "MaxPrice", q.fmt(live ? q.high : q.round(avg * 1.01)), "DayHighsAndLows", q.signed(ch),
                "DailyDecline", (ch > 0 ? "+" : "") + pct + "%", "DiffAverage", q.fmt(ch), "PercentageAverage", pct,
                "DiffMin", q.signed(ch), "DiffMax", q.signed(ch), "PublishTime", live ? t : now("yyyy-MM-dd") + " 10:00:00",
                "CurrentTime", t, "Orders", 0, "FixedPrice", q.fmt(q.pub()),
                "SettlementPrice", q.fmt(settled() ? q.pub() : q.hist(1)), "IsSituation", settled() ? 1 : 0,
                "IsThatDaySettlement", settled(), "IndexValue", q.fmt(avg), "PrevIndexValue", q.fmt(prev),
                "IndexDataTime", t, "ReleaseTime", now("yyyy-MM-dd") + "T00:00:00");
    }

    /** For the readers that put the "+" of a rise in front themselves (HQColorSmallAdapter, KLineNetDetailAct.gainYSJSDetailTop). */
    static JsonObject riseUnsigned(JsonObject row) {
        for (String k : new String[]{"DayHighsAndLows", "DailyDecline"})
            row.addProperty(k, s(row, k).replaceFirst("^\\+", ""));
        return row;
    }

    static List<JsonObject> quoteRows(JsonObject m) {
        return objs(m, "Items").stream().map(it -> quoteRow(quotes.get(s(it, "Spell")))).collect(Collectors.toList());
    }

    static JsonObject market(String idOrSpell) {
        for (JsonObject m : objs(D, "markets"))
            if (s(m, "Spell").equalsIgnoreCase(idOrSpell) || s(m, "Id").equals(idOrSpell)) return m;
        return null;
    }

    /** Trading days (Monday to Friday) that end yesterday, one per History entry. */
    static List<String> days(int count) {
        // These dates are made up by counting weekdays back from yesterday, so the same History
        // values get new dates each day and public holidays are not skipped.
        LinkedList<String> l = new LinkedList<>();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        while (l.size() < count) {
            c.add(Calendar.DAY_OF_MONTH, -1);
            int d = c.get(Calendar.DAY_OF_WEEK);
            if (d != Calendar.SATURDAY && d != Calendar.SUNDAY) l.addFirst(f.format(c.getTime()));
        }
        return l;
    }

    /** Daily, weekly ("2") or monthly ("3") closes of a quote, with today's price as the last one. */
    static JsonObject lineHistory(Quote q, String period) {
        JsonArray h = q.item.getAsJsonArray("History");
        List<String> d = days(h.size());
        List<String> t = new ArrayList<>();
        List<Double> v = new ArrayList<>();
        int step = "2".equals(period) ? 5 : "3".equals(period) ? 21 : 1;
        for (int i = (h.size() - 1) % step; i < h.size(); i += step) {
            t.add(d.get(i));
            v.add(h.get(i).getAsDouble());
        }
        t.add(now("yyyy-MM-dd"));
        v.add(itemModule.get(s(q.item, "Spell")).get("DataSource").getAsInt() == 1 ? q.pub() : q.price);
        return o("Time", t, "OKLine", v);
    }

    /** Candles [open, close, high, low] for the WS K-line periods named by the app's tabs. */
    static JsonObject bars(Quote q, String type) {
        List<String> t = new ArrayList<>();
        List<double[]> b = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (type.contains("日") || type.contains("周") || type.contains("月")) {
            JsonArray h = q.item.getAsJsonArray("History");
            List<String> d = days(h.size());
            int step = type.contains("周") ? 5 : type.contains("月") ? 21 : 1;
            double prevClose = h.get(0).getAsDouble();
            for (int i = 0; i < h.size(); i += step) {
                int end = Math.min(h.size() - 1, i + step - 1);
                double open = prevClose, close = h.get(end).getAsDouble(), hi = Math.max(open, close), lo = Math.min(open, close);
                for (int k = i; k <= end; k++) {
                    hi = Math.max(hi, h.get(k).getAsDouble());
                    lo = Math.min(lo, h.get(k).getAsDouble());
                }
                // The data keeps only closes, so each candle's high and low are widened by a
                // made-up 0 to 0.4 percent taken from a sine of the index and the close.
                double wiggle = Math.abs(Math.sin(i * 7.3 + close)) * 0.004;
                b.add(new double[]{open, close, q.round(hi * (1 + wiggle)), q.round(lo * (1 - wiggle))});
                t.add(d.get(end) + " 00:00:00");
                prevClose = close;
            }
            // Today's candle comes from the live quote rather than from History.
            b.add(new double[]{q.open, q.price, q.high, q.low});
            t.add(now("yyyy-MM-dd") + " 00:00:00");
        } else {
            int mins = 1;
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("(\\d+)").matcher(type);
            if (mt.find()) mins = Integer.parseInt(mt.group(1));
            if (type.contains("小时") || type.toLowerCase().contains("h")) mins *= 60;
            boolean line = type.contains("分时") || !mt.find(0);
            if (line) mins = 1;
            int count = line ? 240 : 60;
            List<Double> p = q.minutes;
            int n = p.size();
            // Bars are cut from the generated minute history, so a period reaches back at most 48
            // hours. With 1-hour bars, 2880 minutes give 48 bars, not the 60 asked for, and the
            // loop stops at the oldest minute.
            for (int end = n - 1, k = 0; end >= 0 && k < count; end -= mins, k++) {
                int start = Math.max(0, end - mins + 1);
                double open = p.get(start), close = p.get(end), hi = open, lo = open;
                for (int i = start; i <= end; i++) {
                    hi = Math.max(hi, p.get(i));
                    lo = Math.min(lo, p.get(i));
                }
                b.add(0, line ? new double[]{close, close, close, close} : new double[]{open, close, hi, lo});
                t.add(0, f.format(new Date(q.minuteTimes.get(start))));
            }
        }
        List<List<Double>> rk = b.stream().map(a -> Arrays.asList(a[0], a[1], a[2], a[3])).collect(Collectors.toList());
        return o("Time", t, "RKLine", rk);
    }

    // ---------------------------------------------------------------- users as the beans read them

    static JsonObject relation(User u) {
        if (u.type.equals("1")) return company("" + u.rel);
        if (u.type.equals("3") || u.type.equals("4")) return author(Integer.parseInt(u.type), u.rel);
        return null;
    }

    static String displayName(User u) {
        JsonObject rel = relation(u);
        return rel == null ? u.account : s(rel, u.type.equals("1") ? "EnterpriseName" : "Name");
    }

    static JsonObject userData(User u, String token) {
        JsonObject rel = relation(u);
        return o("UID", token, "UserId", u.id, "UserName", u.account, "UserType", u.type, "BindPhone", u.phone, "RelationId", u.rel, "Name", displayName(u), "Logo", rel == null ? "" : s(rel, "Logo"),
                "EnterpriseName", u.type.equals("1") && rel != null ? s(rel, "EnterpriseName") : "",
                "Spell", u.type.equals("1") && rel != null ? s(rel, "Spell") : "", "Qq", u.qq, "Email", u.email);
    }

    /** The counters of the four centre endpoints. */
    static JsonObject centre(User u) {
        JsonObject rel = relation(u);
        int t = Integer.parseInt(u.type);
        JsonObject j = o("Name", displayName(u), "UserName", u.account, "ImageUrl", rel == null ? "" : s(rel, "Logo"),
                "RelationId", u.rel, "UserType", t, "AttentionCount", u.follows.size(), "CollectCount", u.collects.size(),
                "Attention", rel == null ? 0 : fans(t, u.rel), "FansCount", rel == null ? 0 : fans(t, u.rel),
                "ArticleCount", rel == null ? 0 : articlesBy(t, u.rel).size());
        if (t == 1 && rel != null) {
            JsonObject c = companyRow(rel, new Req() {
                User user() { return u; }
            });
            for (Map.Entry<String, JsonElement> e : c.entrySet()) if (!j.has(e.getKey())) j.add(e.getKey(), e.getValue());
            j.addProperty("Id", u.rel);
            j.addProperty("Status", 1);
            j.addProperty("AuthType", 1);
        }
        return j;
    }

    // ---------------------------------------------------------------- routes

    static void routes() {
        on("Time/GetServerTime", r -> ok(now("yyyy-MM-dd HH:mm:ss")));

        // ---- accounts
        on("SMS/SendCodeToPhone", r -> {
            String phone = r.f("phone"), type = r.f("type");
            if (!phone.matches("1\\d{10}")) return res(201, "请输入正确的手机号");
            User u = userByPhone(phone);
            if (type.equals("1") && u != null) return res(201, "该手机号已注册");
            if (type.equals("3001") && u == null) return res(201, "该手机号尚未注册");
            if (!type.matches("1|2|3001")) return res(201, "验证码类型不正确");
            sms.put(phone + "|" + type, new String[]{sendCode("sms to " + phone + " type " + type, 6), "" + System.currentTimeMillis()});
            return res(200, "验证码已发送");
        });
        on("User/Register", r -> {
            String account = r.f("account"), phone = r.f("phone"), pw = r.f("password");
            if (account.isEmpty() || phone.isEmpty() || pw.isEmpty()) return res(201, "请填写完整的注册信息");
            if (userByPhone(phone) != null) return res(201, "该手机号已注册");
            if (userByName(account) != null || userByPhone(account) != null) return res(201, "用户名已存在");
            if (pw.length() < 6) return res(201, "密码至少6位");
            if (!takeSms(phone, "1", r.f("code"))) return res(201, "验证码错误或已过期");
            newUser(account, phone, pw);
            return res(200, "注册成功");
        });
        on("User/LoginAPP", r -> {
            String name = r.f("username"), pw = r.f("password");
            User u = userByName(name);
            if (u == null) u = userByPhone(name);
            boolean okPw = u != null && u.password.equals(pw);
            if (!okPw && name.matches("1\\d{10}") && takeSms(name, "2", pw)) {   // quick login with an SMS code
                if (u == null) {
                    u = newUser(name, name, pw);   // the code is the first password; a user name is still to be set
                    u.named = false;
                }
                okPw = true;
            }
            if (!okPw) return o("code", 201, "msg", "用户名或密码错误", "data", new JsonObject());
            String token = "T" + u.id + "-" + Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
            tokens.put(token, u);
            r.out.set("_EBaiYinT_", token);
            return ok("登录成功", userData(u, token));
        });
        on("User/JudgeUserName", r -> {
            User u = r.user();
            if (u != null) return u.named ? res(500, "已设置用户名") : res(200, "请设置用户名");
            String name = r.token();
            if (name.isEmpty()) return res(201, "用户名不能为空");
            return userByName(name) != null || userByPhone(name) != null ? res(500, "用户名已存在") : res(200, "用户名可用");
        });
        on("User/SetUserName", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            String name = r.f("username");
            if (!u.password.equals(r.f("password"))) return res(201, "密码错误");
            if (name.length() < 2 || name.length() > 20) return res(201, "用户名格式不正确");
            User other = userByName(name);
            if (other != null && other != u || userByPhone(name) != null && userByPhone(name) != u) return res(201, "用户名已存在");
            u.account = name;
            u.named = true;
            return res(200, "用户名设置成功");
        });
        on("User/ForgetPassword", r -> {
            String phone = r.f("phone"), pw = r.f("password");
            User u = userByPhone(phone);
            if (u == null) return res(201, "该手机号尚未注册");
            if (pw.length() < 6) return res(201, "密码至少6位");
            if (!takeSms(phone, "3001", r.f("code"))) return res(201, "验证码错误或已过期");
            u.password = pw;
            tokens.values().removeIf(x -> x == u);
            return res(200, "密码重置成功");
        });
        on("User/ChangePwd", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            if (!u.password.equals(r.f("oldpassword"))) return o("code", 201, "msg", "原密码错误", "data", o("Result", false));
            if (r.f("newpassword").length() < 6) return o("code", 201, "msg", "新密码至少6位", "data", o("Result", false));
            u.password = r.f("newpassword");
            tokens.values().removeIf(x -> x == u);
            return ok("密码修改成功，请重新登录", o("Result", true));
        });
        on("Image/GetImage", r -> {
            String id = Long.toHexString(RND.nextLong() & Long.MAX_VALUE);
            imageCodes.put(id, sendCode("picture " + id, 4));
            if (imageCodes.size() > 500) imageCodes.remove(imageCodes.keySet().iterator().next());
            r.out.set("_ImageCode_", id);
            return res(200, "成功");   // the picture itself: GET /img/code/<id>.png
        });
        on("Image/CheckImageCode", r -> {
            String id = r.in.getFirst("_ImageCode_");
            String code = id == null ? null : imageCodes.get(id.trim());
            if (code == null) return res(201, "图片验证码已失效，请刷新");
            return code.equalsIgnoreCase(r.f("code")) ? res(200, "验证成功") : res(201, "图片验证码错误");
        });
        on("User/FeedBack", r -> {
            User u = r.user();
            if (u == null && !r.token().isEmpty()) return noLogin();
            if (r.f("feedbackinfo").isEmpty()) return res(201, "请填写反馈内容");
            feedback.add(o("User", u == null ? "" : u.account, "Contact", r.f("contact"), "Info", r.f("feedbackinfo"), "Time", now("yyyy-MM-dd HH:mm:ss")));
            log("feedback #" + feedback.size() + " from " + (u == null ? "guest" : u.account) + ": " + r.f("feedbackinfo"));
            return res(200, "感谢您的反馈");
        });
        on("User/GetUserInfo", r -> r.user() == null ? noLogin() : ok(userData(r.user(), r.token())));
        on("Version/GetVersionInfo", r -> r.f("device").equalsIgnoreCase("Android") ? ok(D.get("version"))
                : res(201, "暂无该平台的版本信息"));
        on("About/GetAboutUsById", r -> {
            JsonObject about = D.getAsJsonObject("about");
            return about.has(r.f("spell")) ? ok(o("Spell", r.f("spell"), "HtmlContent", about.get(r.f("spell"))))
                    : res(201, "没有找到相关内容");
        });
        on("Hangqing/GetStockSocket", r -> ok(o("Link", "http://127.0.0.1:" + socketPort, "Name", "/")));
        on("User/UpdateIndividualBasicInfo", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            if (r.f.containsKey("email")) {
                if (!r.f("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return o("code", 201, "msg", "邮箱格式不正确", "data", o("Result", false));
                u.email = r.f("email");
            } else if (r.f.containsKey("qq")) {
                if (!r.f("qq").matches("[1-9]\\d{4,11}")) return o("code", 201, "msg", "QQ号格式不正确", "data", o("Result", false));
                u.qq = r.f("qq");
            } else {
                return o("code", 201, "msg", "没有要修改的内容", "data", o("Result", false));
            }
            return ok("绑定成功", o("Result", true));
        });
        String[][] kinds = {{"Individual", "2"}, {"Enterprise", "1"}, {"Mechanism", "3"}, {"Author", "4"}};
        for (String[] k : kinds) {
            on("User/" + k[0] + "UserInfo", r -> {
                User u = r.user();
                if (u == null) return noLogin();
                if (!u.type.equals(k[1])) return res(201, "账号身份不符");
                return ok(centre(u));
            });
            on("User/" + k[0] + "BasicInfo", r -> {
                User u = r.user();
                if (u == null) return noLogin();
                if (!u.type.equals(k[1])) return res(201, "账号身份不符");
                return ok(basicInfo(u));
            });
        }

        // ---- the user's lists
        on("User/UserCollect", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            List<Integer> ids = new ArrayList<>(u.collects);
            Collections.reverse(ids);
            List<JsonObject> l = new ArrayList<>();
            for (int id : ids) if (article(id) != null) l.add(articleRow(article(id), r));
            return ok(page(l, r, 10));
        });
        on("User/UserAttention", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            List<String> keys = new ArrayList<>(u.follows);
            Collections.reverse(keys);
            List<JsonObject> l = new ArrayList<>();
            for (String key : keys) {
                int t = Integer.parseInt(key.split(":")[0]), id = Integer.parseInt(key.split(":")[1]);
                JsonObject e = t == 1 ? company("" + id) : author(t, id);
                if (e == null) continue;
                l.add(o("Id", id, "Aid", t == 4 ? id : 0, "Mid", t == 3 ? id : 0, "Eid", t == 1 ? id : 0, "UserType", t,
                        "Isfollow", true, "Spell", t == 1 ? s(e, "Spell") : "",
                        "AttentionName", s(e, t == 1 ? "EnterpriseName" : "Name"),
                        "AttentionDesc", s(e, t == 1 ? "Business" : "Descriptions"), "AttentionImage", s(e, "Logo"),
                        "FansCount", fans(t, id)));
            }
            return ok(page(l, r, 10));
        });
        on("User/UserAttentionDynamic", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            return ok(page(rows(articles(a -> u.follows.contains(n(a, "AuthorType") + ":" + n(a, "AuthorId"))), r), r, 10));
        });
        on("User/NewsManage", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            if (relation(u) == null) return ok(new JsonArray());
            return ok(page(rows(articlesBy(Integer.parseInt(u.type), u.rel), r), r, 10));
        });

        // ---- content
        on("Index/GetCarouselFigureAPPList", r -> ok(banners("banners")));
        on("Enterprise/GetEnterpriseCarouselFigureAPPList", r -> ok(banners("companyBanners")));
        on("Index/GetHotInformationList", r -> ok(page(rows(articles(a -> a.get("Hot").getAsBoolean()), r), r, 10)));
        on("Index/GetEnterpriseRecommendAPPList", r -> ok(companyRows(objs(D, "companies").stream()
                .filter(c -> c.get("Recommend").getAsBoolean()), r)));
        on("Information/GetDTModuleList", r -> ok(modules("dtModules")));
        on("Information/GetZXModuleList", r -> ok(modules("zxModules")));
        on("Information/GetDTInformationList", r -> {
            List<JsonObject> l = page(rows(articles(a -> Arrays.asList(r.f("modulelist").split(",")).contains(s(a, "ModuleId"))), r), r, 10);
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonObject a : l) {
                String d = s(a, "ShowTime").substring(0, 10);
                if (day == null || !s(day, "Time").equals(d)) {
                    day = o("Time", d, "isShow", days.size() == 0, "InformationList", new JsonArray());
                    days.add(day);
                }
                day.getAsJsonArray("InformationList").add(a);
            }
            return ok(days);
        });
        on("Information/GetZXInformationList", r -> ok(page(rows(articles(a -> Arrays.asList(r.f("modulelist").split(",")).contains(s(a, "ModuleId"))), r), r, 10)));
        on("Information/InformationDetail", r -> {
            JsonObject a = article(r.i("id", -1));
            if (a == null) return res(201, "资讯不存在或已删除");
            // The added view is counted only in the data held in memory and is lost on restart.
            a.addProperty("BrowseTimes", n(a, "BrowseTimes") + 1);
            JsonObject row = articleRow(a, r);
            row.addProperty("Content", s(a, "Content"));
            return ok(row);
        });
        on("Information/AddCollect", r -> collect(r, true));
        on("Information/CancelCollect", r -> collect(r, false));
        on("Information/AddAttention", r -> attention(r, true));
        on("Information/CancelAttention", r -> attention(r, false));
        on("Information/SreachInformationList", r -> {
            String key = r.f("key");
            if (key.isEmpty()) return res(201, "请输入搜索关键字");
            List<JsonObject> all = rows(articles(a -> has(s(a, "InformationTitle"), key) || has(s(a, "Introduction"), key)), r);
            return ok(o("Count", all.size(), "List", page(all, r, 10)));
        });
        on("Information/GetInterviewList", r -> ok(page(rows(articles(a -> a.has("Interview")), r), r, 10)));
        on("Zhuanlan/Index", r -> {
            List<JsonObject> l = objs(D, "authors").stream().map(a -> authorRow(a, r))
                    .sorted((a, b) -> n(b, "Attention") - n(a, "Attention")).collect(Collectors.toList());
            return ok(l.subList(0, Math.min(l.size(), Math.max(1, r.i("top", 5)))));
        });
        on("Zhuanlan/GetExpertList", r -> ok(page(objs(D, "authors").stream().map(a -> authorRow(a, r)).collect(Collectors.toList()), r, 10)));
        on("Zhuanlan/GetExpertDetail", r -> {
            JsonObject au = author(r.i("type", 4), r.i("id", -1));
            if (au == null) return res(201, "专家不存在");
            JsonObject row = authorRow(au, r);
            row.addProperty("Attention", "" + fans(n(au, "Type"), n(au, "Id")));
            row.add("DomainList", row.get("Domains"));
            row.addProperty("Domains", domainNames(au));
            return ok(row);
        });
        on("Zhuanlan/GetExpertDetailArticleList", r -> ok(page(rows(articlesBy(r.i("type", 4), r.i("id", -1)), r), r, 10)));
        on("Zhuanlan/GetExpertArticleList", r -> ok(page(rows(articles(a -> n(a, "AuthorType") == 3 || n(a, "AuthorType") == 4), r), r, 10)));
        on("Brand/GetInternationalBrandPrice", r -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : D.getAsJsonArray("metalPrices")) {
                Quote q = quote(e.getAsString());
                l.add(o("Name", s(q.item, "Name"), "NewPrice", q.fmt(q.price), "Floatprice", q.signed(q.change()),
                        "PriceChangeRatio", q.ratio(), "Symbol", s(q.item, "Symbol")));
            }
            return ok(l);
        });
        on("Brand/GetBrandList", r -> ok(page(objs(D, "brands").stream().map(b -> o("Id", n(b, "Id"),
                "BrandName", s(b, "BrandName"), "LogoAPP", s(b, "LogoAPP"))).collect(Collectors.toList()), r, 10)));
        on("Brand/GetProductPriceByBrand", r -> {
            for (JsonObject b : objs(D, "brands"))
                if (s(b, "Id").equals(r.f("key")) || s(b, "BrandName").equals(r.f("key"))) {
                    List<JsonObject> l = objs(b, "Products");
                    for (JsonObject p : l) p.addProperty("BrandName", s(b, "BrandName"));
                    return ok(page(l, r, 10));
                }
            return res(201, "没有该品牌的报价");
        });

        // ---- companies
        on("Enterprise/GetEnterpriseCategoryList", r -> ok(objs(D, "enterpriseCategories").stream().map(c -> o("Id", n(c, "Id"),
                "CategoryName", s(c, "CategoryName"), "CategoryCount", objs(D, "companies").stream()
                        .filter(x -> inCategory(x, s(c, "Id"))).count())).collect(Collectors.toList())));
        on("Enterprise/GetHotEnterpriseList", r -> ok(companyRows(objs(D, "companies").stream().filter(c -> c.get("Hot").getAsBoolean()), r)));
        on("Enterprise/GetEnterpriseList", r -> {
            String cat = r.f("id"), prov = r.f("provinceid"), city = r.f("cityid"), order = r.f("order");
            Stream<JsonObject> st = objs(D, "companies").stream()
                    .filter(c -> cat.isEmpty() || cat.equals("-1") || inCategory(c, cat))
                    .filter(c -> prov.isEmpty() || prov.equals("-1") || s(c, "ProvinceId").equals(prov))
                    .filter(c -> city.isEmpty() || city.equals("-1") || s(c, "CityId").equals(city));
            List<JsonObject> l = companyRows(st, r);
            if (order.equals("1")) l.sort((a, b) -> n(b, "Attention") - n(a, "Attention"));
            if (order.equals("2")) l.sort(Comparator.comparingInt(a -> n(a, "Attention")));
            return ok(page(l, r, 10));
        });
        on("Enterprise/GetProvinceList", r -> ok(objs(D, "provinces").stream().map(p -> o("Pid", n(p, "Pid"),
                "ProvinceId", s(p, "ProvinceId"), "ProvinceName", s(p, "ProvinceName"))).collect(Collectors.toList())));
        on("Enterprise/GetCityList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject p : objs(D, "provinces"))
                if (s(p, "ProvinceId").equals(r.f("provinceId")))
                    for (JsonObject c : objs(p, "Cities"))
                        l.add(o("Id", n(c, "Id"), "CityId", s(c, "CityId"), "City", s(c, "City"), "ProvinceId", s(p, "ProvinceId")));
            return ok(l);
        });
        on("Enterprise/GetEnterpriseDetail", r -> {
            JsonObject c = company(r.f("id"));
            return c == null ? res(201, "企业不存在") : ok(Collections.singletonList(companyRow(c, r)));
        });
        on("Enterprise/GetEnterpriseContact", r -> {
            if (r.user() == null) return noLogin();
            String phone = contactCipher(r.f("decryptstring"), false);
            return phone == null ? res(201, "联系方式无效") : ok(o("Contact", phone));
        });
        on("Enterprise/SreachEnterpriseList", r -> {
            String key = r.f("key");
            if (key.isEmpty()) return res(201, "请输入搜索关键字");
            List<JsonObject> all = companyRows(objs(D, "companies").stream().filter(c -> has(s(c, "EnterpriseName"), key)
                    || has(s(c, "Abbreviation"), key) || has(s(c, "Business"), key) || has(s(c, "Spell"), key)), r);
            return ok(o("Count", all.size(), "List", page(all, r, 10)));
        });

        // ---- quotes
        on("Hangqing/GetHangqingHead", r -> ok(objs(D, "markets").stream().map(m -> o("Id", n(m, "Id"), "ModuleName", s(m, "ModuleName"),
                "Spell", s(m, "Spell"), "ChildModelsId", "" + n(m, "Id"), "DataSource", n(m, "DataSource"))).collect(Collectors.toList())));
        on("Hangqing/GetHangqingTopInfo", r -> ok(objs(D, "markets").stream().map(m -> o("ModuleName", s(m, "ModuleName"),
                "ModuleSpell", s(m, "Spell"), "DataSource", n(m, "DataSource"), "list", quoteRows(m).subList(0, Math.min(3, objs(m, "Items").size())))).collect(Collectors.toList())));
        on("Hangqing/GetHangqingBySpell", r -> {
            JsonObject m = market(r.f.containsKey("id") ? r.f("id") : r.f("spell"));
            if (m == null) return res(201, "没有该行情分类");
            return ok(Collections.singletonList(o("ModuleName", s(m, "ModuleName"), "ModuleSpell", s(m, "Spell"),
                    "DataSource", n(m, "DataSource"), "List", quoteRows(m))));
        });
        on("Hangqing/GetHTMarket", r -> ok(quoteRows(market("htsj"))));
        on("Index/GetRenroBex", r -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : D.getAsJsonArray("homeQuotes")) {
                Quote q = quote(e.getAsString());
                JsonObject row = quoteRow(q);
                if (l.size() == 0) {   // the HT index: its live value
                    row.addProperty("IndexValue", q.fmt(q.price));
                    row.addProperty("DayHighsAndLows", q.signed(q.change()));
                    row.addProperty("DailyDecline", q.signedRatio() + "%");
                }
                row.add("Stock", GSON.toJsonTree(q.live()));
                l.add(row);
            }
            return ok(l);
        });
        on("Hangqing/GetHQXJSMarket", r -> ok(page(quoteRows(market("xjs")), r, 10)));
        on("Hangqing/GetHQYSJSMarket", r -> ok(page(quoteRows(market("ysjs")), r, 10)));
        on("Hangqing/GetSelfMarketList", r -> {
            JsonObject m = market(r.f("moduleid"));
            return m == null ? res(201, "没有该行情分类") : ok(quoteRows(m).stream().map(StandInServer::riseUnsigned).collect(Collectors.toList()));
        });
        H top = r -> {
            Quote q = quote(r.f("id"));
            return q == null ? res(201, "没有该品种") : ok(quoteRow(q));
        };
        on("Hangqing/GetHQXJS", top);
        on("Hangqing/GetSelfMarketDetail", r -> {
            Quote q = quote(r.f("id"));
            return q == null ? res(201, "没有该品种") : ok(riseUnsigned(quoteRow(q)));
        });
        H topList = r -> {
            Quote q = quote(r.f("type"));
            if (q == null) return res(201, "没有该品种");
            JsonObject row = quoteRow(q);
            if (s(q.item, "Spell").equals("htsj")) {
                row.addProperty("IndexValue", q.fmt(q.price));
                row.addProperty("DayHighsAndLows", q.signed(q.change()));
                // KLineNetDetailAct.gainHTBYTop parses this one as a number
                row.addProperty("DailyDecline", q.signedRatio());
            }
            return ok(Collections.singletonList(row));
        };
        on("Hangqing/GetHTGB", topList);
        on("Hangqing/GetHTZSCSSI", topList);
        H kline = r -> {
            Quote q = quote(r.f.containsKey("code") ? r.f("code") : "htsj");
            if (q == null) q = quote(r.f("urlcode"));
            return q == null ? res(201, "没有该品种") : ok(lineHistory(q, r.f("type")));
        };
        on("Hangqing/GetSelfMarketKLine", kline);
        on("Hangqing/GetHTGBKLine", kline);
        on("Hangqing/GetHTZSCSSIKLine", kline);
        on("Hangqing/GetWSKLine", r -> {
            Quote q = quote(r.f("code"));
            return q == null ? res(201, "没有该品种") : ok(bars(q, r.f("type")));
        });
        on("Hangqing/IsSelfChoose", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            Quote q = quote(r.f("symbol"));
            if (q == null) return res(201, "没有该品种");
            return ok(u.watch.contains(s(q.item, "Spell")) ? 0 : 1);
        });
        on("Hangqing/AddSelfChoose", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            Quote q = quote(r.f("symbol"));
            if (q == null) return res(201, "没有该品种");
            if (!u.watch.add(s(q.item, "Spell"))) return res(201, "已在自选中");
            return res(200, "自选成功");
        });
        on("Hangqing/DelSelfChoose", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            Quote q = quote(r.f("symbol"));
            if (q == null || !u.watch.remove(s(q.item, "Spell"))) return res(201, "该品种不在自选中");
            return res(200, "删除自选成功");
        });
        on("User/MyChoice", r -> {
            User u = r.user();
            if (u == null) return noLogin();
            JsonArray l = new JsonArray();
            for (JsonObject m : objs(D, "markets")) {
                JsonArray items = new JsonArray();
                for (JsonObject it : objs(m, "Items"))
                    if (u.watch.contains(s(it, "Spell"))) items.add(quoteRow(quotes.get(s(it, "Spell"))));
                if (items.size() > 0)
                    l.add(o("ModuleSpell", s(m, "Spell"), "ModuleName", s(m, "ModuleName"), "DataSource", n(m, "DataSource"), "Data", items));
            }
            return ok(l);
        });
    }

    static JsonObject collect(Req r, boolean add) {
        User u = r.user();
        if (u == null) return noLogin();
        // The collections list deletes a selection at once: its ids come comma-separated.
        List<Integer> ids = new ArrayList<>();
        for (String part : r.f("collectid").split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                ids.add(-1);
            }
        }
        for (int id : ids) if (article(id) == null) return o("code", 201, "msg", "资讯不存在", "data", o("Result", false));
        boolean changed = false;
        for (int id : ids) changed |= add ? u.collects.add(id) : u.collects.remove(id);
        if (!changed) return o("code", 201, "msg", add ? "您已收藏过该资讯" : "您没有收藏该资讯", "data", o("Result", false));
        return ok(add ? "收藏成功" : "已取消收藏", o("Result", true));
    }

    static JsonObject attention(Req r, boolean add) {
        User u = r.user();
        if (u == null) return noLogin();
        int id = r.i("attentionid", -1), type = r.i("attentiontype", -1);
        if (!exists(type, id)) return o("code", 201, "msg", "关注对象不存在", "data", o("Result", false));
        boolean changed = add ? u.follows.add(type + ":" + id) : u.follows.remove(type + ":" + id);
        if (!changed) return o("code", 201, "msg", add ? "您已关注过了" : "您没有关注过", "data", o("Result", false));
        return ok(add ? "关注成功" : "已取消关注", o("Result", true));
    }

    /** The four *BasicInfo replies, by the user's identity kind. */
    static JsonObject basicInfo(User u) {
        JsonObject rel = relation(u);
        JsonObject j = o("Id", u.type.equals("2") ? u.id : u.rel, "UserId", u.id, "Account", u.account, "UserName", u.account,
                "BindPhone", u.phone, "Qq", u.qq, "Email", u.email, "Status", 1, "Name", displayName(u), "CreateTime", u.created);
        if (rel == null) return j;
        int t = Integer.parseInt(u.type);
        // Job is always the same fixed text, and WeChatOfficial is just the Spell with "_official"
        // appended. Neither is stored in the data.
        JsonObject add = t == 1 ? o("EnterpriseName", s(rel, "EnterpriseName"), "Abbreviation", s(rel, "Abbreviation"),
                "Business", s(rel, "Business"), "OperatingBusiness", s(rel, "Business"), "Intro", s(rel, "Intro"),
                "EnterpriseSite", s(rel, "EnterpriseSite"), "EnterpriseAddress", place(rel)[0] + place(rel)[1] + s(rel, "EnterpriseAddress"),
                "Email", u.email.isEmpty() ? s(rel, "Email") : u.email, "Logo", s(rel, "Logo"), "IsHonesty", rel.get("IsHonesty").getAsBoolean(),
                "EnterpriseCertificates", objs(rel, "Certificates").stream().map(c -> s(c, "CertificatedName")).collect(Collectors.joining(",")),
                "EenterpriseCategorys", categoryNames(rel), "EContactName", s(rel, "ContactName"), "ContactWay", s(rel, "Phone"),
                "Job", "经理", "WeChatOfficial", s(rel, "Spell") + "_official", "Attention", fans(1, u.rel))
                : o("Aid", u.rel, "Mid", u.rel, "AuthorName", s(rel, "Name"), "MechanismName", s(rel, "Name"),
                "Abbreviation", s(rel, "Abbreviation"), "TelPhone", s(rel, "TelPhone"), "CustomerServiceTelephone", s(rel, "TelPhone"),
                "Qq", u.qq.isEmpty() ? s(rel, "Qq") : u.qq, "CustomerServiceQq", u.qq.isEmpty() ? s(rel, "Qq") : u.qq,
                "Email", u.email.isEmpty() ? s(rel, "Email") : u.email, "Descriptions", s(rel, "Descriptions"),
                "Introduce", s(rel, "Descriptions"), "WebsiteUrl", s(rel, "WebsiteUrl"), "PersonalImageUrl", s(rel, "Logo"),
                "LogOpictureUrl", s(rel, "Logo"), "CertificateImageUrl", "img/cert-" + t + "-" + u.rel + ".png",
                "BusinessLicenseUrl", "img/license-" + u.rel + ".png", "Domain", domainNames(rel),
                "Attention", fans(t, u.rel), "FansCount", fans(t, u.rel), "CollectCount", 0, "ArticleCount", articlesBy(t, u.rel).size());
        for (Map.Entry<String, JsonElement> e : add.entrySet()) j.add(e.getKey(), e.getValue());
        return j;
    }

    // ---------------------------------------------------------------- GET: root, pages, images, the outbox

    static void get(HttpExchange x, String path) throws IOException {
        String[] p = path.split("/");
        String html = null;
        synchronized (LOCK) {
            if (path.isEmpty()) {
                // The root page shows only counts of routes and users and the socket port.
                html = "<h3>Stand-in server</h3><p>" + ROUTES.size() + " endpoints, " + users.size() + " users, socket port " + socketPort + "</p>";
            } else if (path.equals("outbox")) {
                send(x, 200, "text/plain; charset=utf-8", (String.join("\n", outbox) + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            } else if (p[0].equals("page") && p.length == 3) {
                html = page(p[1], p[2]);
            } else if (p[0].equals("img") && path.endsWith(".png")) {
                BufferedImage img = p.length == 3 && p[1].equals("code") ? codeImage(imageCodes.get(p[2].replace(".png", ""))) : picture(p[p.length - 1]);
                if (img != null) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    ImageIO.write(img, "png", b);
                    send(x, 200, "image/png", b.toByteArray());
                    return;
                }
            }
        }
        if (html == null) {
            send(x, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(x, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    static String page(String kind, String id) {
        if (kind.equals("article")) {
            JsonObject a = article(Integer.parseInt(id.replaceAll("\\D", "0")));
            if (a == null) return null;
            JsonObject row = articleRow(a, new Req() {
                User user() { return null; }
            });
            return "<h2>" + s(a, "InformationTitle") + "</h2><p><small>" + s(a, "ShowTime") + " " + s(row, "AuthorName")
                    + "</small></p>" + (s(a, "ImageUrl").isEmpty() ? "" : "<img src=\"/" + s(a, "ImageUrl") + "\" width=\"100%\">")
                    + s(a, "Content");
        }
        if (kind.equals("banner"))
            for (String k : new String[]{"banners", "companyBanners"})
                for (JsonObject b : objs(D, k))
                    if (s(b, "Id").equals(id)) return "<h2>" + s(b, "Title") + "</h2>" + s(b, "Html");
        if (kind.equals("download"))
            return "<h2>e白银 " + s(D.getAsJsonObject("version"), "Version") + "</h2>" + s(D.getAsJsonObject("version"), "Description");
        if (kind.equals("about") && D.getAsJsonObject("about").has(id)) return s(D.getAsJsonObject("about"), id);
        return null;
    }

    /** A placeholder picture: a colour from its name, banners wide. */
    static BufferedImage picture(String name) {
        boolean wide = name.contains("banner");
        BufferedImage img = new BufferedImage(wide ? 750 : 200, wide ? 300 : 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(c.brighter());
        g.fillOval(img.getWidth() / 4, img.getHeight() / 4, img.getWidth() / 2, img.getHeight() / 2);
        g.dispose();
        return img;
    }

    /** The picture code drawn as seven-segment digits (no fonts needed). */
    static BufferedImage codeImage(String code) {
        if (code == null) return null;
        int[] seg = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};
        int[][] r = {{4, 0, 16, 4}, {20, 4, 4, 16}, {20, 24, 4, 16}, {4, 40, 16, 4}, {0, 24, 4, 16}, {0, 4, 4, 16}, {4, 20, 16, 4}};
        BufferedImage img = new BufferedImage(30 * code.length() + 10, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xeeeeee));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1f4e8c));
        for (int i = 0; i < code.length(); i++)
            for (int k = 0; k < 7; k++)
                if ((seg[code.charAt(i) - '0'] >> k & 1) == 1) g.fillRect(8 + 30 * i + r[k][0], 8 + r[k][1], r[k][2], r[k][3]);
        g.dispose();
        return img;
    }

    // ---------------------------------------------------------------- live quotes

    static void startSocket() {
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(socketPort);
        c.getSocketConfig().setReuseAddress(true);
        SocketIOServer io = new SocketIOServer(c);
        io.addEventListener("setcode", Object.class, (client, data, ack) -> {
            List<String> codes = new ArrayList<>();
            if (data instanceof Collection) for (Object o : (Collection<?>) data) codes.add(String.valueOf(o));
            else if (data != null) codes.add(String.valueOf(data));
            client.set("codes", codes);
            log("socket " + client.getSessionId() + " setcode " + codes);
            push(client);
        });
        io.start();
        // Every two seconds, all quotes move one step under LOCK, and every client that has sent
        // setcode gets fresh values for its codes.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(() -> {
            try {
                synchronized (LOCK) {
                    for (Quote q : quotes.values()) q.tick();
                }
                for (SocketIOClient cl : io.getAllClients()) push(cl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 2, 2, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    static void push(SocketIOClient client) {
        List<String> codes = client.get("codes");
        if (codes == null) return;
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (LOCK) {
            for (String code : codes) {
                Quote q = quote(code);
                if (q != null) out.add(q.live());
            }
        }
        client.sendEvent("sendmarket", out);
    }
}
