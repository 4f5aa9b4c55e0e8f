package com.zx.leyidui.stub.server;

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
}
