package com.zx.leyidui.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test help around the backend stand-in: places orders and after-sales as a shopper would, through the backend's own
 * endpoints over loopback (signed in with the shopper's WeChat code), ships an order as the merchant (no endpoint
 * exists for that), and reads the records a job changes.
 */
public final class Shop {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final StubBackend backend;
    private final OkHttpClient http = new OkHttpClient();
    private final Map<String, String> tokens = new HashMap<>();

    public Shop(StubBackend backend) {
        this.backend = backend;
    }

    /** A paid pick-up (deliveryType 2, store 1) or delivered (1) points order of one sku. */
    public int pointOrder(String wxCode, int skuId, int deliveryType) {
        String receiver = deliveryType == 2
                ? "\"pickUpStoreId\":1,\"receiverName\":\"张三\",\"receiverMobile\":\"13800000000\""
                : "\"addressId\":" + addressOf(wxCode);
        return call(wxCode, "POST", "app-api/trade/order/create-point-order", "{\"orderType\":1,\"deliveryType\":"
                + deliveryType + ",\"pointStatus\":true,\"items\":[{\"skuId\":" + skuId + ",\"count\":1}]," + receiver + "}")
                .getAsJsonObject().get("id").getAsInt();
    }

    /** A cloud order waiting for WeChat pay; paid at once when asked. */
    public int cloudOrder(String wxCode, String skuCode, boolean paid) {
        JsonObject o = call(wxCode, "POST", "app-api/trade/order/create-order", "{\"sourceType\":2,\"payType\":1,"
                + "\"pointStatus\":false,\"deliveryType\":1,\"addressId\":" + addressOf(wxCode)
                + ",\"items\":[{\"count\":1,\"skuCode\":\"" + skuCode + "\"}]}").getAsJsonObject();
        if (paid) paid(o.get("payOrderId").getAsInt());
        return o.get("id").getAsInt();
    }

    /** WeChat's notification reaches the shop's server: the pay order is paid, and so is its order. */
    public void paid(int payOrderId) {
        synchronized (backend.state()) {
            StubState.PayOrder p = backend.state().payOrders.get(payOrderId);
            p.status = 10;
            backend.markPaid(order(p.orderId));
        }
    }

    /** An after-sale on the order's first item: way 10 refund only, 20 return and refund. */
    public int afterSale(String wxCode, int orderId, int way) {
        return call(wxCode, "POST", "app-api/trade/after-sale/create-after-sale", "{\"orderItemId\":"
                + order(orderId).items.get(0).id + ",\"way\":" + way + ",\"receiveStatus\":10,\"applyReason\":\"不想要了\"}")
                .getAsInt();
    }

    /** The merchant hands the order to a courier. */
    public void ship(int orderId, String logisticsName, String logisticsNo) {
        synchronized (backend.state()) {
            StubState.Order o = order(orderId);
            o.status = 3;
            o.logisticsName = logisticsName;
            o.logisticsNo = logisticsNo;
        }
    }

    public StubState.Order order(int id) {
        return backend.state().orders.get(id);
    }

    public StubState.AfterSale afterSale(int id) {
        return backend.state().afterSales.get(id);
    }

    private int addressOf(String wxCode) {
        int userId = StubTables.user(backend.state(), wxCode).id;
        return backend.state().addresses.values().stream().filter(a -> a.userId == userId).findFirst().orElseThrow().id;
    }

    /** The data of a successful call; any other answer fails the test. */
    public JsonElement call(String wxCode, String method, String path, String json) {
        String token = tokens.get(wxCode);
        if (token == null) {
            token = send(null, "POST", "app-api/member/auth/social-login", "{\"type\":31,\"code\":\"" + wxCode + "\"}")
                    .getAsJsonObject().get("accessToken").getAsString();
            tokens.put(wxCode, token);
        }
        return send(token, method, path, json);
    }

    private JsonElement send(String token, String method, String path, String json) {
        Request.Builder b = new Request.Builder().url(backend.url() + path)
                .method(method, json == null ? null : RequestBody.create(json, JSON));
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = http.newCall(b.build()).execute()) {
            JsonObject env = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (env.get("code").getAsInt() != 0) throw new AssertionError(path + ": " + env);
            return env.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
