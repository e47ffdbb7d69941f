/*
 * Stand-in for the app's own HTTP server (HttpAddress.HOST = http://app-server.example:8807/), for the
 * OSS upload-callback host (upload-callback.example) and for the object store the cloud backups go to
 * (Config.HOST, the endpoint the app's OSS SDK uploads to: STS token check, CRC-64 answer, upload callback).
 * JDK com.sun.net.httpserver on 127.0.0.1:8807; stubs/server/hosts points the names at this machine.
 * Requests carry "param" as an HTTP header: BaseCodeUtil's Base64 of UTF-8 JSON, answered the same way,
 * except getNewBackupData, deleteBackupdata and newGetOssToken (raw JSON both ways).
 * State lives in memory: users by openid, feedback, usage reports, orders, backup records, objects.
 * VIP: nobody ever has paid here; checkVip answers unpaid, so the app's purchase check stays in force.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Keeps the app server's users, orders and backup records, and the object store's files, in memory
 * on one loopback port. It differs from OSS and STS in a few places. A PUT is checked only for a
 * known, unexpired security token; the request signature is never checked. Callbacks are posted
 * unsigned, fill in only some variables and always use a form body. Missing keys and unsupported
 * methods get empty bodies. STS expiry times are in local time rather than UTC.
 */
public class AppServer {
    public static final int PORT = 8807;
    /** The app's own versionName: offering it means "no update". */
    public static final String APP_VERSION = "3.3.5";

    private static final String OK = "1000";
    private static final String VIP_DESC = "您还未开通VIP会员 开通会员后即可使用全部功能";
    private static final String MCH_ID = "1230000109";
    private static final String SIGN_KEY = "listing-stand-in-key";
    /** vipData plans: vipdate (name), momey (price), viptext */
    private static final String[][] PLANS = {
            {"月度会员", "12", "30天内使用全部功能"},
            {"年度会员", "68", "365天内使用全部功能"},
            {"永久会员", "128", "一次开通，永久使用"}};

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom random = new SecureRandom();

    private static HttpServer server;
    private static String version = APP_VERSION;
    private static int nextUserId = 100001;
    private static int nextOrderId = 1;
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final List<Map<String, String>> feedback = new ArrayList<>();
    private static final List<Map<String, String>> reports = new ArrayList<>();
    private static final List<Map<String, String>> orders = new ArrayList<>();
    private static final Map<String, List<Map<String, Object>>> backups = new HashMap<>();
    private static final Map<String, byte[]> objects = new HashMap<>();
    /** STS security tokens issued by newGetOssToken, with the time they expire. */
    private static final Map<String, Long> tokens = new HashMap<>();
    private static int tokenSeconds = 3600;

    private static class User {
        String userid;
        String openid;
        String userName;
        String userHeardUrl;
        long regTime;
    }

    private interface Endpoint {
        Map<String, Object> answer(JsonObject param, HttpExchange exchange);
    }

    // ---- what tests and the start command call ----

    /** Starts the server on 127.0.0.1:8807; does nothing when it is already running. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + PORT + " is taken", e);
        }
        // several at once: a PUT to the store waits for its upload callback to this same server
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        encoded("/savemoney/insertUser", AppServer::insertUser);
        encoded("/savemoney/openDevice", (p, ex) -> report("openDevice", p));
        encoded("/savemoney/login", AppServer::login);
        encoded("/savemoney/getVip", AppServer::getVip);
        encoded("/savemoney/checkVip", AppServer::checkVip);
        encoded("/savemoney/onReport", (p, ex) -> report("onReport", p));
        encoded("/savemoney/getVersion", AppServer::getVersion);
        encoded("/savemoney/getAgreement", (p, ex) -> text("用户协议", AGREEMENT));
        encoded("/savemoney/getPrivacy", (p, ex) -> text("隐私政策", PRIVACY));
        encoded("/savemoney/proposal", AppServer::proposal);
        encoded("/savemoney/help", AppServer::help);
        encoded("/savemoney/share", AppServer::share);
        encoded("/savemoney/payOrder", AppServer::payOrder);
        raw("/savemoney/getNewBackupData", AppServer::getBackupData);
        raw("/savemoney/deleteBackupdata", AppServer::deleteBackupData);
        raw("/wardrobe/newGetOssToken", AppServer::ossToken);
        server.createContext("/wardrobe/ossCallBack", AppServer::ossCallBack);
        server.createContext("/apk/", AppServer::apk);
        server.createContext("/", AppServer::store);
        server.start();
    }

    /** Stops the server and forgets all its state (users, records, objects, the offered version). */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        version = APP_VERSION;
        nextUserId = 100001;
        nextOrderId = 1;
        users.clear();
        feedback.clear();
        reports.clear();
        orders.clear();
        backups.clear();
        objects.clear();
        tokens.clear();
        tokenSeconds = 3600;
    }

    /** The version getVersion offers (and whose APK /apk/ serves); "3.3.6" makes the app offer an update. */
    public static synchronized void setVersion(String offered) {
        version = offered;
    }

    /** How long the STS credentials of newGetOssToken stay valid (STS DurationSeconds); 0 issues them expired. */
    public static synchronized void setTokenSeconds(int seconds) {
        tokenSeconds = seconds;
    }

    /** The user signed in with this openid (created on first use, as insertUser does); returns the userid. */
    public static synchronized String addUser(String openid, String nickname) {
        return user(openid, nickname, "").userid;
    }

    /** Stores a backup file for the user, as an upload plus its OSS callback would; returns its data_value. */
    public static synchronized String addBackup(String userid, String dataKey, byte[] data) {
        String key = "pid801/dkbackup/" + userid + "/" + System.currentTimeMillis() + ".text";
        objects.put(key, data);
        recordBackup(userid, dataKey, key);
        return key;
    }

    /** Feedback received: userid, nickname, contact, content, time. */
    public static synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Orders placed: orderId, userid, payType, vipType, money, trade_type, status, time. */
    public static synchronized List<Map<String, String>> orders() {
        return new ArrayList<>(orders);
    }

    // ---- endpoints ----

    private static Map<String, Object> insertUser(JsonObject p, HttpExchange ex) {
        String openid = str(p, "openid");
        if (openid.isEmpty()) {
            return fail("1002", "缺少openid");
        }
        return userInfo(user(openid, str(p, "nickname"), str(p, "headimgurl")));
    }

    private static Map<String, Object> login(JsonObject p, HttpExchange ex) {
        User u = byId(str(p, "userid"));
        return u == null ? fail("1001", "用户未登录") : userInfo(u);
    }

    private static Map<String, Object> getVip(JsonObject p, HttpExchange ex) {
        User u = byId(str(p, "userid"));
        if (u == null) {
            return fail("1001", "用户未登录");
        }
        Map<String, Object> m = userInfo(u);
        List<Map<String, Object>> plans = new ArrayList<>();
        for (int i = 0; i < PLANS.length; i++) {
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("item", i);
            plan.put("vipdate", PLANS[i][0]);
            plan.put("momey", PLANS[i][1]);
            plan.put("viptext", PLANS[i][2]);
            plans.add(plan);
        }
        m.put("vipData", plans);
        m.put("vipdesc", "解锁无限习惯、待办和专注&%云端备份与恢复&%专属主题与图标");
        m.put("show_pay", "0");
        return m;
    }

    private static Map<String, Object> checkVip(JsonObject p, HttpExchange ex) {
        User u = byId(str(p, "userid"));
        Map<String, Object> m = ok();
        m.put("userid", u == null ? "" : u.userid);
        m.put("userName", u == null ? "" : u.userName);
        m.put("userHeardUrl", u == null ? "" : u.userHeardUrl);
        m.put("vipStatus", "0");
        m.put("vipTime", date(u == null ? 0 : u.regTime));
        m.put("vip_desc", VIP_DESC);
        m.put("examine", "1");
        m.put("expNum", 0);
        return m;
    }

    private static Map<String, Object> report(String event, JsonObject p) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("event", event);
        for (String field : new String[]{"userid", "channel", "version", "osversion", "model"}) {
            r.put(field, str(p, field));
        }
        r.put("time", date(System.currentTimeMillis()));
        reports.add(r);
        return ok();
    }

    private static Map<String, Object> getVersion(JsonObject p, HttpExchange ex) {
        Map<String, Object> m = ok();
        m.put("version", version);
        m.put("url", apkUrl(ex));
        m.put("content", "V" + version + " 更新内容：\n1. 修复已知问题\n2. 优化使用体验");
        return m;
    }

    private static Map<String, Object> text(String title, String content) {
        Map<String, Object> m = ok();
        m.put("title", title);
        m.put("content", content);
        return m;
    }

    private static Map<String, Object> proposal(JsonObject p, HttpExchange ex) {
        if (str(p, "content").isEmpty()) {
            return fail("1002", "反馈内容不能为空");
        }
        Map<String, String> f = new LinkedHashMap<>();
        for (String field : new String[]{"userid", "nickname", "contact", "content"}) {
            f.put(field, str(p, field));
        }
        f.put("time", date(System.currentTimeMillis()));
        feedback.add(f);
        return ok();
    }

    private static Map<String, Object> help(JsonObject p, HttpExchange ex) {
        String[][] entries = {
                {"如何添加习惯？", "在“习惯”页点右上角的“+”，填写名称、周期和提醒时间后保存。"},
                {"如何备份数据？", "登录后在“我的”页点“数据备份”，可以备份到云端，也可以从备份记录恢复。"},
                {"联系客服", "客服微信：listing_kefu"},
                {"工作时间", "周一至周五 9:00-18:00"}};
        List<Map<String, String>> data = new ArrayList<>();
        for (String[] entry : entries) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("title", entry[0]);
            item.put("content", entry[1]);
            data.add(item);
        }
        Map<String, Object> m = ok();
        m.put("data", data);
        m.put("qq_num", "800000001");
        m.put("qq_group", "ListingGroupKey");
        return m;
    }

    private static Map<String, Object> share(JsonObject p, HttpExchange ex) {
        Map<String, Object> m = ok();
        m.put("title", "极简待办清单");
        m.put("apkUrl", apkUrl(ex));
        m.put("desc", "习惯打卡、待办清单和番茄专注，一个就够了");
        return m;
    }

    private static Map<String, Object> payOrder(JsonObject p, HttpExchange ex) {
        User u = byId(str(p, "userid"));
        if (u == null) {
            return fail("1001", "用户未登录");
        }
        int payType = p.has("payType") ? p.get("payType").getAsInt() : 0;
        int vipType = p.has("vipType") ? p.get("vipType").getAsInt() : -1;
        if (vipType < 0 || vipType >= PLANS.length) {
            return fail("1002", "套餐不存在");
        }
        if (payType != 1 && payType != 2) {
            return fail("1002", "支付方式不存在");
        }
        String orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrderId++);
        Map<String, String> order = new LinkedHashMap<>();
        order.put("orderId", orderId);
        order.put("userid", u.userid);
        order.put("payType", String.valueOf(payType));
        order.put("vipType", String.valueOf(vipType));
        order.put("money", PLANS[vipType][1]);
        order.put("trade_type", PLANS[vipType][0]);
        order.put("status", "未支付");
        order.put("time", date(System.currentTimeMillis()));
        orders.add(order);

        Map<String, Object> m = ok();
        if (payType == 1) {
            String nonce = token(16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepayId = "wx" + orderId;
            m.put("mch_id", MCH_ID);
            m.put("prepay_id", prepayId);
            m.put("nonce_str", nonce);
            m.put("timestamp", timestamp);
            m.put("sign", md5("noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + MCH_ID
                    + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + SIGN_KEY));
        } else {
            String fields = "out_trade_no=" + orderId + "&total_amount=" + PLANS[vipType][1]
                    + "&subject=" + URLEncoder.encode(PLANS[vipType][0], StandardCharsets.UTF_8);
            m.put("orderInfo", fields + "&sign=" + md5(fields + "&key=" + SIGN_KEY));
        }
        return m;
    }

    private static Map<String, Object> getBackupData(JsonObject p, HttpExchange ex) {
        User u = byId(str(p, "userid"));
        if (u == null) {
            return fail("1001", "用户未登录");
        }
        List<Map<String, Object>> beans = new ArrayList<>(backups.getOrDefault(u.userid, new ArrayList<>()));
        beans.sort((a, b) -> Long.compare((Long) b.get("text"), (Long) a.get("text")));
        Map<String, Object> m = ok();
        m.put("beans", beans);
        return m;
    }

    private static Map<String, Object> deleteBackupData(JsonObject p, HttpExchange ex) {
        List<Map<String, Object>> list = backups.get(str(p, "userid"));
        String dataKey = str(p, "content");
        String dataValue = str(p, "headimgurl");
        if (list != null) {
            for (Map<String, Object> bean : list) {
                if (dataKey.equals(bean.get("data_key")) && dataValue.equals(bean.get("data_value"))) {
                    list.remove(bean);
                    objects.remove(dataValue);
                    return ok();
                }
            }
        }
        return fail("1002", "备份不存在");
    }

    private static Map<String, Object> ossToken(JsonObject p, HttpExchange ex) {
        if (byId(str(p, "userid")) == null) {
            return fail("1001", "用户未登录");
        }
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("AccessKeyId", "STS." + token(8));
        credentials.put("AccessKeySecret", token(16));
        String securityToken = token(32);
        long expires = System.currentTimeMillis() + tokenSeconds * 1000L;
        tokens.put(securityToken, expires);
        credentials.put("SecurityToken", securityToken);
        // STS itself reports Expiration in ISO 8601 UTC with a trailing Z, but this gives the
        // local time as "yyyy-MM-dd HH:mm:ss" with no zone, so a client that parses the STS form
        // may fail here.
        credentials.put("Expiration", date(expires));
        Map<String, Object> m = ok();
        m.put("Credentials", credentials);
        return m;
    }

    /** OSS's upload callback: body "filename=<object key>&param=<JSON with userid and model = file name>". */
    private static void ossCallBack(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> answer;
        int at = body.indexOf("&param=");
        if (!body.startsWith("filename=") || at < 0) {
            answer = fail("1002", "参数错误");
        } else {
            String key = URLDecoder.decode(body.substring("filename=".length(), at), StandardCharsets.UTF_8);
            String param = body.substring(at + "&param=".length());
            if (!param.startsWith("{")) {
                param = URLDecoder.decode(param, StandardCharsets.UTF_8);
            }
            JsonObject json = JsonParser.parseString(param).getAsJsonObject();
            synchronized (AppServer.class) {
                if (byId(str(json, "userid")) == null || !objects.containsKey(key)) {
                    answer = fail("1002", "备份文件不存在");
                } else {
                    recordBackup(str(json, "userid"), str(json, "model"), key);
                    answer = ok();
                    answer.put("Status", "OK");
                }
            }
        }
        send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** The APK that getVersion advertises (made-up bytes). */
    private static void apk(HttpExchange ex) throws IOException {
        String offered;
        synchronized (AppServer.class) {
            offered = version;
        }
        if (!ex.getRequestURI().getPath().equals("/apk/" + apkName(offered))) {
            send(ex, 404, new byte[0], "text/plain");
            return;
        }
        byte[] line = ("listing " + offered + " stand-in package\n").getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (out.size() < 200 * 1024) {
            out.write(line);
        }
        send(ex, 200, out.toByteArray(), "application/vnd.android.package-archive");
    }

    /**
     * Object store: PUT stores the body under its path, GET serves it; "/oss/<key>" and "/<key>" are the same key.
     * As OSS does, a PUT needs a security token from newGetOssToken that has not expired, is answered with the
     * object's CRC-64, and with an x-oss-callback header (Base64 JSON: callbackUrl, callbackBody) the store posts the
     * body, its variables filled in, to callbackUrl and answers with that reply, or 203 CallbackFailed.
     */
    private static void store(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        if (key.startsWith("oss/")) {
            key = key.substring("oss/".length());
        }
        if ("PUT".equals(ex.getRequestMethod())) {
            Long expires;
            synchronized (AppServer.class) {
                expires = tokens.get(ex.getRequestHeaders().getFirst("x-oss-security-token"));
            }
            // Only the x-oss-security-token header is looked up. Real OSS also verifies the
            // Authorization signature computed with the AccessKeySecret, and answers a wrong one
            // with 403 SignatureDoesNotMatch. Here any signature, or none, passes as long as the
            // token was issued by newGetOssToken and has not expired.
            if (expires == null || expires <= System.currentTimeMillis()) {
                ossError(ex, 403, expires == null ? "InvalidAccessKeyId" : "SecurityTokenExpired",
                        "The security token you provided is invalid or has expired.");
                return;
            }
            byte[] data = ex.getRequestBody().readAllBytes();
            synchronized (AppServer.class) {
                objects.put(key, data);
            }
            String etag = md5Bytes(data).toUpperCase();
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(data)));
            String callback = ex.getRequestHeaders().getFirst("x-oss-callback");
            if (callback == null) {
                send(ex, 200, new byte[0], "text/plain");
                return;
            }
            try {
                JsonObject cb = JsonParser.parseString(
                        new String(Base64.getDecoder().decode(callback), StandardCharsets.UTF_8)).getAsJsonObject();
                // Only ${object}, ${size} and ${etag} are filled in. OSS also fills system
                // variables such as ${bucket} and ${mimeType}, and custom ${x:...} variables sent
                // in x-oss-callback-var. Here every other placeholder reaches callbackUrl
                // unchanged.
                String body = str(cb, "callbackBody")
                        .replace("${object}", URLEncoder.encode(key, StandardCharsets.UTF_8))
                        .replace("${size}", String.valueOf(data.length))
                        .replace("${etag}", etag);
                // The connection goes straight to callbackUrl, and callbackHost is ignored. The
                // post carries none of the authorization and x-oss-pub-key-url headers that OSS
                // adds so the receiver can verify the callback.
                HttpURLConnection c = (HttpURLConnection) new URL(str(cb, "callbackUrl")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                // The form content type is always used, whatever callbackBodyType asks for. In OSS
                // that field can select application/json instead.
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                if (c.getResponseCode() == 200) {
                    send(ex, 200, c.getInputStream().readAllBytes(), "application/json");
                    return;
                }
            } catch (IOException | RuntimeException e) {
                // not answered: reported below like a refused callback
            }
            ossError(ex, 203, "CallbackFailed", "The callback to the application server failed.");
        } else if ("GET".equals(ex.getRequestMethod())) {
            byte[] data;
            synchronized (AppServer.class) {
                data = objects.get(key);
            }
            if (data == null) {
                // OSS answers a missing key with 404 and an XML error body whose Code is
                // NoSuchKey; this stub sends 404 with no body at all.
                send(ex, 404, new byte[0], "text/plain");
            } else {
                send(ex, 200, data, "application/octet-stream");
            }
        } else {
            // HEAD, DELETE and POST, which OSS accepts on objects, all get 405 with an empty body
            // here.
            send(ex, 405, new byte[0], "text/plain");
        }
    }

    private static void ossError(HttpExchange ex, int status, String code, String message) throws IOException {
        String requestId = token(12).toUpperCase();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + ex.getRequestHeaders().getFirst("Host")
                + "</HostId></Error>";
        send(ex, status, xml.getBytes(StandardCharsets.UTF_8), "application/xml");
    }

    /** CRC-64/ECMA-182 as OSS computes it (reflected, all bits set before and after). */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
            }
        }
        return ~crc;
    }

    // ---- state helpers ----

    private static User user(String openid, String nickname, String headimgurl) {
        User u = users.get(openid);
        if (u == null) {
            u = new User();
            u.userid = String.valueOf(nextUserId++);
            u.openid = openid;
            u.userName = "用户" + u.userid;
            u.userHeardUrl = "";
            u.regTime = System.currentTimeMillis();
            users.put(openid, u);
        }
        if (nickname != null && !nickname.isEmpty()) {
            u.userName = nickname;
        }
        if (headimgurl != null && !headimgurl.isEmpty()) {
            u.userHeardUrl = headimgurl;
        }
        return u;
    }

    private static User byId(String userid) {
        for (User u : users.values()) {
            if (u.userid.equals(userid)) {
                return u;
            }
        }
        return null;
    }

    private static void recordBackup(String userid, String dataKey, String objectKey) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data_key", dataKey);
        bean.put("data_value", objectKey);
        bean.put("text", System.currentTimeMillis());
        backups.computeIfAbsent(userid, k -> new ArrayList<>()).add(bean);
    }

    /** The fields MeFragment.onResult reads after login and insertUser; never a paid VIP. */
    private static Map<String, Object> userInfo(User u) {
        Map<String, Object> m = ok();
        m.put("userid", u.userid);
        m.put("userName", u.userName);
        m.put("userHeardUrl", u.userHeardUrl);
        m.put("vipStatus", "0");
        m.put("vip_desc", VIP_DESC);
        m.put("vipTime", date(u.regTime));
        return m;
    }

    // ---- transport helpers ----

    private static void encoded(String path, Endpoint endpoint) {
        server.createContext(path, ex -> answer(ex, true, endpoint));
    }

    private static void raw(String path, Endpoint endpoint) {
        server.createContext(path, ex -> answer(ex, false, endpoint));
    }

    private static void answer(HttpExchange ex, boolean encoded, Endpoint endpoint) throws IOException {
        JsonObject param;
        try {
            String header = ex.getRequestHeaders().getFirst("param");
            if (header != null && encoded) {
                header = new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8);
            }
            JsonElement json = header == null ? new JsonObject() : JsonParser.parseString(header);
            param = json.getAsJsonObject();
        } catch (RuntimeException e) {
            send(ex, 400, "bad param".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        Map<String, Object> result;
        try {
            synchronized (AppServer.class) {
                result = endpoint.answer(param, ex);
            }
        } catch (RuntimeException e) {
            result = fail("1002", "参数错误");
        }
        String body = gson.toJson(result);
        if (encoded) {
            body = Base64.getEncoder().encodeToString(body.getBytes(StandardCharsets.UTF_8));
        }
        send(ex, 200, body.getBytes(StandardCharsets.UTF_8), encoded ? "text/plain" : "application/json");
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getRequestBody().readAllBytes();
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String str(JsonObject p, String name) {
        JsonElement e = p.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", "成功");
        return m;
    }

    private static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    private static String apkName(String offered) {
        return "listing-" + offered + ".apk";
    }

    private static String apkUrl(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/apk/" + apkName(version);
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    private static String md5(String text) {
        return md5Bytes(text.getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    private static String md5Bytes(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String AGREEMENT = "<h3>用户协议</h3>"
            + "<p>欢迎使用极简待办清单。你在使用本应用记录习惯、待办和专注时，应遵守法律法规，不得利用本应用从事违法活动。</p>"
            + "<p>会员服务为付费服务，开通前请阅读会员服务说明；开通后可使用全部功能。</p>"
            + "<p>我们可能会更新本协议，更新后会在应用内提示。继续使用即表示你同意更新后的协议。</p>";

    private static final String PRIVACY = "<h3>隐私政策</h3>"
            + "<p>我们只收集提供服务所需的信息：登录时的账号标识、昵称和头像，设备型号和系统版本，以及你主动备份到云端的数据。</p>"
            + "<p>你的习惯、待办和专注记录默认只保存在本机；只有你选择云端备份时才会上传，你可以随时删除云端备份。</p>"
            + "<p>我们不会向第三方出售你的个人信息。</p>";
}
