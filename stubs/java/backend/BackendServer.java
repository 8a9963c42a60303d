/*
 * Stand-in for the app's backend server, which cannot be had here, for tests and the start under
 * Robolectric. Answers the app's endpoints (paths as in http/API.java) from in-memory state seeded
 * from /backend/seed.json, and serves /img/<name>.png, /video/<n>.mp4 and /uploads/<file>.
 * Usage: java backend.BackendServer <port>, or BackendServer.start(0) in a test.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class BackendServer implements HttpHandler {
    private static final Charset U = StandardCharsets.UTF_8, L = StandardCharsets.ISO_8859_1;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    private final HttpServer server;
    private final JsonObject db;                                    // tables from seed.json
    private final Map<String, String> codes = new HashMap<>();      // mobile -> sms code sent
    private final Map<String, byte[]> uploads = new HashMap<>();    // file name -> bytes
    private final Random random = new Random();

    public static void main(String[] args) { start(Integer.parseInt(args[0])); }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            System.out.println("BackendServer listening on " + s.address());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(resource("/backend/seed.json"), U)) {
            db = GSON.fromJson(r, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public String address() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); }

    /** The last SMS code sent to mobile, as its phone would show it. */
    public synchronized String codeSentTo(String mobile) { return codes.get(mobile); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();   // file field -> bytes; p has its file name
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
                String b = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
                parseMultipart(body, b, p, files);
            } else {
                parseForm(new String(body, U), p);
            }
            synchronized (this) {
                route(ex, path, p, files);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (ex.getResponseCode() < 0) send(ex, 500, JSON, "{\"code\":0,\"msg\":\"服务器错误\"}".getBytes(U));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> p, Map<String, byte[]> files) throws Exception {
        if (path.equals("/api/index/about")) {
            JsonElement page = db.getAsJsonObject("about").get(str(p.get("id")));
            send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "not found" : page.getAsString()).getBytes(U));
        } else if (path.startsWith("/api/")) {
            JsonObject r = api(path.substring(5), p, files);
            send(ex, r == null ? 404 : 200, JSON, GSON.toJson(r == null ? fail("接口不存在") : r).getBytes(U));
        } else if (path.matches("/img/[^/]+\\.png")) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            int rgb = path.hashCode() & 0xFFFFFF;
            for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.matches("/video/[1-9]\\d{0,3}\\.mp4")
                && Integer.parseInt(path.substring(7, path.length() - 4)) <= arr("videos").size()) {
            send(ex, 200, "video/mp4", readAll(resource("/backend/course.mp4")));
        } else if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
            String type = URLConnection.guessContentTypeFromName(path);
            send(ex, 200, type == null ? "application/octet-stream" : type, uploads.get(path.substring(9)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(U));
        }
    }

    /** Answers one /api/ suffix, or null for an unknown one. */
    private JsonObject api(String path, Map<String, String> p, Map<String, byte[]> files) throws Exception {
        String uid = str(p.get("uid"));
        JsonObject user = find("users", "uid", uid);
        JsonObject r = ok("ok");
        JsonArray list = new JsonArray();
        switch (path) {
            case "user/is_mobile": {
                String m = str(p.get("mobile"));
                if (!m.matches("1\\d{10}")) return fail("手机号格式不正确");
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                codes.put(m, code);
                r = ok("验证码已发送");
                r.addProperty("yzm", code);
                return r;
            }
            case "user/register": {
                String m = str(p.get("mobile"));
                if (find("users", "phone", m) != null) return fail("该手机号已注册");
                if (!codes.containsKey(m)) return fail("请先获取验证码");
                if (str(p.get("password")).isEmpty()) return fail("请输入密码");
                String id = nextId("users", "uid");
                arr("users").add(obj("uid", id, "phone", m, "password", p.get("password"), "type", str(p.get("type")),
                        "username", m, "email", "", "sex", "1", "profile", ""));
                codes.remove(m);
                r = ok("注册成功");
                r.addProperty("uid", id);
                return r;
            }
            case "user/user_info":
                if (user == null) return fail("用户不存在");
                r.add("list", pick(user, "username", "email", "phone", "sex", "profile", "type"));
                return r;
            case "user/up_username":
            case "user/up_email":
            case "user/up_sex": {
                String field = path.substring(8);
                String v = str(p.get(field)).trim();
                if (user == null) return fail("用户不存在");
                if (v.isEmpty() || field.equals("sex") && !v.matches("[12]") || field.equals("email") && !v.contains("@")) {
                    return fail("修改失败");
                }
                user.addProperty(field, v);
                return ok("修改成功");
            }
            case "user/up_profile": {
                String name = str(p.get("image")).replaceAll(".*[/\\\\]", "");
                if (user == null) return fail("用户不存在");
                if (!files.containsKey("image")) return fail("请选择图片");
                if (name.isEmpty()) name = "profile" + uid + ".png";
                uploads.put(name, files.get("image"));
                user.addProperty("profile", "/uploads/" + name);
                return ok("修改成功");
            }
            case "Index/product_list": {
                String sex = str(p.get("sex"));
                double a = num(p.get("price_a")), b = num(p.get("price_b"));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject o : rows("products")) {
                    double price = o.get("price").getAsDouble();   // a NaN bound (absent) lets every price through
                    if ((str(p.get("id")).equals(str(o, "cid")) || str(p.get("id")).equals(str(o, "sid"))) && (sex.isEmpty() || sex.equals(str(o, "sex"))) && !(price < a || price > b)) found.add(o);
                }
                String sort = str(p.get("sort"));   // 1 sales desc, 2 newest first, 3 price asc, 4 price desc
                if (sort.matches("[1-4]")) {
                    String k = sort.equals("1") ? "sales" : sort.equals("2") ? "time" : "price";
                    int sign = sort.equals("3") ? 1 : -1;
                    found.sort(Comparator.comparingDouble(o -> sign * o.get(k).getAsDouble()));
                }
                for (JsonObject o : found) {
                    o = pick(o, "id", "title", "price", "sales", "time", "sex");
                    o.addProperty("img", address() + "/img/p" + str(o, "id") + ".png");
                    list.add(o);
                }
                break;
            }
            case "Index/two_class":
                for (JsonObject o : rows("two_class")) if (str(p.get("cid")).equals(str(o, "pid"))) list.add(o);
                break;
            case "index/video":
                for (int i = 1; i <= arr("videos").size(); i++) {
                    JsonObject v = pick(arr("videos").get(i - 1).getAsJsonObject(), "title");
                    v.addProperty("video", address() + "/video/" + i + ".mp4");
                    v.addProperty("img", address() + "/img/v" + i + ".png");
                    list.add(v);
                }
                break;
            case "address/address_list":
                if (uid.isEmpty()) return fail("请先登录");
                for (JsonObject o : rows("addresses")) {
                    if (uid.equals(str(o, "uid"))) list.add(pick(o, "id", "district", "detailed", "house_number", "is_default"));
                }
                break;
            case "address/address_default":
                for (JsonObject o : rows("addresses")) {
                    if (!uid.isEmpty() && uid.equals(str(o, "uid")) && "1".equals(str(o, "is_default"))) {
                        r.add("info", pick(o, "id", "district", "detailed", "house_number"));
                        return r;
                    }
                }
                return fail("暂无默认地址");
            case "order/add_order": {
                JsonObject g = find("products", "id", str(p.get("goods_id")));
                if (user == null) return fail("用户不存在");
                if (g == null) return fail("商品不存在");
                if (str(p.get("address")).isEmpty()) return fail("请选择地址");
                double days = num(p.get("fuwutime"));
                if (!(days > 0)) return fail("请选择服务时长");
                double price = g.get("price").getAsDouble() * days / 5 + ("1".equals(p.get("baoxian")) ? 25 : 0);
                arr("orders").add(obj("id", nextId("orders", "id"), "uid", uid, "goods_id", str(g, "id"),
                        "title", str(g, "title"), "price", String.format(Locale.ROOT, "%.2f", price), "address", p.get("address"),
                        "note", str(p.get("note")), "yuyue", str(p.get("yuyue")), "door_time", str(p.get("door_time")), "status", "1"));
                return ok("下单成功");
            }
            case "order/order_list": {
                String status = str(p.get("status"));
                List<JsonObject> orders = rows("orders");
                Collections.reverse(orders);   // newest first
                for (JsonObject o : orders) {
                    if (uid.equals(str(o, "uid")) && (status.matches("0?") || status.equals(str(o, "status")))) {
                        list.add(pick(o, "id", "title", "price", "address", "status"));
                    }
                }
                break;
            }
            case "order/order_pay":
                return pay(uid, str(p.get("goods_id")), str(p.get("pay_type")));
            default:
                return null;
        }
        r.add(path.equals("index/video") ? "info" : "list", list);
        return r;
    }

    /** Payment parameters for the newest unpaid order of uid and goods_id. */
    private JsonObject pay(String uid, String goodsId, String payType) throws Exception {
        JsonObject order = null;
        for (JsonObject o : rows("orders")) {
            if (uid.equals(str(o, "uid")) && goodsId.equals(str(o, "goods_id")) && "1".equals(str(o, "status"))) order = o;
        }
        if (order == null) return fail("订单不存在");
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject info;
        if ("alipay".equals(payType)) {
            JsonObject biz = obj("out_trade_no", str(order, "id"), "total_amount", str(order, "price"),
                    "subject", str(order, "title"), "product_code", "QUICK_MSECURITY_PAY");
            JsonObject m = obj("app_id", "2016000000000000", "method", "alipay.trade.app.pay", "charset", "utf-8",
                    "sign_type", "RSA2", "timestamp", now, "version", "1.0", "biz_content", GSON.toJson(biz));
            // Alipay's RSA2 sign is an RSA signature made with the merchant's private key over the
            // parameters sorted by key, and Alipay expects timestamp as yyyy-MM-dd HH:mm:ss. This
            // stub instead puts a Base64 SHA-256 digest of the parameters, in insertion order,
            // into sign, and epoch seconds into timestamp, so the string would not pass Alipay's
            // check.
            byte[] sha = MessageDigest.getInstance("SHA-256").digest(join(m, false).getBytes(U));
            m.addProperty("sign", Base64.getEncoder().encodeToString(sha));
            info = obj("orderinfo", join(m, true));
        } else if ("weixin".equals(payType)) {
            // prepayid is built here from the time and the order id, whereas WeChat Pay issues it
            // from its unified-order call.
            info = obj("appid", "wx0000000000000000", "noncestr", Long.toHexString(random.nextLong()), "package", "Sign=WXPay",
                    "partnerid", "1900000000", "prepayid", "wx" + now + str(order, "id"), "timestamp", now);   // keys sorted, as signed
            // Uses the same MD5-and-uppercase scheme as WeChat Pay's app signature, but with a
            // fixed key in place of the merchant's API key.
            byte[] md5 = MessageDigest.getInstance("MD5").digest((join(info, false) + "&key=standin").getBytes(U));
            info.addProperty("sign", String.format("%032X", new java.math.BigInteger(1, md5)));
        } else {
            return fail("不支持的支付方式");
        }
        JsonObject r = ok("ok");
        r.add("info", info);
        return r;
    }

    private JsonArray arr(String table) { return db.getAsJsonArray(table); }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr(table)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject o : rows(table)) if (!value.isEmpty() && value.equals(str(o, key))) return o;
        return null;
    }

    private String nextId(String table, String key) {
        int max = 0;
        for (JsonObject o : rows(table)) max = Math.max(max, Integer.parseInt(str(o, key)));
        return String.valueOf(max + 1);
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject x = new JsonObject();
        for (String k : keys) x.add(k, o.get(k));
        return x;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(String s) { return s == null ? "" : s; }

    /** NaN when absent or not a number, so comparisons with it are false. */
    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** An object of string properties from key, value pairs. */
    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject ok(String msg) { return result(1, msg); }

    private static JsonObject fail(String msg) { return result(0, msg); }

    private static JsonObject result(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    /** key=value&... of o's properties, values url-encoded when encode is set. */
    private static String join(JsonObject o, boolean encode) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String v = e.getValue().getAsString();
            sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(encode ? URLEncoder.encode(v, "UTF-8") : v);
        }
        return sb.toString();
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(name);
        if (in == null) throw new IOException(name + " is not on the class path");
        return in;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
    }

    private static void parseForm(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text fields go to p; a file field's bytes go to files and its file name to p. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String all = new String(body, L);   // one char per byte, so parts map back to their bytes
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.endsWith("\r\n")) continue;
            String head = new String(part.substring(0, headEnd).getBytes(L), U);
            byte[] data = part.substring(headEnd + 4, part.length() - 2).getBytes(L);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) files.put(name, data);
            if (name != null) p.put(name, file != null ? file : new String(data, U));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
