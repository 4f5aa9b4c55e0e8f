package com.zx.leyidui.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/** Test-side reads of the backend stand-in's tables, which are package-private. */
public final class StubTables {
    private StubTables() {
    }

    /** The user who signed in with this WeChat code. */
    public static StubState.User user(StubState st, String wxCode) {
        return st.users.values().stream().filter(u -> wxCode.equals(u.openid)).findFirst().orElseThrow();
    }

    /** That user's orders, oldest first. */
    public static List<StubState.Order> orders(StubState st, String wxCode) {
        int id = user(st, wxCode).id;
        return st.orders.values().stream().filter(o -> o.userId == id).collect(Collectors.toList());
    }

    public static StubState.PayOrder payOrder(StubState st, int id) {
        return st.payOrders.get(id);
    }

    /** The channel a pay order was submitted on (null while not submitted). */
    public static String payChannel(StubState st, int payOrderId) {
        return st.payOrders.get(payOrderId).channelCode;
    }

    /**
     * Another person's phone: signs in with this WeChat code and asks for one unit of this SKU free (the invite
     * route), over the backend's own API. Returns the new order's id.
     */
    public static int friendsFreeOrder(StubBackend backend, String wxCode, int skuId) throws Exception {
        String token = post(backend, null, "app-api/member/auth/social-login",
                "{\"type\":31,\"code\":\"" + wxCode + "\"}").get("accessToken").getAsString();
        return post(backend, token, "app-api/trade/order/create-point-order",
                "{\"orderType\":2,\"deliveryType\":1,\"items\":[{\"skuId\":" + skuId + ",\"count\":1}]}")
                .get("id").getAsInt();
    }

    private static JsonObject post(StubBackend backend, String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }
}
