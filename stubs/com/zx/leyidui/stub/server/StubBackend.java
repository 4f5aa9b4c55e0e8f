/*
 * Stand-in for the app's backend (stubs/): a small working HTTP server on loopback that answers
 * every endpoint the app calls through Retrofit (data/remote/ApiService.kt, ADApiService.java),
 * computing each answer from the in-memory state of StubState. The real shop server cannot be had.
 * start() binds 127.0.0.1 on a free port and points the app at it through the system property
 * "leyidui.api.url" (read by NetworkModule); stop() shuts it down. Every reply is HTTP 200 with
 * the envelope {code, msg, data}: 0 success, 401 bad or missing token, 12202 risk (replayed ad
 * reward), 400 missing or invalid parameter, 404 unknown id, 1001 a business rule refused.
 * It also serves the images it names as plain generated PNG placeholders, and uploaded files.
 */
package com.zx.leyidui.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zx.leyidui.stub.server.StubState.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * Answers the app's Retrofit calls from the in-memory StubState over a loopback HTTP server.
 * handle turns each exchange into a Req, serves img/ and upload/ paths directly, and otherwise
 * maps the bearer token to a user before calling dispatch. dispatch routes on "METHOD path" to one
 * handler per endpoint. Requests read and change the state only inside synchronized (st), so the
 * four pool threads never run two handlers at once. A handler refuses by throwing ApiError, which
 * handle writes into the envelope's code, msg and data; any other RuntimeException becomes code
 * 400.
 */
public class StubBackend {

    /** System property NetworkModule reads for the Retrofit base URL. */
    public static final String URL_PROPERTY = "leyidui.api.url";

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final long DAY_MS = 24L * 3600 * 1000;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;
    private final StubState st;

    /** Thrown by a handler to answer with a non-zero code. */
    static class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as the handlers see it. */
    private static class Req {
        String method, path;
        Map<String, List<String>> query = new HashMap<>();
        String contentType;
        byte[] raw;
        JsonObject body;
        User user;
        /** The envelope's msg on success: empty but where an endpoint has a word for the user. */
        String msg = "";
    }

    private StubBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        st = new StubState(url);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server with fresh seed data and points the app's base URL at it. */
    public static StubBackend start() {
        try {
            StubBackend b = new StubBackend();
            b.server.start();
            System.setProperty(URL_PROPERTY, b.url);
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (url.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** Base URL, ending in "/". */
    public String url() {
        return url;
    }

    /** The server's state, for tests that check what a call changed. */
    public StubState state() {
        return st;
    }

    // ------------------------------------------------------------------ transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) {
                for (String kv : rq.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                    r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (r.path.startsWith("img/")) {
                send(ex, 200, "image/png", placeholderPng(r.path));
                return;
            }
            if (r.path.startsWith("upload/")) {
                byte[] file;
                synchronized (st) {
                    file = st.uploads.get(r.path);
                }
                if (file == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "application/octet-stream", file);
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                if (r.raw.length > 0 && r.contentType != null && r.contentType.contains("json")) {
                    JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                    r.body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } else {
                    r.body = new JsonObject();
                }
                Object data;
                synchronized (st) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (auth != null && auth.startsWith("Bearer ")) {
                        Integer uid = st.tokens.get(auth.substring(7).trim());
                        r.user = uid == null ? null : st.users.get(uid);
                    }
                    data = dispatch(r);
                }
                env.put("code", 0);
                env.put("msg", r.msg);
                env.put("data", data);
            } catch (ApiError e) {
                env.put("code", e.code);
                env.put("msg", e.getMessage());
                env.put("data", e.data);
            } catch (RuntimeException e) {
                env.put("code", 400);
                env.put("msg", "请求参数不正确：" + e);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    /** A plain 64x64 PNG in one colour taken from the path, so each image differs. */
    static byte[] placeholderPng(String path) throws IOException {
        int size = 64, rgb = path.hashCode() & 0xFFFFFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(idat)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", ihdr);
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ------------------------------------------------------------------ request helpers

    private static String q(Req r, String name) {
        List<String> v = r.query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static List<String> qAll(Req r, String name) {
        return r.query.getOrDefault(name, List.of());
    }

    private static Integer qInt(Req r, String name) {
        String v = q(r, name);
        if (v == null || v.isEmpty()) return null;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + "格式不正确");
        }
    }

    private static int qReq(Req r, String name) {
        Integer v = qInt(r, name);
        if (v == null) throw new ApiError(400, name + "不能为空");
        return v;
    }

    private static String bStr(Req r, String name) {
        JsonElement e = r.body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer bInt(Req r, String name) {
        JsonElement e = r.body.get(name);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw new ApiError(400, name + "格式不正确");
        }
    }

    private static int bReq(Req r, String name) {
        Integer v = bInt(r, name);
        if (v == null) throw new ApiError(400, name + "不能为空");
        return v;
    }

    private static boolean bBool(Req r, String name) {
        JsonElement e = r.body.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String required(String value, String what) {
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, what + "不能为空");
        return value.trim();
    }

    private static <T> T found(T value, String what) {
        if (value == null) throw new ApiError(404, what + "不存在");
        return value;
    }

    private static void rule(boolean ok, String msg) {
        if (!ok) throw new ApiError(1001, msg);
    }

    /** {total, list} over the matching rows, paged by pageNo (from 1) and pageSize. */
    private static <T> Map<String, Object> page(Req r, List<T> rows) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("list", slice(r, rows));
        return m;
    }

    private static <T> List<T> slice(Req r, List<T> rows) {
        Integer no = qInt(r, "pageNo"), size = qInt(r, "pageSize");
        int pageNo = no == null || no < 1 ? 1 : no, pageSize = size == null ? 10 : Math.max(size, 0);
        int from = (int) Math.min((long) (pageNo - 1) * pageSize, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + pageSize, rows.size())));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long today() {
        return LocalDate.now(ZONE).toEpochDay();
    }

    private static long dayOf(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().toEpochDay();
    }

    private int config(String key) {
        return Integer.parseInt(st.activityConfig.get(key));
    }

    private <T> List<T> filter(Collection<T> rows, Predicate<T> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ routing

    private Object dispatch(Req r) {
        String key = r.method + " " + r.path;
        // calls the app sends without a token
        switch (key) {
            case "POST app-api/member/auth/social-login":
                return login(r);
        }
        if (r.user == null) throw new ApiError(401, "账号未登录");
        User me = r.user;
        switch (key) {
            // account
            case "POST app-api/member/auth/logout":
                st.tokens.values().removeIf(id -> id == me.id);
                return true;
            case "GET app-api/member/user/get":
                return me;
            case "GET app-api/member/address/list":
                return myAddresses(me);
            case "POST app-api/member/address/create":
                return saveAddress(r, me, true);
            case "POST app-api/member/address/update":
                saveAddress(r, me, false);
                return true;
            case "GET app-api/member/address/delete":
                return deleteAddress(r, me);
            // catalogue
            case "GET app-api/product/category/list":
                return st.categories;
            case "GET app-api/product/spu/page":
                return page(r, productRows(r));
            case "GET app-api/product/spu/list":
                return slice(r, cityRows(r));
            case "GET app-api/product/spu/get-detail":
                return found(st.spus.get(qReq(r, "id")), "商品");
            case "GET app-api/trade/delivery/pick-up-store/get":
                return storeInfo(r);
            case "GET app-api/promotion/banner/list":
                return st.banners.getOrDefault(qReq(r, "position"), List.of());
            case "GET app-api/app/product/update-info":
                return map("updateType", st.updateType, "appLink", st.appLink);
            case "GET app-api/app/product/share-info":
                return map("linkUrl", url + "share?userNo=" + userNo(me), "userNo", userNo(me),
                        "productNo", "leyidui", "sourceId", me.id);
            case "GET app-api/system/activity-config/activity-key":
                return found(st.activityConfig.get(required(q(r, "activityKey"), "activityKey")), "活动配置");
            case "GET app-api/trade/delivery/express/list":
                return st.expresses.entrySet().stream().map(e -> map("id", e.getKey(), "name", e.getValue()))
                        .collect(Collectors.toList());
            case "GET app-api/ads/game/play/newList":
                return page(r, st.games.stream().map(g -> gameRow(g, me)).collect(Collectors.toList()));
            // orders
            case "POST app-api/trade/order/create-point-order":
                return createPointOrder(r, me);
            case "POST app-api/trade/order/create-order":
                return createOrder(r, me);
            case "POST app-api/pay/order/submit":
                return submitPay(r, me);
            case "GET app-api/pay/order/get":
                PayOrder p = payOrderOf(me, qReq(r, "id"));
                return map("id", p.id, "status", p.status);
            case "DELETE app-api/trade/order/cancel-order":
                return cancelOrder(myOrder(me, qReq(r, "id")), 9, "订单不是待支付状态，无法取消");
            case "GET app-api/trade/order/cancel-point-order":
                return cancelOrder(myOrder(me, qReq(r, "id")), 0, "订单不是进行中，无法放弃");
            case "GET app-api/trade/order/receive":
                return receive(myOrder(me, qReq(r, "id")));
            case "GET app-api/trade/order/page":
                return page(r, orderRows(me, r));
            case "GET app-api/trade/order/list":
                return page(r, filter(mineDesc(me), o -> (o.type == 2 || o.type == 4) && o.status != 0 && o.status != 5
                        && (o.shareType == 0 || o.deliveryType == 1 && empty(o.receiverDetailAddress))));
            case "GET app-api/trade/order/get-detail":
                return orderDetail(r, me);
            case "POST app-api/trade/order/update-share-order":
                return shareOrder(r, me);
            case "POST app-api/trade/order/update-order-address":
                return changeOrderAddress(r, me);
            case "GET app-api/trade/order-assist/sum-assist":
                return sumAssist(r, me);
            case "GET app-api/trade/order/app-pick-up-by-verify-code":
                writeOff(r, me);
                return null;
            case "GET app-api/trade/order-check/user-page":
                return page(r, checkRows(r, me));
            case "GET app-api/trade/order-check/sum":
                return checkSum(r, me);
            // after-sale
            case "POST app-api/trade/after-sale/create-after-sale":
                return createAfterSale(r, me);
            case "GET app-api/trade/after-sale/page":
                return page(r, filter(st.afterSales.values(), a -> a.userId == me.id).stream()
                        .sorted(Comparator.comparingInt((AfterSale a) -> a.id).reversed()).collect(Collectors.toList()));
            case "GET app-api/trade/after-sale/get":
                return myAfterSale(me, qReq(r, "id"));
            case "DELETE app-api/trade/after-sale/cancel":
                return cancelAfterSale(myAfterSale(me, qReq(r, "id")));
            case "PUT app-api/trade/after-sale/delivery":
                return returnParcel(r, me);
            case "POST app-api/infra/file/upload":
                return upload(r);
            // points, ads, sign-in
            case "GET app-api/member/point/record/page":
                return page(r, pointRows(me, r));
            case "GET app-api/member/point/record/ads":
                return page(r, adPointRows(me, r));
            case "GET app-api/ads/info/count-ads":
                return countAds(r, me);
            case "POST app-api/ads/info/report":
                report(me, bInt(r, "adsType"), bInt(r, "adsAct"), bStr(r, "requestId"));
                return null;
            case "GET app-api/ads/info/jke09hji":
                report(me, 1, 3, required(q(r, "requestId"), "requestId"));
                return null;
            case "POST app-api/ads/info/reward":
                return reward(r, me);
            case "GET app-api/ads/attendance/list":
                return signBean(me);
            // guaranteed tasks
            case "GET app-api/ads/app/guarantee/page":
                return page(r, guaranteeRows(r));
            case "GET app-api/ads/app/guarantee/get":
                return guaranteeDetail(found(st.guarantees.get(qReq(r, "id")), "保底商品"));
            case "POST app-api/ads/app/guarantee/user/home":
                return guaranteeHome(me, bReq(r, "guaranteeId"));
            case "POST app-api/ads/app/guarantee/user/record":
                return guaranteeRecord(r, me);
            // cloud products and unlocks
            case "GET app-api/product/app/cloud/category/page":
                return page(r, filter(st.cloudCategories, c -> qInt(r, "supId") == null || c.supId == qInt(r, "supId")));
            case "GET app-api/product/app/cloud/spu/page":
                return page(r, cloudRows(r));
            case "GET app-api/product/app/cloud/spu/get":
                return found(st.cloudSpus.get(qReq(r, "id")), "商品");
            case "GET app-api/trade/reduction-details/list":
                return filter(st.reductions.values(), d -> d.userId == me.id && d.expiresTime > now() && d.orderNo == null);
            case "GET app-api/trade/reduction-details/get":
                return reductionDto(activeReduction(me, cloudSpu(r).id));
            case "GET app-api/trade/reduction-details/create":
                return openReduction(me, cloudSpu(r));
            case "GET app-api/trade/reduction-details/update":
                return advanceReduction(me, cloudSpu(r));
            // promotion income
            case "POST app-api/trade/promoted-income/home":
                return promoteHome(me);
            case "POST app-api/trade/promoted-income/withdraw":
                return withdraw(r, me);
            case "GET app-api/trade/promoted-income/record":
                return page(r, filter(st.withdrawals.values(), w -> w.userId == me.id).stream()
                        .sorted(Comparator.comparingInt((Withdrawal w) -> w.id).reversed()).collect(Collectors.toList()));
        }
        throw new ApiError(404, "接口不存在：" + r.method + " /" + r.path);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String userNo(User u) {
        return String.format("U%06d", u.id);
    }

    // ------------------------------------------------------------------ account

    private Object login(Req r) {
        String code = required(bStr(r, "code"), "code");
        Integer type = bInt(r, "type");
        if (type == null || type != 31) throw new ApiError(400, "不支持的登录类型");
        User u = st.users.values().stream().filter(x -> code.equals(x.openid)).findFirst().orElse(null);
        if (u == null) {
            u = st.newUser(code, now());
            Integer promoter = bInt(r, "brokerageUserId");
            if (promoter != null && st.users.containsKey(promoter) && promoter != u.id) u.promoterId = promoter;
            String avatar = bStr(r, "avatar");
            if (!empty(avatar)) u.avatar = avatar;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, u.id);
        return map("userId", u.id, "accessToken", token, "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "expiresTime", now() + 30 * DAY_MS);
    }

    private List<Address> myAddresses(User me) {
        return filter(st.addresses.values(), a -> a.userId == me.id);
    }

    private Object saveAddress(Req r, User me, boolean create) {
        Address a;
        if (create) {
            a = new Address();
            a.id = st.nextId();
            a.userId = me.id;
        } else {
            a = st.addresses.get(bReq(r, "id"));
            if (a == null || a.userId != me.id) throw new ApiError(404, "地址不存在");
        }
        a.name = required(bStr(r, "name"), "收件人");
        a.mobile = required(bStr(r, "mobile"), "手机号");
        a.detailAddress = required(bStr(r, "detailAddress"), "详细地址");
        a.areaId = bReq(r, "areaId");
        a.areaName = bStr(r, "areaName");
        boolean makeDefault = bBool(r, "defaultStatus") || create && myAddresses(me).isEmpty();
        if (makeDefault) myAddresses(me).forEach(x -> x.defaultStatus = false);
        a.defaultStatus = makeDefault;
        st.addresses.put(a.id, a);
        return a.id;
    }

    private Object deleteAddress(Req r, User me) {
        Address a = st.addresses.get(qReq(r, "id"));
        if (a == null || a.userId != me.id) throw new ApiError(404, "地址不存在");
        st.addresses.remove(a.id);
        List<Address> rest = myAddresses(me);
        if (a.defaultStatus && !rest.isEmpty()) rest.get(0).defaultStatus = true;
        return true;
    }

    // ------------------------------------------------------------------ catalogue

    private List<Spu> productRows(Req r) {
        Integer cat = qInt(r, "categoryId"), delivery = qInt(r, "deliveryType"), source = qInt(r, "spuSource");
        String kw = q(r, "keyword");
        return filter(st.spus.values(), s -> (cat == null || cat <= 0 || s.categoryId == cat)
                && (delivery == null || s.deliveryTypes.contains(delivery))
                && (source == null || s.spuSource == source)
                && (empty(kw) || s.name.contains(kw.trim()) || s.introduction.contains(kw.trim())));
    }

    private List<Spu> cityRows(Req r) {
        Integer cat = qInt(r, "categoryId"), delivery = qInt(r, "deliveryType"), source = qInt(r, "spuSource");
        String lat = q(r, "latitude"), lon = q(r, "longitude");
        List<Spu> rows = filter(st.spus.values(), s -> (cat == null || cat <= 0 || s.categoryId == cat)
                && s.deliveryTypes.contains(delivery == null ? 2 : delivery)
                && (source == null || s.spuSource == source));
        if (!empty(lat) && !empty(lon)) {
            double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
            rows.sort(Comparator.comparingDouble(s -> {
                Store store = s.deliveryTemplateId == null ? null : st.stores.get(Integer.valueOf(s.deliveryTemplateId));
                return store == null ? Double.MAX_VALUE : Math.hypot(store.latitude - la, store.longitude - lo);
            }));
        }
        return rows;
    }

    private Object storeInfo(Req r) {
        String id = required(q(r, "id"), "id");
        try {
            return found(st.stores.get(Integer.valueOf(id.trim())), "门店");
        } catch (NumberFormatException e) {
            throw new ApiError(400, "id格式不正确");
        }
    }

    private Sku sku(Spu s, int skuId) {
        return s.skus.stream().filter(k -> k.id == skuId).findFirst().orElse(null);
    }

    private Spu spuOfSku(int skuId) {
        return st.spus.values().stream().filter(s -> sku(s, skuId) != null).findFirst().orElse(null);
    }

    // ------------------------------------------------------------------ points

    private void addPoints(User u, int point, int bizType, String title) {
        u.point += point;
        PointRecord p = new PointRecord();
        p.id = st.nextId();
        p.userId = u.id;
        p.point = point;
        p.bizType = bizType;
        p.type = point >= 0 ? 1 : 2;
        p.title = title;
        p.description = title + (point >= 0 ? " +" : " ") + point;
        p.createTime = now();
        st.pointRecords.add(p);
    }

    private List<PointRecord> pointRows(User me, Req r) {
        String add = q(r, "addStatus");
        return filter(st.pointRecords, p -> p.userId == me.id
                && (empty(add) || Boolean.parseBoolean(add) == (p.point >= 0))).stream()
                .sorted(Comparator.comparingInt((PointRecord p) -> p.id).reversed()).collect(Collectors.toList());
    }

    private List<PointRecord> adPointRows(User me, Req r) {
        String types = q(r, "bizTypeList");
        List<Integer> biz = empty(types) ? List.of() : Arrays.stream(types.split(",")).map(String::trim)
                .map(Integer::valueOf).collect(Collectors.toList());
        List<Long> times = qAll(r, "createTime").stream().filter(s -> !s.isEmpty()).map(s ->
                LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZONE)
                        .toInstant().toEpochMilli()).sorted().collect(Collectors.toList());
        return filter(st.pointRecords, p -> p.userId == me.id && (biz.isEmpty() || biz.contains(p.bizType))
                && (times.isEmpty() || p.createTime >= times.get(0) && p.createTime <= times.get(times.size() - 1))).stream()
                .sorted(Comparator.comparingInt((PointRecord p) -> p.id).reversed()).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ orders

    private Order newOrder(User me, int type, int deliveryType) {
        Order o = new Order();
        o.id = st.nextId();
        o.no = "O" + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE) + o.id;
        o.type = type;
        o.userId = me.id;
        o.nickname = me.nickname;
        o.avatar = me.avatar;
        o.createTime = now();
        o.deliveryType = deliveryType;
        st.orders.put(o.id, o);
        return o;
    }

    private void fillReceiver(Req r, User me, Order o) {
        if (o.deliveryType == 2) {
            Store store = found(st.stores.get(bReq(r, "pickUpStoreId")), "自提门店");
            o.pickUpStoreId = store.id;
            o.pickUpStoreVO = map("id", store.id, "name", store.name);
            o.receiverName = bStr(r, "receiverName");
            o.receiverMobile = bStr(r, "receiverMobile");
            return;
        }
        Address a = st.addresses.get(bReq(r, "addressId"));
        if (a == null || a.userId != me.id) throw new ApiError(404, "收货地址不存在");
        o.receiverName = empty(bStr(r, "receiverName")) ? a.name : bStr(r, "receiverName");
        o.receiverMobile = empty(bStr(r, "receiverMobile")) ? a.mobile : bStr(r, "receiverMobile");
        o.receiverAreaId = a.areaId;
        o.receiverAreaName = a.areaName;
        o.receiverDetailAddress = a.detailAddress;
    }

    private OrderItem spuItem(Order o, Spu s, Sku k, int count, int unit) {
        OrderItem it = new OrderItem();
        it.id = st.nextId();
        it.orderId = o.id;
        it.skuId = k.id;
        it.spuId = s.id;
        it.spuName = s.name;
        it.picUrl = k.picUrl;
        it.count = count;
        it.price = unit;
        it.properties.addAll(k.properties);
        k.properties.forEach(p -> it.specs.add(Map.of("propertyName", p.propertyName, "valueName", p.valueName)));
        o.items.add(it);
        o.spuId = s.id;
        o.productCount += count;
        return it;
    }

    /** Validated (spu, sku, count) lines of a self-run order body. */
    private List<Object[]> spuLines(Req r) {
        JsonArray items = r.body.has("items") && r.body.get("items").isJsonArray() ? r.body.getAsJsonArray("items") : null;
        if (items == null || items.size() == 0) throw new ApiError(400, "商品不能为空");
        List<Object[]> lines = new ArrayList<>();
        for (JsonElement e : items) {
            int skuId = e.getAsJsonObject().get("skuId").getAsInt();
            int count = e.getAsJsonObject().has("count") ? e.getAsJsonObject().get("count").getAsInt() : 0;
            rule(count >= 1, "商品数量有误");
            Spu s = found(spuOfSku(skuId), "商品规格");
            Sku k = sku(s, skuId);
            rule(k.stock >= count, s.name + "库存不足");
            rule(s.count == null || s.count <= 0 || count <= s.count, s.name + "每单限兑" + s.count + "件");
            lines.add(new Object[]{s, k, count});
        }
        return lines;
    }

    private boolean newUserDiscount(User me) {
        return me.already == 0 && now() < me.expiresAlreadyTime;
    }

    private Object createPointOrder(Req r, User me) {
        int orderType = bReq(r, "orderType"), delivery = bReq(r, "deliveryType");
        rule(orderType == 1 || orderType == 2, "订单类型不正确");
        rule(delivery == 1 || delivery == 2, "配送方式不正确");
        List<Object[]> lines = spuLines(r);
        if (orderType == 2) {
            rule(st.orders.values().stream().noneMatch(o -> o.userId == me.id && o.status == 0), "已有进行中的订单");
            Order o = newOrder(me, 2, delivery);
            if (delivery == 2) fillReceiver(r, me, o);
            o.remark = bStr(r, "remark");
            for (Object[] l : lines) {
                Sku k = (Sku) l[1];
                spuItem(o, (Spu) l[0], k, (int) l[2], k.point);
                o.totalPoint += k.point * (int) l[2];
            }
            o.status = 0;
            return map("id", o.id);
        }
        int total = 0;
        boolean discount = newUserDiscount(me);
        for (Object[] l : lines) {
            int unit = ((Sku) l[1]).point;
            if (discount) unit = Math.max(1, unit - config("userOrderPoint"));
            total += unit * (int) l[2];
        }
        rule(me.point >= total, "积分不足");
        Order o = newOrder(me, 1, delivery);
        fillReceiver(r, me, o);
        o.remark = bStr(r, "remark");
        for (Object[] l : lines) {
            Spu s = (Spu) l[0];
            Sku k = (Sku) l[1];
            int count = (int) l[2], unit = discount ? Math.max(1, k.point - config("userOrderPoint")) : k.point;
            spuItem(o, s, k, count, unit);
            takeStock(s, k, count);
        }
        o.totalPoint = o.usePoint = total;
        if (discount) me.already = 1;
        addPoints(me, -total, 1, "积分兑换：" + o.items.get(0).spuName);
        markPaid(o);
        return map("id", o.id);
    }

    private void takeStock(Spu s, Sku k, int count) {
        k.stock -= count;
        s.stock -= count;
        s.salesCount += count;
        s.orderCount++;
    }

    private Object createOrder(Req r, User me) {
        Integer sourceType = bInt(r, "sourceType"), payType = bInt(r, "payType");
        int source = sourceType == null ? 1 : sourceType, pay = payType == null ? 1 : payType;
        rule(source == 1 || source == 2, "商品来源不正确");
        rule(pay >= -1 && pay <= 2, "支付方式不正确");
        Order o;
        int total = 0;
        if (source == 1) {
            List<Object[]> lines = spuLines(r);
            o = newOrder(me, 1, bReq(r, "deliveryType"));
            fillReceiver(r, me, o);
            for (Object[] l : lines) {
                Sku k = (Sku) l[1];
                OrderItem it = spuItem(o, (Spu) l[0], k, (int) l[2], k.price);
                it.payPrice = k.price * (int) l[2];
                total += it.payPrice;
                takeStock((Spu) l[0], k, (int) l[2]);
            }
        } else {
            JsonArray items = r.body.has("items") ? r.body.getAsJsonArray("items") : null;
            if (items == null || items.size() == 0) throw new ApiError(400, "商品不能为空");
            List<Object[]> lines = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject j = e.getAsJsonObject();
                String code = j.has("skuCode") ? j.get("skuCode").getAsString() : null;
                int skuId = j.has("skuId") ? j.get("skuId").getAsInt() : 0, count = j.has("count") ? j.get("count").getAsInt() : 0;
                CloudSpu c = null;
                CloudSku k = null;
                for (CloudSpu cs : st.cloudSpus.values())
                    for (CloudSku ck : cs.skuList)
                        if (code != null ? code.equals(ck.code) : ck.goodsId == skuId) {
                            c = cs;
                            k = ck;
                        }
                found(k, "商品规格");
                rule(count >= k.minBuyNum, "商品数量有误");
                rule(k.stockNum >= count, c.title + "库存不足");
                lines.add(new Object[]{c, k, count});
            }
            o = newOrder(me, 3, 1);
            o.sourceType = 2;
            fillReceiver(r, me, o);
            Integer promoted = bInt(r, "promotedUser");
            if (promoted != null && promoted != me.id && st.users.containsKey(promoted)) o.promotedUser = promoted;
            for (Object[] l : lines) {
                CloudSpu c = (CloudSpu) l[0];
                CloudSku k = (CloudSku) l[1];
                int count = (int) l[2];
                Reduction red = activeReduction(me, c.id);
                boolean unlocked = red != null && red.remainder <= 0;
                int unit = unlocked ? k.boxCouponPrice : k.boxPrice;
                if (unlocked) red.orderNo = o.no;
                OrderItem it = new OrderItem();
                it.id = st.nextId();
                it.orderId = o.id;
                it.skuId = k.goodsId;
                it.spuId = c.id;
                it.spuName = c.title;
                it.picUrl = k.itemMainImg;
                it.count = count;
                it.price = unit;
                it.payPrice = unit * count;
                k.specMap.forEach((name, value) -> it.specs.add(Map.of("propertyName", name, "valueName", value)));
                o.items.add(it);
                o.spuId = c.id;
                o.productCount += count;
                total += it.payPrice;
                k.stockNum -= count;
                c.count -= count;
                c.salesCount += count;
                c.orderCount++;
            }
        }
        o.totalPrice = total;
        o.remark = bStr(r, "remark");
        o.payType = pay;
        int usePoint = bBool(r, "pointStatus") ? Math.min(me.point, total) : 0;
        int rest = total - usePoint;
        if (pay == -1) {
            if (me.wallet.balance < rest) {
                st.orders.remove(o.id);
                restoreStock(o);
                throw new ApiError(1001, "余额不足");
            }
            me.wallet.balance -= rest;
            me.wallet.totalExpense += rest;
            o.walletPaid = rest;
        }
        o.usePoint = usePoint;
        o.payPrice = rest;
        if (usePoint > 0) addPoints(me, -usePoint, 1, "积分抵扣：" + o.items.get(0).spuName);
        if (pay == -1 || rest == 0) {
            markPaid(o);
            return map("id", o.id);
        }
        PayOrder p = new PayOrder();
        p.id = st.nextId();
        p.orderId = o.id;
        p.userId = me.id;
        p.price = rest;
        st.payOrders.put(p.id, p);
        o.payOrderId = p.id;
        o.status = 9;
        o.payExpireTime = o.payOrderExpireTime = now() + 15 * 60 * 1000;
        return map("id", o.id, "payOrderId", p.id);
    }

    /**
     * Paid: waits for shipping, or for pick-up with a verify code; pays out promotion income. Also what a test
     * runs when it plays WeChat's payment notification (test-side Shop.paid).
     */
    void markPaid(Order o) {
        o.payStatus = true;
        o.payTime = now();
        o.payNo = "P" + o.id;
        if (o.deliveryType == 2) {
            o.status = 4;
            String code;
            do {
                code = String.format("%08d", (long) (Math.random() * 100_000_000L));
            } while (isVerifyCodeTaken(code));
            o.pickUpVerifyCode = code;
        } else {
            o.status = 2;
        }
        if (o.promotedUser != null) {
            CloudSpu c = st.cloudSpus.get(o.spuId);
            Income in = new Income();
            in.id = st.nextId();
            in.userId = o.promotedUser;
            in.orderId = o.id;
            in.price = c == null ? 0 : c.promotedCommission * o.productCount;
            in.createTime = now();
            st.incomes.add(in);
        }
    }

    private boolean isVerifyCodeTaken(String code) {
        return st.orders.values().stream().anyMatch(x -> code.equals(x.pickUpVerifyCode));
    }

    private void restoreStock(Order o) {
        if (o.type == 2 && !o.payStatus) return; // a free order takes stock only once it is won
        for (OrderItem it : o.items) {
            if (o.sourceType == 2) {
                CloudSpu c = st.cloudSpus.get(it.spuId);
                c.skuList.stream().filter(k -> k.goodsId == it.skuId).forEach(k -> k.stockNum += it.count);
                c.count += it.count;
                c.salesCount -= it.count;
            } else {
                Spu s = st.spus.get(it.spuId);
                Sku k = sku(s, it.skuId);
                k.stock += it.count;
                s.stock += it.count;
                s.salesCount -= it.count;
            }
        }
    }

    private Order myOrder(User me, int id) {
        Order o = st.orders.get(id);
        if (o == null || o.userId != me.id) throw new ApiError(404, "订单不存在");
        return o;
    }

    private Object cancelOrder(Order o, int fromStatus, String refusal) {
        rule(o.status == fromStatus, refusal);
        User u = st.users.get(o.userId);
        if (o.usePoint > 0 && o.status == 9) addPoints(u, o.usePoint, 2, "订单取消退回积分");
        restoreStock(o);
        st.reductions.values().stream().filter(d -> o.no.equals(d.orderNo)).forEach(d -> d.orderNo = null);
        if (o.payOrderId != null) st.payOrders.get(o.payOrderId).status = 40;
        o.status = 5;
        o.cancelTime = now();
        return true;
    }

    private Object receive(Order o) {
        rule(o.status == 2 || o.status == 3, "订单不是待收货状态");
        o.status = 6;
        o.receiveTime = o.finishTime = now();
        settleIncome(o);
        return true;
    }

    private void settleIncome(Order o) {
        for (Income in : st.incomes) {
            if (in.orderId == o.id && !in.settled) {
                in.settled = true;
                User promoter = st.users.get(in.userId);
                promoter.wallet.balance += in.price;
                promoter.wallet.totalRecharge += in.price;
            }
        }
    }

    private Object submitPay(Req r, User me) {
        PayOrder p = payOrderOf(me, bReq(r, "id"));
        String channel = required(bStr(r, "channelCode"), "channelCode");
        rule(channel.equals("wx_app"), "支付渠道不可用");
        rule(p.status == 0, "支付单不是待支付状态");
        p.channelCode = channel;
        // WeChat APP pay: the stand-in issues the parameters, but no payment ever arrives here
        // (a billing stand-in answers unpaid), so the pay order stays waiting.
        Map<String, Object> wx = map("appId", "wx-stand-in", "partnerId", "stand-in", "prepayId", "prepay" + p.id,
                "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                "timeStamp", String.valueOf(now() / 1000), "sign", Integer.toHexString(("prepay" + p.id).hashCode()));
        return map("status", p.status, "displayMode", "app", "displayContent", gson.toJson(wx));
    }

    private PayOrder payOrderOf(User me, int id) {
        PayOrder p = st.payOrders.get(id);
        if (p == null || p.userId != me.id) throw new ApiError(404, "支付单不存在");
        Order o = st.orders.get(p.orderId);
        if (p.status == 0 && o.payExpireTime != null && now() > o.payExpireTime) {
            cancelOrder(o, 9, "");
            p.status = 30;
        }
        return p;
    }

    private List<Order> mineDesc(User me) {
        return st.orders.values().stream().filter(o -> o.userId == me.id)
                .sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).collect(Collectors.toList());
    }

    private List<Order> orderRows(User me, Req r) {
        List<Integer> statuses = qAll(r, "statusS").stream().filter(s -> !s.isEmpty()).map(Integer::valueOf)
                .collect(Collectors.toList());
        return filter(mineDesc(me), o -> statuses.isEmpty() || statuses.contains(o.status));
    }

    private Object orderDetail(Req r, User me) {
        Integer id = qInt(r, "id");
        String code = q(r, "pickUpVerifyCode");
        if (id != null) return found(st.orders.get(id), "订单"); // also read by friends who help
        required(code, "id");
        Order o = found(st.orders.values().stream().filter(x -> code.trim().equals(x.pickUpVerifyCode))
                .findFirst().orElse(null), "核销码对应的订单");
        rule(me.pickUpStoreId != null && me.pickUpStoreId == o.pickUpStoreId, "非本店订单，无法核销");
        return o;
    }

    private Object shareOrder(Req r, User me) {
        Order o = myOrder(me, bReq(r, "id"));
        int type = bReq(r, "shareType");
        rule(type == 1 || type == 2, "分享状态不正确");
        o.shareType = type;
        return null;
    }

    /**
     * A partner game as this user sees it: bound, with the user's account in the game, or unbound,
     * with account 0 (the app's otherUserId is a number, so there is no empty one).
     */
    private JsonObject gameRow(Game g, User me) {
        JsonObject row = gson.toJsonTree(g).getAsJsonObject();
        Integer account = g.accounts.get(me.id);
        if (account != null) row.addProperty("bindStatus", 1);
        row.addProperty("otherUserId", account == null ? 0 : account);
        return row;
    }

    /**
     * "省 市 区" of a county id (null for none), from the area data the app's address picker reads: its asset
     * pca-code.json, read from the project root (the working directory of a run).
     */
    private static String areaName(int areaId) {
        try (Reader in = Files.newBufferedReader(Paths.get("src/main/assets/pca-code.json"))) {
            for (JsonElement p : JsonParser.parseReader(in).getAsJsonArray()) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                    for (JsonElement d : c.getAsJsonObject().getAsJsonArray("children")) {
                        if (d.getAsJsonObject().get("code").getAsString().equals(String.valueOf(areaId))) {
                            return String.join(" ", name(p), name(c), name(d));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }

    private static String name(JsonElement area) {
        return area.getAsJsonObject().get("name").getAsString();
    }

    private Object changeOrderAddress(Req r, User me) {
        Order o = myOrder(me, bReq(r, "id"));
        rule(o.deliveryType == 1 && (o.status == 0 || o.status == 1 || o.status == 2 || o.status == 9), "订单已发货，无法修改地址");
        int areaId = bReq(r, "receiverAreaId");
        String areaName = found(areaName(areaId), "地区");
        o.receiverName = required(bStr(r, "receiverName"), "收件人");
        o.receiverMobile = required(bStr(r, "receiverMobile"), "手机号");
        o.receiverDetailAddress = required(bStr(r, "receiverDetailAddress"), "详细地址");
        o.receiverAreaId = areaId;
        o.receiverAreaName = areaName;
        return true;
    }

    private Object sumAssist(Req r, User me) {
        String no = q(r, "no");
        List<Integer> orderIds;
        if (!empty(no)) {
            Order o = found(st.orders.values().stream().filter(x -> no.equals(x.no)).findFirst().orElse(null), "订单");
            orderIds = List.of(o.id);
        } else {
            orderIds = mineDesc(me).stream().map(o -> o.id).collect(Collectors.toList());
        }
        Map<Integer, Assist> byUser = new LinkedHashMap<>();
        for (Assist a : st.assists) {
            if (!orderIds.contains(a.orderId)) continue;
            Assist sum = byUser.computeIfAbsent(a.userId, k -> {
                Assist s = new Assist();
                s.userId = a.userId;
                s.nickname = a.nickname;
                s.avatar = a.avatar;
                return s;
            });
            sum.count += a.count;
            sum.point += a.point;
            sum.createTime = Math.max(sum.createTime, a.createTime);
        }
        return map("total", byUser.size(), "list", new ArrayList<>(byUser.values()));
    }

    // ------------------------------------------------------------------ store write-off

    private void writeOff(Req r, User me) {
        String code = required(q(r, "pickUpVerifyCode"), "核销码");
        int number = qReq(r, "number");
        Order o = found(st.orders.values().stream().filter(x -> code.trim().equals(x.pickUpVerifyCode))
                .findFirst().orElse(null), "核销码对应的订单");
        rule(me.pickUpStoreId != null && me.pickUpStoreId == o.pickUpStoreId, "非本店订单，无法核销");
        rule(o.status == 4, "订单不是待使用状态");
        int remain = o.productCount - o.checkCount;
        rule(number >= 1 && number <= remain, "核销数量有误，剩余可核销" + remain + "件");
        o.checkCount += number;
        if (o.checkCount == o.productCount) {
            o.status = 6;
            o.finishTime = now();
            settleIncome(o);
        }
        Store store = st.stores.get(o.pickUpStoreId);
        int value = (o.payPrice + o.usePoint) * number / o.productCount;
        st.checks.add(map("no", o.no, "orderId", o.id, "checkCount", number,
                "remainCount", o.productCount - o.checkCount, "createTime", now(), "payPrice", value,
                "totalPrice", o.totalPrice, "productCount", o.productCount, "productName", o.items.get(0).spuName,
                "spuName", o.items.get(0).spuName, "pickUpStoreId", o.pickUpStoreId, "pickUpStoreName", store.name,
                "pickUpVerifyCode", o.pickUpVerifyCode, "userId", o.userId, "deliveryType", o.deliveryType,
                "item", o.items.get(0)));
    }

    private int myStore(Req r, User me) {
        Integer store = qInt(r, "pickUpStoreId");
        rule(me.pickUpStoreId != null && (store == null || store.equals(me.pickUpStoreId)), "非门店店主");
        return me.pickUpStoreId;
    }

    private List<Map<String, Object>> checkRows(Req r, User me) {
        int store = myStore(r, me);
        List<Map<String, Object>> rows = filter(st.checks, c -> (int) c.get("pickUpStoreId") == store);
        java.util.Collections.reverse(rows);
        long today = today();
        // 1 unsettled, 2 settled: a write-off settles the day after it is made, as in checkSum
        rows.forEach(c -> c.put("status", dayOf((long) c.get("createTime")) == today ? 1 : 2));
        return rows;
    }

    private Object checkSum(Req r, User me) {
        List<Map<String, Object>> rows = checkRows(r, me);
        long today = today();
        int[] v = new int[10];
        for (Map<String, Object> c : rows) {
            long day = dayOf((long) c.get("createTime"));
            int n = (int) c.get("checkCount"), price = (int) c.get("payPrice");
            v[0] += n;
            v[3] += price;
            if (day == today) {
                v[1] += n;
                v[4] += price;
                v[9] += price;   // today's checks settle tomorrow
                v[8] += price;
            } else {
                v[6] += price;
                if (day == today - 1) {
                    v[2] += n;
                    v[5] += price;
                    v[7] += price;
                }
            }
        }
        return map("checkCount", v[0], "checkCountToDay", v[1], "checkCountYesTerDay", v[2], "payPrice", v[3],
                "payPriceToDay", v[4], "payPriceYesTerDay", v[5], "settlePayPrice", v[6], "settlePayPriceDay", v[7],
                "unSettlePayPrice", v[8], "unSettlePayPriceDay", v[9],
                "pageNo", qInt(r, "pageNo") == null ? 1 : qInt(r, "pageNo"), "pageSize", qInt(r, "pageSize") == null ? 10 : qInt(r, "pageSize"));
    }

    // ------------------------------------------------------------------ after-sale

    private Object createAfterSale(Req r, User me) {
        int itemId = bReq(r, "orderItemId");
        Order o = st.orders.values().stream().filter(x -> x.userId == me.id && x.items.stream().anyMatch(i -> i.id == itemId))
                .findFirst().orElseThrow(() -> new ApiError(404, "订单项不存在"));
        OrderItem it = o.items.stream().filter(i -> i.id == itemId).findFirst().get();
        rule(o.payStatus && o.status != 5, "订单未支付或已取消，无法申请售后");
        rule(it.afterSaleId == null || st.afterSales.get(it.afterSaleId).status > 50, "该商品已在售后中或已退款");
        int way = bReq(r, "way");
        rule(way == 10 || way == 20, "售后方式不正确");
        AfterSale a = new AfterSale();
        a.id = st.nextId();
        a.no = "AS" + a.id;
        a.userId = me.id;
        a.orderId = o.id;
        a.orderNo = o.no;
        a.orderItemId = it.id;
        a.spuId = it.spuId;
        a.skuId = it.skuId;
        a.spuName = it.spuName;
        a.picUrl = it.picUrl;
        a.count = it.count;
        a.price = it.price;
        a.properties.addAll(it.properties);
        a.specs.addAll(it.specs);
        a.way = way;
        a.type = way;
        a.receiveStatus = bInt(r, "receiveStatus") == null ? 20 : bInt(r, "receiveStatus");
        a.applyReason = required(bStr(r, "applyReason"), "申请原因");
        a.reason = a.applyReason;
        a.applyDescription = bStr(r, "applyDescription");
        if (r.body.has("applyPicUrls") && r.body.get("applyPicUrls").isJsonArray())
            r.body.getAsJsonArray("applyPicUrls").forEach(e -> a.applyPicUrls.add(e.getAsString()));
        int itemMoney = o.totalPrice == 0 ? 0 : o.payPrice * it.payPrice / o.totalPrice;
        int filed = bInt(r, "filedRefundPrice") == null ? 0 : bInt(r, "filedRefundPrice");
        a.filedRefundPrice = filed;
        a.refundPrice = filed > 0 ? Math.min(filed, itemMoney) : itemMoney;
        // the item's share of the points the order used
        int itemTotal = o.totalPrice > 0 ? it.payPrice : it.price * it.count;
        int orderTotal = o.totalPrice > 0 ? o.totalPrice : o.items.stream().mapToInt(i -> i.price * i.count).sum();
        a.refundPoint = orderTotal == 0 ? 0 : o.usePoint * itemTotal / orderTotal;
        a.usePoint = a.refundPoint;
        a.createTime = a.updateTime = now();
        st.afterSales.put(a.id, a);
        it.afterSaleId = a.id;
        // the stand-in merchant audits at once: refund-only is paid back, return+refund waits for the parcel
        a.auditReason = "商家已同意";
        if (way == 10) refund(a, o, it);
        else {
            a.status = 20;
            a.refundAddress = st.stores.get(1).detailAddress;
            a.deliveryExpireTime = now() + 7 * DAY_MS;
        }
        if (a.status != 50) it.afterSaleStatus = 10;
        o.refundStatus = a.status;
        r.msg = "售后申请已提交";
        return a.id;
    }

    private void refund(AfterSale a, Order o, OrderItem it) {
        User u = st.users.get(a.userId);
        if (a.refundPoint > 0) addPoints(u, a.refundPoint, 2, "售后退回积分");
        if (o.walletPaid > 0) {
            int back = Math.min(a.refundPrice, o.walletPaid);
            u.wallet.balance += back;
            o.walletPaid -= back;
        }
        o.refundPrice += a.refundPrice;
        a.status = 50;
        a.refundTime = a.updateTime = now();
        it.afterSaleStatus = 20;
        o.refundStatus = 50;
        if (o.items.stream().allMatch(i -> i.afterSaleStatus == 20)) {
            o.status = 5;
            o.cancelTime = now();
        }
    }

    private AfterSale myAfterSale(User me, int id) {
        AfterSale a = st.afterSales.get(id);
        if (a == null || a.userId != me.id) throw new ApiError(404, "售后单不存在");
        return a;
    }

    private Object cancelAfterSale(AfterSale a) {
        rule(a.status == 10 || a.status == 20, "售后单已处理，无法取消");
        a.status = 61;
        a.updateTime = now();
        Order o = st.orders.get(a.orderId);
        o.items.stream().filter(i -> i.id == a.orderItemId).forEach(i -> i.afterSaleStatus = 0);
        o.refundStatus = 0;
        return true;
    }

    private Object returnParcel(Req r, User me) {
        AfterSale a = myAfterSale(me, bReq(r, "id"));
        rule(a.status == 20, "售后单不是待退货状态");
        int express = bReq(r, "logisticsId");
        found(st.expresses.get(express), "快递公司");
        a.logisticsId = express;
        a.logisticsNo = required(bStr(r, "logisticsNo"), "快递单号");
        a.deliveryTime = now();
        a.status = 30;
        // the stand-in merchant signs for the parcel and refunds
        a.receiveTime = now();
        a.receiveReason = "已收到退货";
        Order o = st.orders.get(a.orderId);
        refund(a, o, o.items.stream().filter(i -> i.id == a.orderItemId).findFirst().get());
        return true;
    }

    private Object upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new ApiError(400, "file不能为空");
        String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0];
        try (MultipartReader reader = new MultipartReader(new Buffer().write(r.raw), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disp = part.headers().get("Content-Disposition");
                if (disp == null || !disp.contains("name=\"file\"")) continue;
                String name = disp.contains("filename=\"") ? disp.replaceAll(".*filename=\"([^\"]*)\".*", "$1") : "file";
                byte[] bytes = part.body().readByteArray();
                if (bytes.length == 0) break;
                String path = "upload/" + st.nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
                st.uploads.put(path, bytes);
                return url + path;
            }
        } catch (IOException e) {
            throw new ApiError(400, "上传失败：" + e.getMessage());
        }
        throw new ApiError(400, "file不能为空");
    }

    // ------------------------------------------------------------------ ads and rewards

    private void report(User me, Integer adsType, Integer adsAct, String requestId) {
        AdReport a = new AdReport();
        a.userId = me.id;
        a.adsType = adsType == null ? 0 : adsType;
        a.adsAct = adsAct == null ? 0 : adsAct;
        a.requestId = requestId;
        a.createTime = now();
        st.adReports.add(a);
    }

    private Object countAds(Req r, User me) {
        int type = qReq(r, "type");
        String key = required(q(r, "key"), "key");
        int limit = Integer.parseInt(found(st.activityConfig.get(key), "配置" + key));
        long shown = st.adReports.stream().filter(a -> a.userId == me.id && a.adsType == type && a.adsAct == 1
                && dayOf(a.createTime) == today()).count();
        return shown < limit;
    }

    private long todayRecords(User me, int bizType) {
        return st.pointRecords.stream().filter(p -> p.userId == me.id && p.bizType == bizType
                && dayOf(p.createTime) == today()).count();
    }

    private Object reward(Req r, User me) {
        List<String> ids = new ArrayList<>();
        if (r.body.has("requestIds") && r.body.get("requestIds").isJsonArray())
            r.body.getAsJsonArray("requestIds").forEach(e -> {
                if (!e.isJsonNull() && !e.getAsString().isEmpty()) ids.add(e.getAsString());
            });
        if (ids.stream().anyMatch(st.rewardedRequestIds::contains) || ids.stream().distinct().count() < ids.size()) {
            String link = me.customerList.isEmpty() ? "" : me.customerList.get(0).customerLink;
            throw new ApiError(12202, "检测到重复领取奖励，账号存在风险", map("link", link, "userId", me.id));
        }
        int ads = Math.max(1, ids.size());
        int placeType = bInt(r, "placeType") == null ? 0 : bInt(r, "placeType");
        Integer rewardType = bInt(r, "rewardType");
        if (rewardType == null && (placeType == 1 || placeType == 2)) rewardType = 1;
        if (rewardType == null) throw new ApiError(400, "rewardType不能为空");
        Map<String, Object> res = new LinkedHashMap<>();
        switch (rewardType) {
            case 1: {
                boolean flip = placeType == 2;
                int biz = flip ? 34 : 32;
                rule(todayRecords(me, biz) < config(flip ? "flipCardCount" : "watchAdCount"), "今日次数已用完，明天再来吧");
                int pts = ads * config(flip ? "flipCardPoint" : "watchAdPoint");
                addPoints(me, pts, biz, flip ? "翻牌赚积分" : "看视频赚积分");
                res.put("rewardPoint", pts);
                break;
            }
            case 2:
                assist(r, me, ads, res);
                break;
            case 3:
                res.putAll(signIn(me, bBool(r, "attendanceType")));
                break;
            default:
                throw new ApiError(400, "rewardType不正确");
        }
        st.rewardedRequestIds.addAll(ids);
        res.putIfAbsent("rewardPoint", 0);
        res.putIfAbsent("rewardOrderNumber", 0);
        res.putIfAbsent("rewardUserNumber", 0);
        return res;
    }

    private void assist(Req r, User me, int ads, Map<String, Object> res) {
        Order o = found(st.orders.get(bReq(r, "orderId")), "订单");
        rule(o.type == 2 && o.status == 0, "该订单已结束，无需助力");
        int pts = ads * config("watchAdPoint");
        if (o.userId == me.id) {
            addPoints(me, pts, 32, "看视频赚积分");
            res.put("rewardPoint", pts);
        } else {
            long todayAssists = st.assists.stream().filter(a -> a.userId == me.id && dayOf(a.createTime) == today()).count();
            rule(todayAssists < config("assistCountDay"), "今日助力次数已用完");
            String key = o.id + ":" + me.id;
            int need = config("assistCount"), views = st.assistViews.getOrDefault(key, 0) + ads;
            if (views >= need) {
                Assist a = new Assist();
                a.orderId = o.id;
                a.userId = me.id;
                a.nickname = me.nickname;
                a.avatar = me.avatar;
                a.count = 1;
                a.point = config("assistPoint");
                a.createTime = now();
                st.assists.add(a);
                st.assistViews.remove(key);
                res.put("rewardUserNumber", need);
                res.put("rewardOrderNumber", 0);
            } else {
                st.assistViews.put(key, views);
                res.put("rewardUserNumber", views);
                res.put("rewardOrderNumber", need - views);
            }
            addPoints(me, pts, 35, "助力好友奖励");
            res.put("rewardPoint", pts);
        }
        // the order is won once the owner's points plus the friends' assists cover it
        User owner = st.users.get(o.userId);
        int assisted = st.assists.stream().filter(a -> a.orderId == o.id).mapToInt(a -> a.point).sum();
        if (owner.point + assisted >= o.totalPoint) {
            int own = Math.max(0, o.totalPoint - assisted);
            if (own > 0) addPoints(owner, -own, 1, "免费拿：" + o.items.get(0).spuName);
            o.usePoint = own;
            for (OrderItem it : o.items) takeStock(st.spus.get(it.spuId), sku(st.spus.get(it.spuId), it.skuId), it.count);
            markPaid(o);
            res.put("orderId", o.id);
        }
    }

    private static final int[] SIGN_POINTS = {10, 20, 30, 40, 50, 60, 100};

    private int currentStreak(User me) {
        return me.lastSignDay >= today() - 1 ? me.signStreak : 0;
    }

    private boolean canPatch(User me) {
        long gap = today() - me.lastSignDay;
        return me.signStreak > 0 && gap >= 2 && gap <= SIGN_POINTS.length;
    }

    private Map<String, Object> signIn(User me, boolean patch) {
        rule(me.lastSignDay != today(), "今天已签到");
        int streak;
        if (patch) {
            rule(canPatch(me), "没有可补签的天数");
            streak = me.signStreak + 1;
        } else {
            streak = currentStreak(me) + 1;
        }
        me.signStreak = streak;
        me.lastSignDay = today();
        int pts = SIGN_POINTS[(streak - 1) % SIGN_POINTS.length];
        addPoints(me, pts, 33, patch ? "补签奖励" : "签到奖励");
        return map("rewardPoint", pts, "attendanceDay", streak);
    }

    private Object signBean(User me) {
        int streak = currentStreak(me);
        boolean patch = me.lastSignDay != today() && canPatch(me);
        List<Map<String, Object>> rewards = new ArrayList<>();
        int cycleDay = streak == 0 ? 0 : (streak - 1) % SIGN_POINTS.length + 1;
        for (int i = 0; i < SIGN_POINTS.length; i++)
            rewards.add(map("id", i + 1, "attendanceDay", i + 1, "attendancePoints", SIGN_POINTS[i],
                    "createTime", 0L, "status", i + 1 <= cycleDay ? 1 : 0));
        return map("attendanceNumber", 1, "dayNumber", streak, "everyDayPoint", SIGN_POINTS[0],
                "lastDate", me.lastSignDay == Long.MIN_VALUE ? null : LocalDate.ofEpochDay(me.lastSignDay).toString(),
                "maxNumber", SIGN_POINTS.length, "patchAttendance", patch,
                "patchAttendanceDay", patch ? (int) (today() - me.lastSignDay) : 0, "patchNumber", 2,
                "toDayAttendance", me.lastSignDay == today(), "attendanceRewardsDO", rewards);
    }

    // ------------------------------------------------------------------ guaranteed tasks

    private List<Guarantee> guaranteeRows(Req r) {
        Integer delivery = qInt(r, "deliveryType"), area = qInt(r, "areaId"), type = qInt(r, "type");
        int[][] ranges = {{1, 7}, {8, 15}, {16, 30}, {31, Integer.MAX_VALUE}};
        return filter(st.guarantees.values(), g -> g.status == 1
                && (delivery == null || g.deliveryType == delivery)
                && (area == null || area == 0 || g.areaId == 0 || g.areaId == area)
                && (type == null || type <= 1 || type > 5 || g.numDay >= ranges[type - 2][0] && g.numDay <= ranges[type - 2][1]));
    }

    private Object guaranteeDetail(Guarantee g) {
        JsonObject j = gson.toJsonTree(g).getAsJsonObject();
        Spu s = st.spus.get(g.spuId);
        JsonObject spu = gson.toJsonTree(s).getAsJsonObject();
        spu.remove("skus");
        spu.addProperty("virtualSalesCount", g.virtualSalesCount);
        if (s.deliveryTemplateId != null) spu.addProperty("deliveryTemplateId", Integer.valueOf(s.deliveryTemplateId));
        j.add("spu", spu);
        if (g.storeId != null) j.add("pickUp", gson.toJsonTree(st.stores.get(g.storeId)));
        return j;
    }

    /** The user's guaranteed task in progress, null for none; also what a test reads (StubTables.activeGuarantee). */
    GuaranteeRecord activeRecord(User me) {
        return st.guaranteeRecords.values().stream().filter(x -> x.userId == me.id && x.status == 0).findFirst().orElse(null);
    }

    private boolean expired(GuaranteeRecord rec) {
        return rec.status == 0 && LocalDate.now(ZONE).isAfter(LocalDate.parse(rec.exceedDay));
    }

    private GuaranteeDay todayOf(GuaranteeRecord rec) {
        return st.guaranteeDays.stream().filter(d -> d.guaranteeUserId.equals(rec.id) && d.day == today()).findFirst().orElse(null);
    }

    private Object guaranteeHome(User me, int guaranteeId) {
        GuaranteeRecord active = activeRecord(me);
        GuaranteeRecord rec = active;
        if (guaranteeId != 0) {
            found(st.guarantees.get(guaranteeId), "保底商品");
            if (active == null || active.guaranteeId != guaranteeId) {
                // a finished task of this product still shows, so its prize can be claimed
                GuaranteeRecord done = st.guaranteeRecords.values().stream().filter(x -> x.userId == me.id
                        && x.guaranteeId == guaranteeId && x.status == 1).reduce((a, b) -> b).orElse(null);
                if (done != null) rec = done;
            }
        }
        return taskInfo(me, rec, guaranteeId);
    }

    private Map<String, Object> taskInfo(User me, GuaranteeRecord rec, int guaranteeId) {
        GuaranteeRecord active = activeRecord(me);
        GuaranteeDay day = rec == null ? null : todayOf(rec);
        boolean doneToday = day != null && day.dayNumber >= rec.adsNumDay;
        boolean joined = rec != null && (guaranteeId == 0 || rec.guaranteeId == guaranteeId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("activityType", doneToday);
        m.put("dayRewardType", rec != null && rec.status == 1);
        m.put("dayType", doneToday);
        m.put("guaranteeType", active != null && guaranteeId != 0 && active.guaranteeId != guaranteeId);
        m.put("joinType", joined);
        m.put("orderId", rec == null ? null : rec.orderId);
        m.put("record", rec);
        m.put("recordDay", day);
        return m;
    }

    private Object guaranteeRecord(Req r, User me) {
        int gid = bReq(r, "guaranteeId");
        Guarantee g = found(st.guarantees.get(gid), "保底商品");
        Integer state = bInt(r, "state");
        GuaranteeRecord rec = activeRecord(me);
        boolean switched = rec != null && rec.guaranteeId != gid;
        if (rec != null && (switched || expired(rec))) {
            rec.status = 2;           // given up, or out of time
            rec = null;
        }
        if (rec == null) {
            rec = new GuaranteeRecord();
            rec.id = st.nextId();
            rec.guaranteeId = g.id;
            rec.guaranteeUserId = rec.id;
            rec.userId = me.id;
            rec.name = g.name;
            rec.no = "G" + rec.id;
            rec.numDay = g.numDay;
            rec.dayNumber = 0;
            rec.adsNumDay = g.adsNumDay;
            rec.extendNum = g.extendNum;
            rec.deliveryType = g.deliveryType;
            rec.picUrl = g.picUrl;
            rec.properties = g.properties;
            rec.skuId = g.skuId;
            rec.spuId = g.spuId;
            rec.spuName = g.spuName;
            rec.status = 0;
            rec.createTime = now();
            rec.exceedDay = LocalDate.now(ZONE).plusDays(g.numDay - 1 + g.exceedDay).toString();
            st.guaranteeRecords.put(rec.id, rec);
        }
        rec.state = state;
        if (!switched) {
            // one watched video counts towards today's check-in
            GuaranteeDay day = todayOf(rec);
            if (day == null) {
                day = new GuaranteeDay();
                day.id = st.nextId();
                day.guaranteeUserId = rec.id;
                day.userId = me.id;
                day.adsNumDay = rec.adsNumDay;
                day.dayNumber = 0;
                day.status = 0;
                day.day = today();
                day.createTime = now();
                st.guaranteeDays.add(day);
            }
            rule(day.dayNumber < rec.adsNumDay, "今日打卡已完成，明天再来吧");
            day.dayNumber++;
            if (day.dayNumber.equals(rec.adsNumDay)) {
                day.status = 1;
                day.finishTime = now();
                rec.dayNumber++;
                if (rec.dayNumber >= rec.numDay) finishGuarantee(me, g, rec);
            }
        }
        return taskInfo(me, rec, gid);
    }

    private void finishGuarantee(User me, Guarantee g, GuaranteeRecord rec) {
        rec.status = 1;
        rec.finishTime = now();
        Spu s = st.spus.get(g.spuId);
        Sku k = sku(s, g.skuId);
        Order o = newOrder(me, 4, g.deliveryType);
        spuItem(o, s, k, 1, 0);
        takeStock(s, k, 1);
        if (g.deliveryType == 2 && g.storeId != null) {
            o.pickUpStoreId = g.storeId;
            o.pickUpStoreVO = map("id", g.storeId, "name", st.stores.get(g.storeId).name);
        }
        o.guaranteeUserId = rec.id;
        markPaid(o);
        rec.orderId = o.id;
    }

    // ------------------------------------------------------------------ cloud products

    private List<CloudSpu> cloudRows(Req r) {
        List<Integer> cats = qAll(r, "categoryId").stream().filter(s -> !s.isEmpty()).map(Integer::valueOf)
                .filter(c -> c > 0).collect(Collectors.toList());
        return filter(st.cloudSpus.values(), c -> c.status == 1 && (cats.isEmpty() || cats.contains(c.cloudCategoryId)));
    }

    private CloudSpu cloudSpu(Req r) {
        return found(st.cloudSpus.get(qReq(r, "spuId")), "商品");
    }

    private Reduction activeReduction(User me, int spuId) {
        return st.reductions.values().stream().filter(d -> d.userId == me.id && d.spuId == spuId
                && d.expiresTime > now() && d.orderNo == null).findFirst().orElse(null);
    }

    private Object reductionDto(Reduction d) {
        if (d == null) return map("bargainNum", 0);
        return map("bargainNum", d.bargainNum, "remainder", d.remainder, "expiresTime", d.expiresTime);
    }

    private Object openReduction(User me, CloudSpu c) {
        rule(activeReduction(me, c.id) == null, "解锁任务已开启");
        Reduction d = new Reduction();
        d.id = st.nextId();
        d.userId = me.id;
        d.spuId = c.id;
        d.skuId = c.skuList.get(0).goodsId;
        d.spuName = c.title;
        d.remainder = c.adsNum;
        d.createTime = now();
        d.expiresTime = now() + config("reductionHours") * 3600L * 1000;
        d.cloudProduct = map("title", c.title, "mainImg", c.mainImg, "boxCouponPrice", c.skuList.get(0).boxCouponPrice);
        st.reductions.put(d.id, d);
        return true;
    }

    private Object advanceReduction(User me, CloudSpu c) {
        Reduction d = activeReduction(me, c.id);
        rule(d != null, "解锁任务未开启或已过期");
        rule(d.remainder > 0, "会员价已解锁");
        d.bargainNum++;
        d.remainder--;
        if (d.remainder == 0) d.status = 1;
        return reductionDto(d);
    }

    // ------------------------------------------------------------------ promotion income

    private Object promoteHome(User me) {
        List<Income> mine = filter(st.incomes, i -> i.userId == me.id);
        LocalDate month = LocalDate.now(ZONE).withDayOfMonth(1);
        long thisMonth = month.toEpochDay(), lastMonth = month.minusMonths(1).toEpochDay();
        List<Map<String, Object>> config = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, String> e : st.promotedConfig.entrySet())
            config.add(map("id", ++i, "configKey", e.getKey(), "name", e.getKey(), "value", e.getValue(), "remark", "",
                    "createTime", 0L));
        return map("currentPrice", mine.stream().filter(x -> dayOf(x.createTime) >= thisMonth).mapToInt(x -> x.price).sum(),
                "lastPrice", mine.stream().filter(x -> dayOf(x.createTime) >= lastMonth && dayOf(x.createTime) < thisMonth)
                        .mapToInt(x -> x.price).sum(),
                "promotedPrice", mine.stream().mapToInt(x -> x.price).sum(),
                "totalCount", mine.size(),
                "unsettledPrice", mine.stream().filter(x -> !x.settled).mapToInt(x -> x.price).sum(),
                "userCount", (int) st.users.values().stream().filter(u -> Integer.valueOf(me.id).equals(u.promoterId)).count(),
                "promotedConfig", config);
    }

    private Object withdraw(Req r, User me) {
        int price = bReq(r, "price");
        rule(price > 0, "请输入要提现的金额");
        rule(price <= me.wallet.balance, "提现金额超过了可提现额度");
        rule(price >= Integer.parseInt(st.promotedConfig.get("withdrawal_num")), "低于最小提现金额");
        Map<?, ?> home = (Map<?, ?>) promoteHome(me);
        rule((int) home.get("userCount") >= Integer.parseInt(st.promotedConfig.get("people_num")), "推广人数未达到提现要求");
        rule((int) home.get("totalCount") >= Integer.parseInt(st.promotedConfig.get("order_num")), "推广订单未达到提现要求");
        me.wallet.balance -= price;
        me.wallet.freezePrice += price;
        me.wallet.totalWithdraw += price;
        Withdrawal w = new Withdrawal();
        w.id = st.nextId();
        w.userId = me.id;
        w.price = price;
        w.status = 0;
        w.createTime = now();
        w.withdrawNo = "W" + w.id;
        st.withdrawals.put(w.id, w);
        return w.id;
    }
}
