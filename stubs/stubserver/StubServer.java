/*
 * Stand-in for the servers the app talks to, which are not to be had here:
 * - the app's backend behind ApiClient (/xly/webcloud/...: user register, login, delete; configs; countries;
 *   scenic spot search; products; confirm order; order status; merge features; feedback),
 * - Baidu's place-suggestion API (/place/v2/suggestion, /place_abroad/v1/suggestion),
 * - and billing: an order stays unpaid and a user holds no paid feature unless a test calls markOrderPaid or
 *   grantFeature.
 * Works on the data file stubs/stubserver/data.json (relative to the working directory); users, orders and
 * feedback are kept in memory. Answers are the Gson shapes of com.belterix.xdwl (code 200 = success, 900 = token
 * unknown). Start: StubServer.start(0) in a test, or `java stubserver.StubServer [port]` (default 8088).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    private static final String API = "/xly/webcloud/";
    private static final long DAY_MS = 24L * 3600 * 1000;
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static JsonObject data;
    private static final Map<String, String> passwords = new HashMap<>();// userName -> password
    private static final Map<String, String> tokens = new HashMap<>();// token -> userName
    private static final Map<String, Map<String, Long>> features = new HashMap<>();// userName -> feature -> expireTime
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static final List<String> feedbacks = new ArrayList<>();
    private static int orderSeq;

    private static class Order {
        String orderNo, payType, paymentData, userName;
        long productId, paidAt;// paidAt 0 = unpaid
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) and returns the port; returns the running port if already started. */
    public static synchronized int start(int port) {
        if (server == null) {
            try {
                data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data.json")),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                passwords.clear(); tokens.clear(); features.clear(); orders.clear(); feedbacks.clear();
                for (JsonElement user : data.getAsJsonArray("users")) {
                    passwords.put(str(user.getAsJsonObject(), "userName"), str(user.getAsJsonObject(), "password"));
                }
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.createContext("/", StubServer::handle);
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server.getAddress().getPort();
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Test control: the billing side reports the order paid. */
    public static synchronized void markOrderPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        order.paidAt = System.currentTimeMillis();
    }

    /** Test control: gives the user a feature (expireTime epoch ms, 0 = never expires). */
    public static synchronized void grantFeature(String userName, String feature, long expireTime) {
        features.computeIfAbsent(userName, k -> new HashMap<>()).put(feature, expireTime);
    }

    /** Feedback texts received so far. */
    public static synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Stub server at " + baseUrl());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject out;
        try {
            synchronized (StubServer.class) {
                if (path.startsWith("/place")) {
                    // Baidu's real suggestion service requires an ak key and, for v2, a region.
                    // This stub ignores both and reads only query, page_num and page_size.
                    out = suggestion(path.startsWith("/place_abroad/") ? "abroadPlaces" : "places", query(exchange.getRequestURI().getRawQuery()));
                } else {
                    out = api(path, body(exchange.getRequestBody()), exchange.getRequestHeaders().getFirst("token"));
                }
            }
        } catch (RuntimeException e) {// 参数格式错误
            out = fail("参数错误");
        }
        byte[] bytes = gson.toJson(out == null ? result(404, "接口不存在", null) : out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(out == null ? 404 : 200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject api(String path, JsonObject body, String token) {
        String user = token == null ? null : tokens.get(token);
        if ((path.startsWith(API + "order/") || path.equals(API + "user/delete")) && user == null) {
            return result(900, "登录信息过期，请重新登录", null);
        }
        switch (path.startsWith(API) ? path.substring(API.length()) : path) {
            case "user/register":
                return register(str(body, "userName"), str(body, "password"));
            case "user/login":
                return login(str(body, "userName"), str(body, "password"));
            case "user/delete":
                passwords.remove(user);
                features.remove(user);
                tokens.values().removeIf(user::equals);
                return result(200, "注销成功", null);
            case "user/feedback":
                if (str(body, "content").isEmpty()) {
                    return fail("请输入反馈内容");
                }
                feedbacks.add(str(body, "content"));
                return result(200, "提交成功", null);
            case "config/configs":
                return ok(data.get("configs"));
            case "mapvr/countries":
                return ok(data.get("countries"));
            case "mapvr/search_scenicspots":
                return searchSpots(body);
            case "product/list":
                return ok(data.get("products"));
            case "order/confirm":
                return confirmOrder(user, body);
            case "order/status":
                Order order = orders.get(str(body, "orderNo"));
                return order == null || !order.userName.equals(user) ? fail("订单不存在") : ok(orderVO(order));
            case "order/merge_features":
                return mergeFeatures(user, token);
            default:
                return null;
        }
    }

    private static JsonObject register(String userName, String password) {
        if (userName.isEmpty() || password.isEmpty()) {
            return fail("用户名和密码不能为空");
        }
        if (passwords.containsKey(userName)) {
            return fail("用户名已存在");
        }
        passwords.put(userName, password);
        return result(200, "注册成功", null);
    }

    private static JsonObject login(String userName, String password) {
        if (userName.isEmpty() || !password.equals(passwords.get(userName))) {
            return fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userName);
        return ok(loginVO(userName, token));
    }

    /** LoginVO { token, userName, userFeatures [{feature, expireTime}], configs } */
    private static JsonObject loginVO(String userName, String token) {
        JsonArray userFeatures = new JsonArray();
        for (Map.Entry<String, Long> entry : features.getOrDefault(userName, new HashMap<>()).entrySet()) {
            JsonObject feature = new JsonObject();
            feature.addProperty("feature", entry.getKey());
            feature.addProperty("expireTime", entry.getValue());
            userFeatures.add(feature);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("token", token);
        vo.addProperty("userName", userName);
        vo.add("userFeatures", userFeatures);
        vo.add("configs", data.get("configs"));
        return vo;
    }

    /** PagedList<ScenicSpot> of the spots matching keyword (title or address), type and countryId. */
    private static JsonObject searchSpots(JsonObject body) {
        String keyword = str(body, "keyword");
        JsonElement type = body.get("type"), countryId = body.get("countryId");
        List<JsonElement> matched = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("spots")) {
            JsonObject spot = element.getAsJsonObject();
            if ((keyword.isEmpty() || str(spot, "title").contains(keyword) || str(spot, "address").contains(keyword))
                    && (isNull(type) || type.getAsInt() == spot.get("type").getAsInt())
                    && (isNull(countryId) || !isNull(spot.get("countryId")) && countryId.getAsLong() == spot.get("countryId").getAsLong())) {
                matched.add(spot);
            }
        }
        int pageIndex = Math.max(1, num(body, "pageIndex", 1)), pageSize = num(body, "pageSize", 20);
        pageSize = pageSize > 0 ? pageSize : 20;
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", matched.size());
        page.addProperty("totalPages", (matched.size() + pageSize - 1) / pageSize);
        page.add("items", slice(matched, (pageIndex - 1) * pageSize, pageSize));
        return ok(page);
    }

    private static JsonObject confirmOrder(String user, JsonObject body) {
        JsonObject product = product(num(body, "productId", -1));
        String payType = str(body, "payType");
        if (product == null) {
            return fail("商品不存在");
        }
        if (!payType.equals("WXPAY") && !payType.equals("ALIPAY")) {
            return fail("不支持的支付方式");
        }
        Order order = new Order();
        order.orderNo = "XD" + System.currentTimeMillis() + String.format("%04d", ++orderSeq);
        order.payType = payType;
        order.userName = user;
        order.productId = product.get("id").getAsLong();
        if (payType.equals("WXPAY")) {// 微信 PayReq 的字段
            JsonObject req = new JsonObject();
            req.addProperty("appId", data.getAsJsonObject("configs").get("wxappId").getAsString());
            req.addProperty("partnerId", "1900000109");
            req.addProperty("prepayId", "wx" + order.orderNo);
            req.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.addProperty("packageValue", "Sign=WXPay");
            // WeChat Pay expects sign to be a signature over these fields, and prepayId to name an
            // order created on WeChat's side. Here sign is fixed text, and no such order exists.
            req.addProperty("sign", "STUB");
            req.addProperty("extData", order.orderNo);
            order.paymentData = gson.toJson(req);
        } else {// 支付宝订单串
            // An order string for the Alipay SDK normally carries the merchant's app id and a
            // signature. This one has only the order number, the amount and the subject.
            order.paymentData = "out_trade_no=" + order.orderNo + "&total_amount=" + product.get("price").getAsString()
                    + "&subject=" + str(product, "name");
        }
        orders.put(order.orderNo, order);
        return ok(orderVO(order));
    }

    /** Gives the user the features of the user's paid orders; an expiring one runs from the payment time. */
    private static JsonObject mergeFeatures(String user, String token) {
        Map<String, Long> owned = features.computeIfAbsent(user, k -> new HashMap<>());
        for (Order order : orders.values()) {
            if (!order.userName.equals(user) || order.paidAt == 0) {
                continue;
            }
            for (JsonElement element : product(order.productId).getAsJsonArray("productFeatures")) {
                JsonObject feature = element.getAsJsonObject();
                long expire = !feature.get("limitExpireTime").getAsBoolean() ? 0 : order.paidAt
                        + feature.get("expireLength").getAsLong() * DAY_MS * unitDays(str(feature, "expireUnit"));
                Long old = owned.get(str(feature, "feature"));
                owned.put(str(feature, "feature"), old == null ? expire : old == 0 || expire == 0 ? 0 : Math.max(old, expire));
            }
        }
        return ok(loginVO(user, token));
    }

    private static int unitDays(String unit) {
        return unit.equals("YEAR") ? 365 : unit.equals("MONTH") ? 30 : 1;
    }

    /** OrderVO { orderNo, payType, paymentData, paid } */
    private static JsonObject orderVO(Order order) {
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", order.orderNo);
        vo.addProperty("payType", order.payType);
        vo.addProperty("paymentData", order.paymentData);
        vo.addProperty("paid", order.paidAt > 0);
        return vo;
    }

    private static JsonObject product(long id) {
        for (JsonElement product : data.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsLong() == id) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** Baidu suggestion shape: {status, message, result: [{name, city, district, address, location {lat, lng}, uid, tag?}]} */
    private static JsonObject suggestion(String listKey, Map<String, String> query) {
        String keyword = query.getOrDefault("query", "").trim();
        JsonObject out = new JsonObject();
        out.addProperty("status", keyword.isEmpty() ? 2 : 0);
        out.addProperty("message", keyword.isEmpty() ? "Parameter Invalid" : "ok");
        List<JsonElement> matched = new ArrayList<>();
        for (JsonElement place : data.getAsJsonArray(listKey)) {
            if (!keyword.isEmpty() && str(place.getAsJsonObject(), "name").contains(keyword)) {
                matched.add(place);
            }
        }
        int pageSize = Integer.parseInt(query.getOrDefault("page_size", "10"));
        out.add("result", slice(matched, Integer.parseInt(query.getOrDefault("page_num", "0")) * pageSize, pageSize));
        return out;
    }

    private static JsonArray slice(List<JsonElement> list, int from, int size) {
        JsonArray array = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(list.size(), from + size); i++) {
            array.add(list.get(i));
        }
        return array;
    }

    private static JsonObject ok(JsonElement data) {
        return result(200, "成功", data);
    }

    private static JsonObject fail(String message) {
        return result(500, message, null);
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        if (data != null) {
            result.add("data", data);
        }
        return result;
    }

    private static JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonElement element = text.isEmpty() ? null : new JsonParser().parse(text);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static boolean isNull(JsonElement element) {
        return element == null || element.isJsonNull();
    }

    private static String str(JsonObject object, String key) {
        return isNull(object.get(key)) ? "" : object.get(key).getAsString().trim();
    }

    private static int num(JsonObject object, String key, int def) {
        return isNull(object.get(key)) ? def : object.get(key).getAsInt();
    }
}
