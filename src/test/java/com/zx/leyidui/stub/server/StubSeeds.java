package com.zx.leyidui.stub.server;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Test access to the backend stand-in's tables: the records a test starts from and the ones a job changes. */
public final class StubSeeds {
    private StubSeeds() {
    }

    /** An order of the user for one piece of a self-run product, in the given state. */
    public static StubState.Order order(StubState st, StubState.User u, int type, int status, int spuId) {
        StubState.Spu s = st.spus.get(spuId);
        StubState.Order o = new StubState.Order();
        o.id = st.nextId();
        o.no = "O" + o.id;
        o.type = type;
        o.status = status;
        o.userId = u.id;
        o.deliveryType = 1;
        o.createTime = System.currentTimeMillis();
        StubState.OrderItem it = new StubState.OrderItem();
        it.id = st.nextId();
        it.orderId = o.id;
        it.spuId = s.id;
        it.skuId = s.skus.get(0).id;
        it.spuName = s.name;
        it.picUrl = s.picUrl;
        it.count = 1;
        it.price = s.point;
        o.items.add(it);
        o.spuId = s.id;
        o.productCount = 1;
        o.totalPoint = s.point;
        st.orders.put(o.id, o);
        return o;
    }

    /** A member-price unlock of a cloud product with this many ads still to watch. */
    public static StubState.Reduction reduction(StubState st, StubState.User u, int cloudSpuId, int remainder) {
        StubState.CloudSpu c = st.cloudSpus.get(cloudSpuId);
        StubState.Reduction d = new StubState.Reduction();
        d.id = st.nextId();
        d.userId = u.id;
        d.spuId = c.id;
        d.skuId = c.skuList.get(0).goodsId;
        d.spuName = c.title;
        d.remainder = remainder;
        d.status = remainder == 0 ? 1 : 0;
        d.createTime = System.currentTimeMillis();
        d.expiresTime = d.createTime + 3600_000L;
        d.cloudProduct = Map.of("title", c.title, "mainImg", c.mainImg, "boxCouponPrice", c.skuList.get(0).boxCouponPrice);
        st.reductions.put(d.id, d);
        return d;
    }

    /** A sign-in streak of this length that ended the given number of days ago. */
    public static void signedBefore(StubState.User u, int streak, int daysAgo) {
        u.signStreak = streak;
        u.lastSignDay = java.time.LocalDate.now().toEpochDay() - daysAgo;
    }

    /** A self-run, delivered product with one sku in stock. */
    public static StubState.Spu spu(StubState st, String name, int categoryId, int point) {
        StubState.Spu s = new StubState.Spu();
        s.id = st.nextId();
        s.name = name;
        s.categoryId = categoryId;
        s.point = s.price = s.marketPrice = point;
        s.count = 0;
        s.picUrl = st.spus.get(1).picUrl;
        s.introduction = name;
        s.description = "<p>" + name + "</p>";
        s.deliveryTypes.add(1);
        StubState.Sku k = new StubState.Sku();
        k.id = st.nextId();
        k.stock = s.stock = 10;
        k.point = k.price = point;
        k.picUrl = s.picUrl;
        s.skus.add(k);
        st.spus.put(s.id, s);
        return s;
    }

    /** A points record of today, as the server writes one for a reward. */
    public static void pointsToday(StubState st, StubState.User u, int bizType, int point) {
        StubState.PointRecord p = new StubState.PointRecord();
        p.id = st.nextId();
        p.userId = u.id;
        p.point = point;
        p.bizType = bizType;
        p.type = 1;
        p.title = "看视频赚积分";
        p.description = p.title + " +" + point;
        p.createTime = System.currentTimeMillis();
        st.pointRecords.add(p);
    }

    public static void banner(StubState st, int position, String picUrl) {
        st.banners.get(position).add(Map.of("picUrl", picUrl, "url", ""));
    }

    public static List<StubState.PointRecord> points(StubState st, StubState.User u) {
        return st.pointRecords.stream().filter(p -> p.userId == u.id).collect(Collectors.toList());
    }
}
