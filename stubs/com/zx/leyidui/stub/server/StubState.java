/*
 * Stand-in for the app's backend (stubs/): the in-memory state of the small loopback server in
 * StubBackend, with its own seed data. It replaces the real shop server, which cannot be had here.
 * Field names follow the app's Gson beans (com.zx.leyidui.bean.*), so records serialise as-is;
 * transient fields are server-side only. Money is int fen, one point counts as one fen, times are
 * epoch ms.
 */
package com.zx.leyidui.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all of the loopback server's tables as in-memory maps and lists in package-private fields,
 * with no locking in this class, and the constructor fills them with seed data built on the given
 * image base: activity and promoter settings, one pick-up store, shop goods, cloud goods, two
 * check-in guarantees, banners, couriers, one game, the seed user with a default address and a
 * bound game account, and the store owner. User ids come from newUser as one above the highest
 * existing user key, so the first user is 1. nextId hands out 1001, 1002 and upward for other
 * records, such as the seed address. addGuarantee looks up spus by id and addCloud takes a cloud
 * category name by list position, so the constructor adds shop goods before guarantees and cloud
 * categories before cloud goods.
 */
public class StubState {

    /** WeChat login code of the seeded user (a stand-in: the code names the WeChat account). */
    public static final String SEED_WX_CODE = "seed-user";
    /** WeChat login code of the seeded owner of pick-up store 1 (writes off verify codes). */
    public static final String SEED_STORE_OWNER_CODE = "seed-store-owner";

    public static class Wallet {
        public int balance, freezePrice, totalExpense, totalRecharge, totalWithdraw, userId, userType = 1;
    }

    public static class Customer {
        public int customerType, terminal = 32;
        public String customerLink, customerPic;

        Customer(int customerType, String customerLink, String customerPic) {
            this.customerType = customerType;
            this.customerLink = customerLink;
            this.customerPic = customerPic;
        }
    }

    public static class User {
        public int id, sex, point, experience, level = 1, already;
        public String nickname, avatar, mobile, unionid;
        public long expiresAlreadyTime;
        public Integer pickUpStoreId;
        public boolean brokerageEnabled = true;
        public List<Customer> customerList = new ArrayList<>();
        public Wallet wallet = new Wallet();
        transient String openid;
        transient Integer promoterId;
        // sign-in: streak length, last sign day (epoch day), streak broken by a gap (for patching)
        transient int signStreak, brokenStreak;
        transient long lastSignDay = Long.MIN_VALUE;
    }

    public static class Category {
        public int id;
        public String name;
        public Integer type;

        Category(int id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    public static class Prop {
        public int propertyId, valueId;
        public String propertyName, valueName;

        Prop(int propertyId, String propertyName, int valueId, String valueName) {
            this.propertyId = propertyId;
            this.propertyName = propertyName;
            this.valueId = valueId;
            this.valueName = valueName;
        }
    }

    public static class Sku {
        public int id, point, price, stock;
        public String picUrl;
        public List<Prop> properties = new ArrayList<>();
    }

    public static class Spu {
        public int id, categoryId, price, marketPrice, point, stock, salesCount, orderCount, spuSource = 1;
        public Integer count;
        public String name, picUrl, description, introduction, deliveryTemplateId;
        public List<String> sliderPicUrls = new ArrayList<>();
        public boolean specType;
        public List<Integer> deliveryTypes = new ArrayList<>();
        public List<Sku> skus = new ArrayList<>();
    }

    public static class Store {
        public int id, areaId;
        public String name, detailAddress, logo, phone, openingTime = "09:00", closingTime = "21:00";
        public double latitude, longitude;
    }

    public static class CloudCategory {
        public int id, sort, supId;
        public String name;

        CloudCategory(int id, String name, int sort) {
            this.id = id;
            this.name = name;
            this.sort = sort;
        }
    }

    public static class CloudSku {
        public String code, name, itemMainImg, specInfo, unit = "件";
        public int goodsId, boxPrice, boxCouponPrice, marketPrice, currVipPrice, minBuyNum = 1, stepNum = 1, stockNum, status = 1;
        public Integer retailPrice;
        public long createTime;
        public List<String> imgs = new ArrayList<>(), detailImgs = new ArrayList<>();
        public Map<String, String> specMap = new LinkedHashMap<>();
    }

    public static class CloudSpu {
        public int id, count, orderCount, adsNum, promotedCommission, masterCommission, sort, state = 1, status = 1,
                refundStatus, virtualSalesCount, salesCount, brandId;
        public boolean adsCheckLimit = true;
        /** the list row's prices: those of the first sku. */
        public Integer boxPrice, boxCouponPrice;
        public String title, mainImg, mainCode, lastUpTime;
        public long createTime;
        public List<Map<String, Object>> categoryList = new ArrayList<>();
        public List<CloudSku> skuList = new ArrayList<>();
        transient int cloudCategoryId;
    }

    public static class Address {
        public int id, areaId;
        public String name, mobile, detailAddress, areaName;
        public boolean defaultStatus;
        transient int userId;
    }

    /** afterSaleStatus is the item's after-sale state: 0 none, 10 in after-sale, 20 refunded. */
    public static class OrderItem {
        public int id, orderId, skuId, spuId, count, price, payPrice, afterSaleStatus;
        public Integer afterSaleId;
        public String spuName, picUrl;
        public boolean commentStatus;
        public List<Prop> properties = new ArrayList<>();
        public List<Map<String, String>> specs = new ArrayList<>();
    }

    public static class Order {
        public int id, status, type, userId, deliveryType, deliveryPrice, payPrice, payType, pickUpStoreId, checkCount,
                productCount, receiverAreaId, refundPrice, spuId, totalPoint, totalPrice, usePoint, shareType, refundStatus;
        public String no, nickname, avatar, payNo, pickUpVerifyCode, receiverAreaName,
                receiverDetailAddress, receiverMobile, receiverName, remark, logisticsId, logisticsNo, logisticsName;
        public Integer payOrderId;
        public long createTime;
        public Long payTime, payExpireTime, payOrderExpireTime, cancelTime, finishTime, deliveryTime, receiveTime;
        public boolean payStatus;
        public Map<String, Object> pickUpStoreVO;
        public List<OrderItem> items = new ArrayList<>();
        transient Integer promotedUser;
        transient int walletPaid, sourceType = 1;
        transient Integer guaranteeUserId;
    }

    public static class PayOrder {
        public int id, status, price;
        transient int orderId, userId;
        transient String channelCode;
    }

    public static class AfterSale {
        public int id, orderId, orderItemId, status = 10, type, way, count, price, refundPrice, usePoint, refundPoint,
                filedRefundPrice, receiveStatus, spuId;
        public Integer skuId, logisticsId;
        public String no, orderNo, applyReason, applyDescription, receiveReason, auditReason, logisticsNo, picUrl,
                spuName, reason, refundAddress;
        public long createTime, updateTime, refundTime;
        public Long receiveTime, deliveryTime, deliveryExpireTime;
        public List<String> applyPicUrls = new ArrayList<>();
        public List<Prop> properties = new ArrayList<>();
        public List<Map<String, String>> specs = new ArrayList<>();
        transient int userId;
    }

    public static class PointRecord {
        public int id, bizType, type, point;
        public String title, description;
        public long createTime;
        transient int userId;
    }

    public static class Assist {
        public int userId, count, point;
        public String nickname, avatar;
        public long createTime;
        transient int orderId;
    }

    public static class Guarantee {
        public int id, areaId, adsNumDay, numDay, exceedDay, extendNum, deliveryType, skuId, spuId, salesCount, sort,
                status = 1, virtualSalesCount;
        public String name, picUrl, guaranteeRule, properties, spuName;
        public long createTime;
        transient Integer storeId;
    }

    public static class GuaranteeRecord {
        public Integer id, guaranteeId, guaranteeUserId, numDay, dayNumber, adsNumDay, extendNum, deliveryType, skuId,
                spuId, state, status, userId;
        public String name, no, picUrl, properties, spuName, exceedDay;
        public Long createTime, finishTime;
        transient Integer orderId;
    }

    public static class GuaranteeDay {
        public Integer id, adsNumDay, dayNumber, status, userId, guaranteeUserId;
        public Long createTime, finishTime;
        transient long day;
    }

    public static class Reduction {
        public int id, spuId, status, bargainNum, remainder, userId;
        public Integer skuId;
        public String spuName, orderNo;
        public long createTime, expiresTime;
        public Map<String, Object> cloudProduct;
    }

    public static class Income {
        int id, userId, orderId, price;
        long createTime;
        boolean settled;
    }

    public static class Withdrawal {
        public Integer id, price, status, userId;
        public Long createTime, auditTime;
        public String remark, withdrawNo;
    }

    public static class AdReport {
        int userId, adsType, adsAct;
        String requestId;
        long createTime;
    }

    public static class Game {
        public Integer id, gameId, bindStatus = 0, sort, taskLevel, taskPoint, taskType = 1;
        public String logo, name, packageName, subtitle, url;
        public List<Map<String, Object>> plans = new ArrayList<>();
        /** user id → that user's account id in the game, once the user has bound it. */
        transient final Map<Integer, Integer> accounts = new HashMap<>();
    }

    // ---- tables ----
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Category> categories = new ArrayList<>();
    final Map<Integer, Spu> spus = new LinkedHashMap<>();
    final Map<Integer, Store> stores = new LinkedHashMap<>();
    final List<CloudCategory> cloudCategories = new ArrayList<>();
    final Map<Integer, CloudSpu> cloudSpus = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, PayOrder> payOrders = new LinkedHashMap<>();
    final Map<Integer, AfterSale> afterSales = new LinkedHashMap<>();
    final List<PointRecord> pointRecords = new ArrayList<>();
    final List<Assist> assists = new ArrayList<>();
    /** helper ad views per (order id, helper user id) not yet turned into an assist. */
    final Map<String, Integer> assistViews = new HashMap<>();
    final Map<Integer, Guarantee> guarantees = new LinkedHashMap<>();
    final Map<Integer, GuaranteeRecord> guaranteeRecords = new LinkedHashMap<>();
    final List<GuaranteeDay> guaranteeDays = new ArrayList<>();
    final Map<Integer, Reduction> reductions = new LinkedHashMap<>();
    final List<Income> incomes = new ArrayList<>();
    final Map<Integer, Withdrawal> withdrawals = new LinkedHashMap<>();
    final List<AdReport> adReports = new ArrayList<>();
    final Set<String> rewardedRequestIds = new HashSet<>();
    final List<Game> games = new ArrayList<>();
    final Map<String, String> activityConfig = new LinkedHashMap<>();
    final Map<String, String> promotedConfig = new LinkedHashMap<>();
    final Map<Integer, List<Map<String, Object>>> banners = new HashMap<>();
    final Map<Integer, String> expresses = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    /** store write-offs, one row per verify-code use. */
    final List<Map<String, Object>> checks = new ArrayList<>();
    private final String img;
    int updateType = 0;
    String appLink;

    private int nextId = 1000;

    int nextId() {
        return ++nextId;
    }

    /** Builds the seed data. imageBase is the server's own URL for placeholder images. */
    StubState(String imageBase) {
        long now = System.currentTimeMillis();
        img = imageBase + "img/";

        activityConfig.put("assistCount", "3");        // ad views one assist needs
        activityConfig.put("assistCountDay", "5");     // assists one helper may give per day
        activityConfig.put("assistRule", "每位好友每天最多助力5次，每次观看3个视频即可为好友助力100积分。");
        activityConfig.put("userOrderPoint", "200");   // new-user discount in points
        activityConfig.put("watchAdCount", "10");      // watch-video rewards per day
        activityConfig.put("flipCardCount", "5");      // flip-card rewards per day
        activityConfig.put("userSharePointOrderPoint", "50");
        activityConfig.put("adsCountDay", "50");       // reward-ad shows per day
        activityConfig.put("assistPoint", "100");      // points one assist adds to the order
        activityConfig.put("watchAdPoint", "20");      // points per watched video
        activityConfig.put("flipCardPoint", "30");     // points per flipped card
        activityConfig.put("reductionHours", "24");    // hours a cloud unlock stays open

        promotedConfig.put("people_num", "1");
        promotedConfig.put("order_num", "1");
        promotedConfig.put("withdrawal_num", "100");
        promotedConfig.put("withdrawal_rules", "提现申请1-3个工作日内审核到账");

        Store store = new Store();
        store.id = 1;
        store.name = "乐益兑自提点（南山店）";
        store.detailAddress = "广东省深圳市南山区科技园路1号";
        store.logo = img + "store-1.png";
        store.phone = "0755-00000000";
        store.latitude = 22.5431;
        store.longitude = 113.9345;
        store.areaId = 440305;
        stores.put(store.id, store);

        categories.add(new Category(1, "数码", 1));
        categories.add(new Category(2, "家居", 1));
        categories.add(new Category(3, "美食", 2));
        categories.add(new Category(4, "日用", 1));

        addSpu(1, "蓝牙耳机", 1, 3000, 5990, new int[][]{{101, 20}, {102, 15}}, new String[]{"黑色", "白色"}, 1, null, img);
        addSpu(2, "保温杯", 2, 1200, 3900, new int[][]{{201, 50}}, null, 1, null, img);
        addSpu(3, "奶茶兑换券", 3, 500, 1800, new int[][]{{301, 100}}, null, 2, store.id, img);
        addSpu(4, "抽纸（6包）", 4, 800, 2500, new int[][]{{401, 30}}, null, 1, null, img);
        addSpu(5, "小蛋糕", 3, 900, 2800, new int[][]{{501, 40}}, null, 2, store.id, img);
        addSpu(6, "数据线", 1, 600, 1990, new int[][]{{601, 0}}, null, 1, null, img);

        cloudCategories.add(new CloudCategory(1, "美妆", 1));
        cloudCategories.add(new CloudCategory(2, "食品", 2));
        cloudCategories.add(new CloudCategory(3, "家电", 3));
        addCloud(1001, "保湿面霜", 1, 5990, 3990, 7990, new String[]{"规格:50ml", "规格:100ml"}, img, now);
        addCloud(1002, "坚果礼盒", 2, 8900, 6900, 12900, new String[]{"口味:原味"}, img, now);
        addCloud(1003, "电热水壶", 3, 12900, 9900, 19900, new String[]{"颜色:白", "颜色:灰"}, img, now);

        addGuarantee(1, "连续打卡7天领保温杯", 2, 201, 3, 7, 3, "<p>每天观看3个视频完成打卡，连续打卡7天即可免费领取。</p>",
                "[]", now);
        addGuarantee(2, "打卡20天领蓝牙耳机", 1, 101, 5, 20, 5, "<p>每天观看5个视频完成打卡，打卡20天即可免费领取。</p>",
                "[{\"propertyId\":1,\"propertyName\":\"颜色\",\"valueId\":1,\"valueName\":\"黑色\"}]", now);

        for (int position : new int[]{1, 6}) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("picUrl", img + "banner-" + position + "-" + i + ".png");
                b.put("url", "");
                list.add(b);
            }
            banners.put(position, list);
        }

        expresses.put(1, "顺丰速运");
        expresses.put(2, "中通快递");
        expresses.put(3, "圆通速递");
        expresses.put(4, "韵达快递");

        Game game = new Game();
        game.id = 1;
        game.gameId = 1;
        game.sort = 1;
        game.name = "消消乐";
        game.subtitle = "玩到第10关领积分";
        game.logo = img + "game-1.png";
        game.packageName = "com.example.match3";
        game.url = imageBase + "game/1";
        game.taskLevel = 10;
        game.taskPoint = 300;
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", 1);
        plan.put("gamePlayId", 1);
        plan.put("addLevel", 10);
        plan.put("rewardPoint", 300);
        plan.put("subtitle", "通过第10关");
        game.plans.add(plan);
        games.add(game);

        appLink = imageBase + "download/leyidui.apk";

        User u = newUser(SEED_WX_CODE, now);
        u.nickname = "乐益兑用户";
        u.mobile = "13800000000";
        u.point = 5000;
        u.already = 1;
        u.wallet.balance = 2000;
        game.accounts.put(u.id, 52001); // the seed user has bound the game
        Address a = new Address();
        a.id = nextId();
        a.userId = u.id;
        a.name = "张三";
        a.mobile = "13800000000";
        a.areaId = 440305;
        a.areaName = "广东省 深圳市 南山区";
        a.detailAddress = "科技园路1号101室";
        a.defaultStatus = true;
        addresses.put(a.id, a);

        User owner = newUser(SEED_STORE_OWNER_CODE, now);
        owner.nickname = "南山店店主";
        owner.already = 1;
        owner.pickUpStoreId = store.id;
    }

    User newUser(String openid, long now) {
        User u = new User();
        u.id = users.isEmpty() ? 1 : users.keySet().stream().mapToInt(Integer::intValue).max().getAsInt() + 1;
        u.openid = openid;
        u.unionid = "union-" + openid;
        u.nickname = "微信用户" + u.id;
        u.avatar = img + "avatar-" + u.id + ".png";
        u.wallet.userId = u.id;
        u.expiresAlreadyTime = now + 7L * 24 * 3600 * 1000;
        u.customerList.add(new Customer(1, "https://work.weixin.qq.com/kfid/YOUR_KF_ID", img + "customer-1.png"));
        u.customerList.add(new Customer(2, "https://work.weixin.qq.com/kfid/YOUR_KF_ID", img + "customer-2.png"));
        users.put(u.id, u);
        return u;
    }

    private void addSpu(int id, String name, int categoryId, int point, int marketPrice, int[][] skus,
                        String[] colors, int deliveryType, Integer storeId, String img) {
        Spu s = new Spu();
        s.id = id;
        s.name = name;
        s.categoryId = categoryId;
        s.point = point;
        s.price = point;
        s.marketPrice = marketPrice;
        s.count = 0;
        s.picUrl = img + "spu-" + id + ".png";
        s.sliderPicUrls.add(s.picUrl);
        s.sliderPicUrls.add(img + "spu-" + id + "-2.png");
        s.introduction = name + "，积分兑换";
        s.description = "<p>" + name + "</p><img src=\"" + img + "spu-" + id + "-detail.png\"/>";
        s.deliveryTypes.add(deliveryType);
        s.deliveryTemplateId = storeId == null ? null : String.valueOf(storeId);
        s.specType = colors != null;
        for (int i = 0; i < skus.length; i++) {
            Sku k = new Sku();
            k.id = skus[i][0];
            k.stock = skus[i][1];
            k.point = point;
            k.price = point;
            k.picUrl = s.picUrl;
            if (colors != null) {
                k.properties.add(new Prop(1, "颜色", i + 1, colors[i]));
            }
            s.skus.add(k);
            s.stock += k.stock;
        }
        spus.put(id, s);
    }

    private void addGuarantee(int id, String name, int spuId, int skuId, int adsNumDay, int numDay, int exceedDay,
                              String rule, String properties, long now) {
        Guarantee g = new Guarantee();
        g.id = id;
        g.name = name;
        g.spuId = spuId;
        g.skuId = skuId;
        g.spuName = spus.get(spuId).name;
        g.picUrl = spus.get(spuId).picUrl;
        g.adsNumDay = adsNumDay;
        g.numDay = numDay;
        g.exceedDay = exceedDay;
        g.extendNum = 1;
        g.deliveryType = 1;
        g.guaranteeRule = rule;
        g.properties = properties;
        g.createTime = now;
        g.sort = id;
        guarantees.put(id, g);
    }

    private void addCloud(int id, String title, int categoryId, int boxPrice, int couponPrice, int marketPrice,
                          String[] specs, String img, long now) {
        CloudSpu c = new CloudSpu();
        c.id = id;
        c.title = title;
        c.cloudCategoryId = categoryId;
        c.mainImg = img + "cloud-" + id + ".png";
        c.mainCode = "C" + id;
        c.adsNum = 5;
        c.promotedCommission = 300;
        c.masterCommission = 100;
        c.sort = id;
        c.createTime = now;
        c.virtualSalesCount = 100;
        Map<String, Object> cat = new LinkedHashMap<>();
        cat.put("id", categoryId);
        cat.put("name", cloudCategories.get(categoryId - 1).name);
        c.categoryList.add(cat);
        for (int i = 0; i < specs.length; i++) {
            CloudSku k = new CloudSku();
            k.code = "C" + id + "-" + (i + 1);
            k.goodsId = id * 10 + i + 1;
            k.name = title + " " + specs[i].split(":")[1];
            k.itemMainImg = c.mainImg;
            k.imgs.add(c.mainImg);
            k.detailImgs.add(img + "cloud-" + id + "-detail.png");
            k.boxPrice = boxPrice + i * 1000;
            k.boxCouponPrice = couponPrice + i * 1000;
            k.currVipPrice = k.boxCouponPrice;
            k.marketPrice = marketPrice + i * 1000;
            k.retailPrice = k.marketPrice;
            k.stockNum = 50;
            k.specMap.put(specs[i].split(":")[0], specs[i].split(":")[1]);
            k.specInfo = new com.google.gson.Gson().toJson(k.specMap); // a JSON object, as SpecParser reads it
            k.createTime = now;
            c.skuList.add(k);
            c.count += k.stockNum;
        }
        c.boxPrice = c.skuList.get(0).boxPrice;
        c.boxCouponPrice = c.skuList.get(0).boxCouponPrice;
        cloudSpus.put(id, c);
    }
}
