package com.zx.leyidui.stub.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Test access to the backend stand-in's package-private tables: what a call changed, and the few settings a test
 * puts in place before driving the app.
 */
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

    public static StubState.User user(StubBackend backend, String wxCode) {
        synchronized (backend.state()) {
            return user(backend.state(), wxCode);
        }
    }

    /** Whether the server still accepts a token of this user. */
    public static boolean signedIn(StubBackend backend, StubState.User user) {
        synchronized (backend.state()) {
            return backend.state().tokens.containsValue(user.id);
        }
    }

    /** The server forgets every token, as when sessions expire. */
    public static void expireSessions(StubBackend backend) {
        synchronized (backend.state()) {
            backend.state().tokens.clear();
        }
    }

    public static List<StubState.Address> addresses(StubBackend backend, StubState.User user) {
        synchronized (backend.state()) {
            List<StubState.Address> list = new ArrayList<>();
            backend.state().addresses.values().forEach(a -> {
                if (a.userId == user.id) list.add(a);
            });
            return list;
        }
    }

    /** How many ad reports of this ad type and act the server took. */
    public static long adReports(StubBackend backend, int adsType, int adsAct) {
        synchronized (backend.state()) {
            return backend.state().adReports.stream().filter(r -> r.adsType == adsType && r.adsAct == adsAct).count();
        }
    }

    public static void updateType(StubBackend backend, int updateType) {
        synchronized (backend.state()) {
            backend.state().updateType = updateType;
        }
    }

    public static String appLink(StubBackend backend) {
        return backend.state().appLink;
    }

    public static void promotedConfig(StubBackend backend, String key, String value) {
        synchronized (backend.state()) {
            backend.state().promotedConfig.put(key, value);
        }
    }

    public static List<StubState.Withdrawal> withdrawals(StubBackend backend) {
        synchronized (backend.state()) {
            return new ArrayList<>(backend.state().withdrawals.values());
        }
    }

    /** The ad request ids the server has paid a reward for. */
    public static Set<String> rewardedRequestIds(StubBackend backend) {
        synchronized (backend.state()) {
            return new HashSet<>(backend.state().rewardedRequestIds);
        }
    }

    public static void activityConfig(StubBackend backend, String key, String value) {
        synchronized (backend.state()) {
            backend.state().activityConfig.put(key, value);
        }
    }

    /** A points record of this user, as the server writes one when points change. */
    public static void addPointRecord(StubBackend backend, StubState.User user, int point, String title) {
        synchronized (backend.state()) {
            StubState.PointRecord p = new StubState.PointRecord();
            p.id = backend.state().nextId();
            p.userId = user.id;
            p.point = point;
            p.type = point >= 0 ? 1 : 2;
            p.title = title;
            p.createTime = System.currentTimeMillis();
            backend.state().pointRecords.add(p);
            user.point += point;
        }
    }

    /** A friend's help on a new order of this user. */
    public static void addAssist(StubBackend backend, StubState.User user, String friend, int count, int point) {
        synchronized (backend.state()) {
            StubState.Order o = new StubState.Order();
            o.id = backend.state().nextId();
            o.no = "O" + o.id;
            o.userId = user.id;
            o.type = 2;
            o.createTime = System.currentTimeMillis();
            backend.state().orders.put(o.id, o);
            StubState.Assist a = new StubState.Assist();
            a.orderId = o.id;
            a.userId = 99;
            a.nickname = friend;
            a.count = count;
            a.point = point;
            a.createTime = o.createTime;
            backend.state().assists.add(a);
        }
    }

    /** A withdrawal of this user in the given review state (0 under review, 10 approved, 20 failed...). */
    public static void addWithdrawal(StubBackend backend, StubState.User user, int price, int status) {
        synchronized (backend.state()) {
            StubState.Withdrawal w = new StubState.Withdrawal();
            w.id = backend.state().nextId();
            w.userId = user.id;
            w.price = price;
            w.status = status;
            w.createTime = System.currentTimeMillis();
            w.withdrawNo = "W" + w.id;
            backend.state().withdrawals.put(w.id, w);
        }
    }

    /** The user's guaranteed task in progress, null for none; a test moves its days or its deadline. */
    public static StubState.GuaranteeRecord activeGuarantee(StubBackend backend, StubState.User user) {
        synchronized (backend.state()) {
            return backend.activeRecord(user);
        }
    }
}
