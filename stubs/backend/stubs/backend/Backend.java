/*
 * Keeps users, codes, uploads, addresses, orders, coupons and comments in memory for the life of
 * one server, starting from fixed seeded areas, communities, cooks and packages, and answers each
 * API route from that state while holding the object's lock.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (the real one is not to be had), on the JDK's HTTP server alone.
 * Every path takes GET and POST; query and form/multipart params are merged; the client's sign is
 * checked; answers come in the {code, msg, data} envelope, computed from what is kept in memory.
 * Start: {@code java -cp <test class path> stubs.backend.Backend 8090}, then run the app with
 * {@code -Dbravavio.api.base=http://127.0.0.1:8090/}.
 */
public final class Backend {
    /** The key the client appends to the signed string (util/AppUtils). */
    static final String SIGN_KEY = System.getProperty("bravavio.sign.key", "bravavio-sign-key");
    /** Code for a missing or unknown token: the client logs in again. */
    static final int RELOGIN = 207;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final String[] paths = {"appinfo/index", "user/login", "user/logout", "sms/smscode", "sms/voicecode",
            "user/changemobile", "user/info", "appversion/update", "home/index", "banner/index", "member/main",
            "member/photolists", "member/dishphotos", "order/myorders", "user/changeaddress", "order/submit",
            "order/payment", "order/callback", "order/detail", "order/choose", "order/checkstock", "file/upload",
            "user/changenickname", "foodpackages/addcomment", "foodpackages/cmtlists", "feedback/index",
            "servcity/allserv", "delivery/lists", "delivery/add", "delivery/edit", "delivery/del",
            "delivery/setdefault", "foodpackages/lists", "foodpackages/detail", "/usercoupon/lists",
            "/usercoupon/historylists", "usercoupon/uniquecode", "usercoupon/exchange", "share/index",
            "common/onlymark", "foodtype/photos", "photo/cmtlists", "photo/addcomment", "community/nearby",
            "community/search"};

    // state, all guarded by this
    final Map<String, User> users = new HashMap<>();          // by mobile
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();        // mobile -> last code sent
    final Map<String, String> marks = new HashMap<>();        // push mark -> uid or ""
    final List<String[]> feedback = new ArrayList<>();        // uid, content
    final Map<String, byte[]> uploads = new LinkedHashMap<>(); // md5 -> bytes
    final List<Map<String, Object>> addresses = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> coupons = new ArrayList<>();
    final List<Map<String, Object>> comments = new ArrayList<>();
    final List<Cook> cooks = new ArrayList<>();
    final List<Pack> packs = new ArrayList<>();
    final List<String[]> communities = new ArrayList<>();    // id, title, address, lat, lng
    // cities -> business areas -> buildings: {id, name, parent}
    final List<String[]> areas = new ArrayList<>();
    private int nextId = 1000;

    static final class User {
        int uid;
        String mobile, nickname, avatar = "", sex = "", uqcode;
        final List<String> redeemed = new ArrayList<>();
    }

    static final class Cook {
        int id, lunch = 20, dinner = 20, orders;
        boolean resting; // resting today: its dish can't be ordered (revise 0)
        String name, area, dish;
    }

    static final class Pack {
        int id, price, sales;
        Cook cook;
        String title;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(Integer.parseInt(args[0]));
        System.out.println("backend stand-in on " + b.baseUrl());
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    private Backend(int port) throws IOException {
        seed();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last code sent to a mobile, as the phone would receive it. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized List<String[]> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Push marks sent (login mark_id, common/onlymark) and the uid each was tied to. */
    public synchronized Map<String, String> marks() {
        return new HashMap<>(marks);
    }

    public synchronized boolean tokenValid(String token) {
        return tokens.containsKey(token);
    }

    public synchronized List<Map<String, Object>> comments() {
        return new ArrayList<>(comments);
    }

    /** The stored addresses themselves: a test may add a row as older data has it (service ids "0"). */
    public synchronized List<Map<String, Object>> addresses() {
        return addresses;
    }

    /** Moves every order's delivery time back, as if that much time had passed (unpaid ones then expire). */
    public synchronized void passTime(long seconds) {
        for (Map<String, Object> o : orders)
            for (String k : new String[]{"starttime", "endtime", "taketime"})
                o.put(k, String.valueOf(Long.parseLong((String) o.get(k)) - seconds));
    }

    private void seed() {
        areas.add(new String[]{"1", "上海", null});
        areas.add(new String[]{"11", "徐家汇", "1"});
        areas.add(new String[]{"111", "港汇广场", "11"});
        areas.add(new String[]{"112", "美罗城", "11"});
        areas.add(new String[]{"12", "陆家嘴", "1"});
        areas.add(new String[]{"121", "金茂大厦", "12"});
        areas.add(new String[]{"2", "北京", null});
        areas.add(new String[]{"21", "中关村", "2"});
        areas.add(new String[]{"211", "海龙大厦", "21"});
        communities.add(new String[]{"1", "汇金花园", "徐汇区漕溪北路88号", "31.19", "121.44"});
        communities.add(new String[]{"2", "港汇名邸", "徐汇区虹桥路1号", "31.20", "121.43"});
        communities.add(new String[]{"3", "金茂府", "浦东新区世纪大道88号", "31.24", "121.50"});
        communities.add(new String[]{"4", "中关村小区", "海淀区中关村大街1号", "39.98", "116.31"});
        String[][] c = {{"王阿姨", "11", "红烧肉"}, {"李阿姨", "11", "糖醋排骨"}, {"张阿姨", "12", "清蒸鱼"}, {"赵阿姨", "21", "炸酱面"}, {"孙阿姨", "12", "葱油拌面"}, {"周阿姨", "12", "酸菜鱼"}};
        for (int i = 0; i < c.length; i++) {
            Cook k = new Cook();
            k.id = i + 1;
            k.name = c[i][0];
            k.area = c[i][1];
            k.dish = c[i][2];
            cooks.add(k);
            Pack p = new Pack();
            p.id = 101 + i;
            p.cook = k;
            p.title = k.dish + "套餐";
            p.price = 20 + 2 * i;
            packs.add(p);
        }
        cooks.get(4).lunch = 0; // 孙阿姨: sold out for lunch
        cooks.get(5).resting = true; // 周阿姨: resting today
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            if (path.startsWith("img/") || path.startsWith("uploads/")) {
                image(ex, path);
                return;
            }
            if (path.startsWith("share/page") || path.startsWith("download/")) {
                send(ex, 200, path.startsWith("download/") ? "application/octet-stream" : "text/html; charset=utf-8",
                        path.startsWith("download/") ? new byte[4096] : "<html><body>share</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String route = null;
            for (String p : paths) if (p.replaceAll("^/+", "").equals(path)) route = p;
            Map<String, String> q = new TreeMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            String rawQuery = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            parseForm(rawQuery, q);
            readBody(ex, q, files);
            Object reply;
            if (route == null) {
                reply = env(404, "no path for this API", null);
            } else if (!signOk(route, rawQuery)) {
                reply = env(101, "sign error", null);
            } else {
                synchronized (this) {
                    reply = answer(route.replaceAll("^/+", ""), q, files, ex);
                }
            }
            byte[] body = (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            send(ex, reply instanceof Integer ? (Integer) reply : 200, "application/json; charset=utf-8",
                    reply instanceof Integer ? new byte[0] : body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** md5("/" + path as the client maps it + "?" + the query before sign + key). */
    boolean signOk(String route, String rawQuery) {
        String q = "&" + rawQuery;
        int at = q.indexOf("&sign=");
        if (at < 0) return false;
        String prefix = q.substring(1, Math.max(1, at));
        String sign = q.substring(at + 6).split("&")[0];
        return md5("/" + route + "?" + prefix + SIGN_KEY).equalsIgnoreCase(sign);
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.equals("sign") && (!into.containsKey(k) || !v.isEmpty())) into.put(k, v);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void readBody(HttpExchange ex, Map<String, String> q, Map<String, byte[]> files) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, boundary, 0);
            while (pos >= 0) {
                int start = pos + boundary.length + 2, next = indexOf(body, boundary, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    if (head.contains("filename=") || head.contains("octet-stream")) files.put(name.group(1), content);
                    else q.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), q);
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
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

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain placeholder PNG for /img/..., or an uploaded file. */
    private void image(HttpExchange ex, String path) throws IOException {
        byte[] up;
        synchronized (this) {
            up = uploads.get(path.replaceAll(".*/|\\..*", ""));
        }
        if (up == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            up = out.toByteArray();
        }
        send(ex, 200, "image/png", up);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> e = m("code", code, "msg", msg);
        if (data != null) e.put("data", data);
        return e;
    }

    static Map<String, Object> ok(Object data) {
        return env(0, "ok", data);
    }

    static String md5(String s) {
        return md5(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String img(HttpExchange ex, String kind, Object id) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/img/" + kind + "/" + id + ".png";
    }

    String[] area(String id) {
        for (String[] a : areas) if (a[0].equals(id)) return a;
        return null;
    }

    Cook cook(String id) {
        for (Cook k : cooks) if (String.valueOf(k.id).equals(id)) return k;
        return null;
    }

    Pack pack(String id) {
        for (Pack p : packs) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    static int num(Map<String, String> q, String k, int def) {
        try {
            return Integer.parseInt(q.get(k));
        } catch (Exception e) {
            return def;
        }
    }

    static double dbl(Map<String, String> q, String k) {
        try {
            return Double.parseDouble(q.get(k));
        } catch (Exception e) {
            return 0;
        }
    }

    /** One page: start = offset, limit = size (0 means 20). */
    static <T> List<T> page(List<T> all, Map<String, String> q) {
        int start = Math.max(0, num(q, "start", 0)), limit = num(q, "limit", 0) <= 0 ? 20 : num(q, "limit", 0);
        return new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(start + limit, all.size())));
    }

    /** Bracketed form lines name[i][key] grouped in order. */
    static List<Map<String, String>> lines(Map<String, String> q, String name) {
        Map<Integer, Map<String, String>> byIndex = new TreeMap<>();
        Pattern p = Pattern.compile(Pattern.quote(name) + "\\[(\\d+)\\]\\[(\\w+)\\]");
        for (Map.Entry<String, String> e : q.entrySet()) {
            Matcher mt = p.matcher(e.getKey());
            if (mt.matches()) byIndex.computeIfAbsent(Integer.parseInt(mt.group(1)), i -> new HashMap<>()).put(mt.group(2), e.getValue());
        }
        return new ArrayList<>(byIndex.values());
    }

    Map<String, Object> userJson(User u) {
        Map<String, Object> def = null;
        for (Map<String, Object> a : addresses)
            if (a.get("uid").equals(String.valueOf(u.uid)) && "1".equals(a.get("is_default"))) def = local(a);
        return m("uid", String.valueOf(u.uid), "nickname", u.nickname, "mobile", u.mobile, "avatar", u.avatar,
                "sex", u.sex, "tokeninfo", m("token", tokenOf(u)), "deliverydata", def);
    }

    String tokenOf(User u) {
        for (Map.Entry<String, User> e : tokens.entrySet()) if (e.getValue() == u) return e.getKey();
        return "";
    }

    /** An address as User.deliverydata carries it. */
    static Map<String, Object> local(Map<String, Object> a) {
        return m("id", a.get("id"), "consignee", a.get("consignee"), "address", a.get("content"), "mobile", a.get("mobile"),
                "uid", a.get("uid"), "servcity_id", a.get("servcity_id"), "cityName", a.get("servcity_name"),
                "servbusiness_id", a.get("servbusiness_id"), "businessName", a.get("servbusiness_name"),
                "servbuilding_id", a.get("servarea_id"), "buildName", a.get("servarea_name"), "ctime", a.get("ctime"),
                "is_default", a.get("is_default"));
    }

    Map<String, Object> newCoupon(User u, int price, String title) {
        Map<String, Object> c = m("hashid", String.valueOf(++nextId), "uid", String.valueOf(u.uid), "title", title,
                "content", "满" + price + "元可用", "price", String.valueOf(price), "ctime", String.valueOf(now()),
                "usetime", "0", "expiretime", String.valueOf(now() + 30 * 86400), "status", 1);
        coupons.add(c);
        return c;
    }

    static boolean mobileOk(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    // ---------------------------------------------------------------- endpoints

    private Object answer(String route, Map<String, String> q, Map<String, byte[]> files, HttpExchange ex) {
        User me = tokens.get(q.getOrDefault("token", ""));
        switch (route) {
            case "appinfo/index": {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                long midnight = c.getTimeInMillis() / 1000;
                // the client refuses orders between sale_endtime and sale_starttime (times of day): open all day
                return ok(m("appname", "BravaVio", "company", "BravaVio", "price", "22", "delivery_price", System.getProperty("backend.deliveryPrice", "3"),
                        "notice", "", "tel", "4000000000", "sale_starttime", String.valueOf(midnight),
                        "sale_endtime", String.valueOf(midnight + 86399)));
            }
            case "appversion/update":
                return ok(m("appversion", System.getProperty("backend.latestVersion", "1"), "force_update", System.getProperty("backend.forceUpdate", "0"),
                        "url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/download/app.apk", "content", "新版本"));
            case "servcity/allserv": {
                List<Object> cities = new ArrayList<>();
                for (String[] city : areas) {
                    if (city[2] != null) continue;
                    List<Object> biz = new ArrayList<>();
                    for (String[] b : areas) {
                        if (!city[0].equals(b[2])) continue;
                        List<Object> blds = new ArrayList<>();
                        for (String[] d : areas) if (b[0].equals(d[2])) blds.add(m("servarea_id", d[0], "servarea_name", d[1]));
                        biz.add(m("servarea_id", b[0], "servarea_name", b[1], "subserv", blds));
                    }
                    cities.add(m("servarea_id", city[0], "servarea_name", city[1], "subserv", biz));
                }
                return ok(m("uptime", "1450000000", "cities", cities));
            }
            case "banner/index": {
                List<Object> list = new ArrayList<>();
                for (int i = 1; i <= 3; i++)
                    list.add(m("id", String.valueOf(i), "title", "banner " + i, "href", "http://" + ex.getRequestHeaders().getFirst("Host") + "/share/page?banner=" + i, "w", 750, "h", 300,
                            "imageid", m("id", i, "pic_url", img(ex, "banner", i), "pic_url_big", img(ex, "banner", i))));
                return ok(list);
            }
            case "home/index": {
                List<Object> list = new ArrayList<>();
                for (Cook k : cooks)
                    list.add(m("id", k.id, "nickname", k.name, "avatar", img(ex, "cook", k.id), "dishdesc", k.dish,
                            "taste", "家常", "ordercount", k.orders, "ctime", "1450000000", "txtdesc", k.name + "的拿手菜是" + k.dish));
                return ok(list);
            }
            case "sms/smscode":
            case "sms/voicecode": {
                String mobile = q.get("mobile");
                if (!mobileOk(mobile)) return env(400, "手机号码格式不正确", null);
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(mobile, code);
                System.out.println("stand-in: code " + code + " sent to " + mobile);
                return ok(null);
            }
            case "user/login": {
                String mobile = q.get("mobile"), code = q.get("smscode");
                if (code == null || !code.equals(codes.get(mobile))) return env(400, "验证码错误", null);
                codes.remove(mobile);
                User u = users.get(mobile);
                if (u == null) {
                    u = new User();
                    u.uid = users.size() + 1;
                    u.mobile = mobile;
                    u.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
                    u.uqcode = "BV" + (1000 + u.uid);
                    users.put(mobile, u);
                    newCoupon(u, 5, "新用户饭票");
                }
                tokens.values().remove(u);
                tokens.put(md5(mobile + System.nanoTime() + random.nextLong()), u);
                if (q.get("mark_id") != null) marks.put(q.get("mark_id"), String.valueOf(u.uid));
                return ok(userJson(u));
            }
            case "common/onlymark":
                marks.put(q.getOrDefault("mark", ""), me == null ? "" : String.valueOf(me.uid));
                return ok(null);
            case "file/upload": {
                // lenient about the token: the comment flow may send an odd one
                if (files.isEmpty()) return env(400, "没有收到文件", null);
                Map<String, Object> data = new LinkedHashMap<>();
                for (Map.Entry<String, byte[]> f : files.entrySet()) {
                    String md5 = md5(f.getValue());
                    uploads.put(md5, f.getValue());
                    data.put(f.getKey(), md5);
                }
                return ok(data);
            }
            case "foodpackages/lists": {
                String area = q.getOrDefault("servarea_id", "0");
                List<Object> list = new ArrayList<>();
                for (Pack p : packs)
                    if (area.equals("0") || area.isEmpty() || p.cook.area.equals(area) || area.equals(parentOf(p.cook.area)))
                        list.add(m("id", p.id, "mid", p.cook.id, "ctime", "1450000000", "servarea_id", p.cook.area, "title", p.title,
                                "cover_imageid", img(ex, "pack", p.id), "content", p.title, "price", String.valueOf(p.price),
                                "salecount", p.sales, "cmtcount", commentsOn(p.id).size(), "mid_dishdesc", p.cook.dish,
                                "midr_avatar", img(ex, "cook", p.cook.id), "mid_nickname", p.cook.name, "noonstock", p.cook.lunch, "revise", p.cook.resting ? 0 : 1));
                return ok(page(list, q));
            }
            case "foodpackages/detail": {
                Pack p = pack(q.get("oid"));
                if (p == null) return env(404, "套餐不存在", null);
                List<Object> review = new ArrayList<>();
                for (Map<String, Object> c : commentsOn(p.id))
                    review.add(m("id", String.valueOf(c.get("id")), "oid", String.valueOf(p.id), "content", c.get("content"),
                            "ctime", Long.parseLong((String) c.get("ctime")), "sender_id", Integer.parseInt((String) c.get("sender_uid")),
                            "receiver_id", "0", "imageids", imagesWh(c), "sender_avatar", c.get("sender_avatar"),
                            "receiver_avatar", "", "sender_nickname", c.get("sender_nickname"), "receiver_nickname", ""));
                return ok(Collections.singletonList(m("oid", String.valueOf(p.id), "mid", String.valueOf(p.cook.id), "revise", p.cook.resting ? 0 : 1,
                        "title", p.title, "price", String.valueOf(p.price), "fooddesc", p.title, "tastedesc", "家常",
                        "reviewcount", review.size(), "mid_dishdesc", p.cook.dish, "content", p.title, "mid_salecount", p.cook.orders,
                        "noonstock", p.cook.lunch, "salecount", p.sales, "mid_avatar", img(ex, "cook", p.cook.id),
                        "mid_nickname", p.cook.name, "main_imageids", Collections.singletonList(m("id", p.id,
                                "pic_url", img(ex, "pack", p.id), "pic_url_big", img(ex, "pack", p.id))), "review", review)));
            }
            case "member/main": {
                Cook k = cook(q.get("mid"));
                if (k == null) return env(404, "阿姨不存在", null);
                List<Object> fp = new ArrayList<>();
                for (Pack p : packs)
                    if (p.cook == k) fp.add(m("oid", p.id, "mid", k.id, "title", p.title, "cover_imageid", img(ex, "pack", p.id),
                            "salecount", p.sales, "price", String.valueOf(p.price)));
                List<Object> cmts = new ArrayList<>();
                for (Pack p : packs) if (p.cook == k) for (Map<String, Object> c : commentsOn(p.id)) cmts.add(c);
                String[] biz = area(k.area);
                return ok(m("id", String.valueOf(k.id), "nickname", k.name, "avatar", img(ex, "cook", k.id), "address", biz[1],
                        "dishdesc", k.dish, "txtdesc", k.name + "的拿手菜是" + k.dish, "taste", "家常",
                        "ordercount", String.valueOf(k.orders), "collectcount", "0", "comment_count", String.valueOf(cmts.size()),
                        "photo_count", "24", "kitchen_imgcount", "24",
                        "photodata", Collections.singletonList(m("id", "1", "imageid", "1", "pic_url", img(ex, "dish", k.id),
                                "pic_url_big", img(ex, "dish", k.id), "title", k.dish, "cmtcount", "0")),
                        "kitchen_imgdata", Collections.singletonList(m("imageid", "1", "pic_url", img(ex, "kitchen", k.id),
                                "pic_url_big", img(ex, "kitchen", k.id))),
                        "addressdata", m("servcity_name", area(biz[2])[1], "servbusiness_name", biz[1], "region", biz[1], "detail", ""),
                        "foodpackages", fp, "cmtdata", cmts.subList(0, Math.min(3, cmts.size()))));
            }
            case "member/photolists":
            case "member/dishphotos":
            case "foodtype/photos": {
                String id = q.getOrDefault("mid", q.getOrDefault("fid", "1"));
                List<Object> list = new ArrayList<>();
                for (int i = 1; i <= 24; i++) // an album of 24: a full page of 20, then 4
                    list.add(m("id", String.valueOf(i), "imageid", String.valueOf(i), "pic_url", img(ex, "photo", id + "-" + i),
                            "pic_url_big", img(ex, "photo", id + "-" + i), "title", "", "cmtcount", "0"));
                return ok(page(list, q));
            }
            case "foodpackages/cmtlists":
            case "photo/cmtlists": {
                List<Map<String, Object>> list = commentsOn(num(q, "oid", -1));
                Cook k = cook(q.get("oid"));
                if (k != null) for (Pack p : packs) if (p.cook == k) list.addAll(commentsOn(p.id));
                return ok(page(list, q));
            }
            case "community/nearby":
            case "community/search": {
                // nearby: nearest to lat/lng first; search: title or address holding the keyword
                double lat = dbl(q, "lat"), lng = dbl(q, "lng");
                String key = q.getOrDefault("keyword", "").trim();
                List<String[]> found = new ArrayList<>();
                for (String[] cm : communities)
                    if (route.equals("community/nearby") || (!key.isEmpty() && (cm[1].contains(key) || cm[2].contains(key)))) found.add(cm);
                if (route.equals("community/nearby"))
                    found.sort(java.util.Comparator.comparingDouble(cm -> Math.hypot(Double.parseDouble(cm[3]) - lat, Double.parseDouble(cm[4]) - lng)));
                List<Object> list = new ArrayList<>();
                for (String[] cm : found) list.add(m("id", cm[0], "title", cm[1], "address", cm[2], "ctime", "1450000000"));
                return ok(page(list, q));
            }
        }
        if (me == null) return env(RELOGIN, "请重新登录", null);
        return answerAuth(route, q, me, ex);
    }

    private String parentOf(String id) {
        String[] a = area(id);
        return a == null ? null : a[2];
    }

    private List<Map<String, Object>> commentsOn(int oid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) if ((Integer) comments.get(i).get("oid") == oid) list.add(comments.get(i));
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> imagesWh(Map<String, Object> c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> i : (List<Map<String, Object>>) c.get("imageids"))
            list.add(m("id", Integer.parseInt((String) i.get("imageid")), "pic_url", i.get("pic_url"), "pic_url_big", i.get("pic_url_big")));
        return list;
    }

    private Object answerAuth(String route, Map<String, String> q, User me, HttpExchange ex) {
        String uid = String.valueOf(me.uid);
        switch (route) {
            case "user/logout":
                tokens.values().remove(me);
                return ok(null);
            case "user/info":
                return ok(userJson(me));
            case "user/changemobile": {
                String mobile = q.get("mobile");
                if (!mobileOk(mobile)) return env(400, "手机号码格式不正确", null);
                if (q.get("smscode") == null || !q.get("smscode").equals(codes.get(mobile))) return env(400, "验证码错误", null);
                if (users.containsKey(mobile)) return env(400, "该手机号已被使用", null);
                codes.remove(mobile);
                users.remove(me.mobile);
                me.mobile = mobile;
                users.put(mobile, me);
                return ok(userJson(me));
            }
            case "user/changenickname": {
                String nick = q.getOrDefault("nickname", "");
                if (nick.isEmpty() || nick.length() > 20) return env(400, "昵称长度应为1到20个字", null);
                me.nickname = nick;
                String avatar = q.getOrDefault("avatar", "");
                if (uploads.containsKey(avatar)) me.avatar = "http://" + ex.getRequestHeaders().getFirst("Host") + "/uploads/" + avatar + ".jpg";
                else if (avatar.startsWith("http")) me.avatar = avatar;
                if (!q.getOrDefault("sex", "").isEmpty()) me.sex = q.get("sex");
                return ok(userJson(me));
            }
            case "feedback/index": {
                String content = q.getOrDefault("content", "");
                if (content.trim().isEmpty()) return env(400, "请填写反馈内容", null);
                feedback.add(new String[]{uid, content});
                return ok(null);
            }
            case "foodpackages/addcomment": {
                List<Map<String, String>> items = lines(q, "ayicmtdata");
                if (items.isEmpty() && q.containsKey("oid")) items.add(q);
                int added = 0;
                for (Map<String, String> it : items) {
                    String content = it.getOrDefault("content", "").trim(), md5s = it.getOrDefault("arr_imagemd5", "");
                    if (content.isEmpty() && md5s.isEmpty()) continue;
                    List<Object> imgs = new ArrayList<>();
                    for (String md5 : md5s.split(","))
                        if (uploads.containsKey(md5)) {
                            String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/uploads/" + md5 + ".jpg";
                            imgs.add(m("imageid", String.valueOf(new ArrayList<>(uploads.keySet()).indexOf(md5) + 1), "pic_url", url, "pic_url_big", url));
                        }
                    comments.add(m("id", ++nextId, "receiver_id", 0, "oid", num(it, "oid", 0), "sender_uid", uid,
                            "sender_nickname", me.nickname, "sender_avatar", me.avatar, "receiver_nickname", "", "receiver_avatar", "",
                            "content", content, "ctime", String.valueOf(now()), "imageids", imgs));
                    added++;
                }
                return added == 0 ? env(400, "请填写评论内容", null) : ok(null);
            }
            case "photo/addcomment": {
                String content = q.getOrDefault("content", "").trim();
                if (content.isEmpty()) return env(400, "请填写评论内容", null);
                comments.add(m("id", ++nextId, "receiver_id", num(q, "receiver_id", 0), "oid", num(q, "oid", 0), "sender_uid", uid,
                        "sender_nickname", me.nickname, "sender_avatar", me.avatar, "receiver_nickname", "", "receiver_avatar", "",
                        "content", content, "ctime", String.valueOf(now()), "imageids", new ArrayList<>()));
                return ok(null);
            }
            case "delivery/lists": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> a : addresses) if (a.get("uid").equals(uid)) list.add(a);
                return ok(list);
            }
            case "delivery/add":
            case "delivery/edit": {
                String[] city = area(q.get("servcity_id")), biz = area(q.get("servbusiness_id")), bld = area(q.get("servbuilding_id"));
                if (!mobileOk(q.get("mobile"))) return env(400, "手机号码格式不正确", null);
                if (q.getOrDefault("address", "").trim().isEmpty() || q.getOrDefault("consignee", "").trim().isEmpty())
                    return env(400, "请填写完整的地址", null);
                if (city == null || biz == null || bld == null || !city[0].equals(biz[2]) || !biz[0].equals(bld[2]))
                    return env(400, "配送区域有误", null);
                Map<String, Object> a = route.equals("delivery/add") ? null : address(me, q.get("id"));
                if (a == null) {
                    if (route.equals("delivery/edit")) return env(404, "地址不存在", null);
                    boolean first = true;
                    for (Map<String, Object> o : addresses) if (o.get("uid").equals(uid)) first = false;
                    a = m("id", String.valueOf(++nextId), "uid", uid, "ctime", String.valueOf(now()), "is_default", first ? "1" : "0");
                    addresses.add(a);
                }
                a.putAll(m("consignee", q.get("consignee"), "content", q.get("address"), "mobile", q.get("mobile"),
                        "servcity_id", city[0], "servcity_name", city[1], "servbusiness_id", biz[0], "servbusiness_name", biz[1],
                        "servarea_id", bld[0], "servarea_name", bld[1]));
                return ok(null);
            }
            case "delivery/del": {
                Map<String, Object> a = address(me, q.get("id"));
                if (a == null) return env(404, "地址不存在", null);
                addresses.remove(a);
                if ("1".equals(a.get("is_default")))
                    for (Map<String, Object> o : addresses) if (o.get("uid").equals(uid)) { o.put("is_default", "1"); break; }
                return ok(null);
            }
            case "delivery/setdefault": {
                Map<String, Object> a = address(me, q.get("id"));
                if (a == null) return env(404, "地址不存在", null);
                for (Map<String, Object> o : addresses) if (o.get("uid").equals(uid)) o.put("is_default", o == a ? "1" : "0");
                return ok(null);
            }
            case "usercoupon/lists":
            case "usercoupon/historylists": {
                List<Object> list = new ArrayList<>();
                for (int i = coupons.size() - 1; i >= 0; i--) {
                    Map<String, Object> c = coupons.get(i);
                    if (!c.get("uid").equals(uid)) continue;
                    if ((Integer) c.get("status") == 1 && Long.parseLong((String) c.get("expiretime")) < now()) c.put("status", 2);
                    if (((Integer) c.get("status") == 1) == route.equals("usercoupon/lists")) list.add(c);
                }
                return ok(page(list, q));
            }
            case "usercoupon/uniquecode":
                return ok(m("uqcode", me.uqcode, "price", "10", "shareurl",
                        "http://" + ex.getRequestHeaders().getFirst("Host") + "/share/page?code=" + me.uqcode));
            case "usercoupon/exchange": {
                String code = q.getOrDefault("uqcode", "").trim();
                User inviter = null;
                for (User u : users.values()) if (code.equalsIgnoreCase(u.uqcode)) inviter = u;
                if (inviter == null) return env(400, "兑换码无效", null);
                if (inviter == me) return env(400, "不能兑换自己的邀请码", null);
                if (me.redeemed.contains(inviter.uqcode)) return env(400, "已经兑换过了", null);
                me.redeemed.add(inviter.uqcode);
                newCoupon(me, 10, "好友饭票");
                newCoupon(inviter, 10, "邀请饭票");
                return ok(m("text", "兑换成功，10元饭票已放入你的账户"));
            }
            case "order/checkstock": {
                boolean lunch = !"2".equals(q.get("servtype"));
                List<Object> list = new ArrayList<>();
                for (String mid : q.getOrDefault("str_mids", "").split(",")) {
                    Cook k = cook(mid.trim());
                    if (k == null) continue;
                    int oid = 0;
                    for (Pack p : packs) if (p.cook == k) oid = p.id;
                    list.add(m("mid", String.valueOf(k.id), "oid", oid, "daystock", lunch ? k.lunch : k.dinner));
                }
                return ok(list);
            }
            case "order/choose": {
                Map<String, Object> best = null;
                for (Map<String, Object> c : coupons)
                    if (c.get("uid").equals(uid) && (Integer) c.get("status") == 1 && Long.parseLong((String) c.get("expiretime")) >= now()
                            && (best == null || Integer.parseInt((String) c.get("price")) > Integer.parseInt((String) best.get("price"))))
                        best = c;
                long[] w = windows();
                return ok(m("channeldata", new String[]{"alipay", "wx"}, "couponinfo", best == null
                                ? m("hashid", 0L, "price", "0", "title", "", "content", "", "expiretime", 0)
                                : m("hashid", Long.parseLong((String) best.get("hashid")), "price", best.get("price"), "title", best.get("title"),
                                "content", best.get("content"), "expiretime", Integer.parseInt((String) best.get("expiretime"))),
                        "starttime_1", String.valueOf(w[0]), "endtime_1", String.valueOf(w[1]),
                        "starttime_2", String.valueOf(w[2]), "endtime_2", String.valueOf(w[3])));
            }
            case "order/submit":
                return submit(q, me);
            case "order/payment": {
                Map<String, Object> o = order(me, q.get("order_id"));
                if (o == null || !"1".equals(o.get("status"))) return 400;
                return gson.toJson(m("id", "ch_" + md5(o.get("order_id") + "" + System.nanoTime()).substring(0, 24), "object", "charge",
                        "livemode", false, "paid", false, "order_no", o.get("order_id"), "amount", (Integer) o.get("total") * 100,
                        "currency", "cny", "channel", q.getOrDefault("channel", "alipay"), "subject", "订单" + o.get("order_id"),
                        "body", "订单", "created", now(), "time_expire", now() + 1800, "credential", m()));
            }
            case "order/callback": {
                Map<String, Object> o = order(me, q.get("order_id"));
                if (o == null) return env(404, "订单不存在", null);
                if ("1".equals(o.get("status"))) {
                    o.put("status", "2");
                    for (Map<String, Object> line : lines(o)) {
                        Pack p = pack(String.valueOf(line.get("oid")));
                        if (p != null) p.sales += (Integer) line.get("count");
                        Cook k = cook(String.valueOf(line.get("mid")));
                        if (k != null) k.orders++;
                    }
                }
                return ok(null);
            }
            case "order/myorders": {
                List<Object> list = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    Map<String, Object> o = orders.get(i);
                    if (!o.get("buyer_id").equals(uid)) continue;
                    Map<String, Object> row = new LinkedHashMap<>(o);
                    row.remove("lines");
                    row.remove("total");
                    row.put("is_expired", expired(o) ? "1" : "0");
                    list.add(row);
                }
                return ok(page(list, q));
            }
            case "order/detail": {
                Map<String, Object> o = order(me, q.get("order_id"));
                if (o == null) return env(404, "订单不存在", null);
                List<Object> now = new ArrayList<>(), nw = new ArrayList<>();
                for (Map<String, Object> l : lines(o)) {
                    now.add(l);
                    nw.add(m("title", l.get("title"), "count", l.get("count"), "spicytype", 1, "mid", Integer.parseInt(String.valueOf(l.get("mid"))),
                            "nickname", l.get("nickname"), "dishdesc", "", "avatar", l.get("avatar")));
                }
                Map<String, Object> d = new LinkedHashMap<>(o);
                d.remove("lines");
                d.remove("total");
                d.put("is_expired", expired(o) ? "1" : "0");
                d.put("now_mytastedata", now);
                d.put("new_mytastedata", nw);
                d.put("mytastedata", new ArrayList<>());
                return ok(d);
            }
            case "share/index": {
                Map<String, Object> o = order(me, q.get("order_id"));
                if (o == null || "1".equals(o.get("status"))) return env(400, "订单未支付", null);
                return ok(m("shareurl", "http://" + ex.getRequestHeaders().getFirst("Host") + "/share/page?sid=" + o.get("order_id")));
            }
        }
        return env(404, "no such API", null);
    }

    private Map<String, Object> address(User me, String id) {
        for (Map<String, Object> a : addresses) if (a.get("uid").equals(String.valueOf(me.uid)) && a.get("id").equals(id)) return a;
        return null;
    }

    private Map<String, Object> order(User me, String id) {
        for (Map<String, Object> o : orders) if (o.get("buyer_id").equals(String.valueOf(me.uid)) && o.get("order_id").equals(id)) return o;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> lines(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("lines");
    }

    private static boolean expired(Map<String, Object> o) {
        return "1".equals(o.get("status")) && Long.parseLong((String) o.get("starttime")) < now();
    }

    /** Today's lunch 11:30-13:00 and dinner 17:30-19:00, or tomorrow's once past 10:30 / 16:30. */
    static long[] windows() {
        long[] w = new long[4];
        int[][] hm = {{11, 30, 13, 0, 10, 30}, {17, 30, 19, 0, 16, 30}};
        for (int i = 0; i < 2; i++) {
            Calendar c = Calendar.getInstance();
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            c.set(Calendar.HOUR_OF_DAY, hm[i][4]);
            c.set(Calendar.MINUTE, hm[i][5]);
            if (System.currentTimeMillis() > c.getTimeInMillis()) c.add(Calendar.DATE, 1);
            c.set(Calendar.HOUR_OF_DAY, hm[i][0]);
            c.set(Calendar.MINUTE, hm[i][1]);
            w[2 * i] = c.getTimeInMillis() / 1000;
            c.set(Calendar.HOUR_OF_DAY, hm[i][2]);
            c.set(Calendar.MINUTE, hm[i][3]);
            w[2 * i + 1] = c.getTimeInMillis() / 1000;
        }
        return w;
    }

    private Object submit(Map<String, String> q, User me) {
        String servtype = "2".equals(q.get("servtype")) ? "2" : "1";
        if (!mobileOk(q.get("mobile")) || q.getOrDefault("consignee", "").isEmpty() || q.getOrDefault("address", "").isEmpty())
            return env(400, "请填写完整的收货信息", null);
        long start = num(q, "starttime", 0), end = num(q, "endtime", 0);
        long[] w = windows();
        int wi = servtype.equals("1") ? 0 : 2;
        if (start < w[wi] || end > w[wi + 1] || start >= end) return env(400, "配送时间有误", null);
        if (!"1".equals(q.get("paymenttype")) && !"2".equals(q.get("paymenttype"))) return env(400, "支付方式有误", null);
        List<Map<String, Object>> lines = new ArrayList<>();
        Map<Cook, Integer> need = new HashMap<>();
        int items = 0;
        for (Map<String, String> l : lines(q, "tastedata")) {
            Pack p = pack(l.getOrDefault("pid", l.get("fid")));
            Cook k = cook(l.get("mid"));
            int count = num(l, "count", 0);
            if (k == null || count <= 0) return env(400, "订单内容有误", null);
            int price = p != null ? p.price : 22;
            items += price * count;
            need.merge(k, count, Integer::sum);
            lines.add(m("oid", String.valueOf(p != null ? p.id : num(l, "fid", 0)), "mid", String.valueOf(k.id),
                    "title", p != null ? p.title : k.dish, "nickname", k.name, "avatar", "", "count", count, "price", price));
        }
        if (lines.isEmpty()) return env(400, "订单内容有误", null);
        for (Map.Entry<Cook, Integer> e : need.entrySet())
            if ((servtype.equals("1") ? e.getKey().lunch : e.getKey().dinner) < e.getValue()) return env(400, "库存不足", null);
        Map<String, Object> coupon = null;
        long hashid = num(q, "hashid", 0);
        if (hashid != 0) {
            for (Map<String, Object> c : coupons)
                if (c.get("hashid").equals(String.valueOf(hashid)) && c.get("uid").equals(String.valueOf(me.uid))) coupon = c;
            if (coupon == null || (Integer) coupon.get("status") != 1 || Long.parseLong((String) coupon.get("expiretime")) < now())
                return env(400, "优惠券不可用", null);
        }
        for (Map.Entry<Cook, Integer> e : need.entrySet())
            if (servtype.equals("1")) e.getKey().lunch -= e.getValue(); else e.getKey().dinner -= e.getValue();
        int delivery = 3, discount = coupon == null ? 0 : Math.min(Integer.parseInt((String) coupon.get("price")), items + delivery);
        if (coupon != null) {
            coupon.put("status", 3);
            coupon.put("usetime", String.valueOf(now()));
        }
        int total = items + delivery - discount, count = 0;
        for (Map<String, Object> l : lines) count += (Integer) l.get("count");
        if (num(q, "totalprice", total) != total) System.out.println("stand-in: client total " + q.get("totalprice") + " vs " + total);
        String id = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%03d", orders.size() + 1);
        orders.add(m("order_id", id, "seller_id", lines.get(0).get("mid"), "buyer_id", String.valueOf(me.uid), "num", String.valueOf(count),
                "totalprice", String.valueOf(total), "price", String.valueOf(items), "starttime", String.valueOf(start),
                "endtime", String.valueOf(end), "taketime", String.valueOf(start), "ctime", String.valueOf(now()), "type", servtype,
                "status", "1", "paymenttype", q.get("paymenttype"), "my_consignee", q.get("consignee"), "my_mobile", q.get("mobile"),
                "my_address", q.get("address"), "discount", String.valueOf(discount), "delivery_price", String.valueOf(delivery),
                "remark", q.getOrDefault("remark", ""), "lines", lines, "total", total));
        return ok(m("order_id", id));
    }
}
