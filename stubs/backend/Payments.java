/*
 * Stand-in backend (see BackendServer): the pay service (PayApi): goods, orders, order queries, pre-pay. A billing
 * service is not rebuilt: every order stays unpaid (code 60003 on a query) and the pre-pay link leads to a page that
 * says so. Only a test's own call, BackendServer.setOrderPaid, marks an order paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer.ApiError;
import backend.Store.Order;
import backend.Store.User;

class Payments {

    private final BackendServer server;
    private final Store store;

    Payments(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private static JsonObject goods(long id, String name, String describes, int duration, double original, double present) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("name", name);
        g.addProperty("describes", describes);
        g.addProperty("duration", duration);
        g.addProperty("originalPrice", original);
        g.addProperty("presentPrice", present);
        return g;
    }

    static JsonArray vipGoods() {
        JsonArray list = new JsonArray();
        list.add(goods(1, "VIP 1 month", "31 days", 31, 30.0, 25.0));
        list.add(goods(2, "VIP 3 months", "93 days", 93, 90.0, 68.0));
        list.add(goods(3, "VIP 1 year", "365 days", 365, 360.0, 198.0));
        return list;
    }

    /** The goods' and tabs' name of each play type that a phone can have (0 standard, 1 high, 2 ultra definition). */
    private static final String[] PLAY_TYPE_KINDS = {"Standard", "HD", "UHD"};

    /** Cloud phone goods of every play type that a phone can have. */
    static JsonArray cloudGoods() {
        JsonArray list = new JsonArray();
        String[] kinds = PLAY_TYPE_KINDS;
        for (int playType = 0; playType < kinds.length; playType++) {
            long base = 101 + 100L * playType;
            list.add(cloudGoods(base, kinds[playType] + " cloud phone 1 day", 1, 3.0 * (playType + 1), 2.0 * (playType + 1), playType));
            list.add(cloudGoods(base + 1, kinds[playType] + " cloud phone 7 days", 7, 20.0 * (playType + 1), 12.0 * (playType + 1), playType));
            list.add(cloudGoods(base + 2, kinds[playType] + " cloud phone 30 days", 30, 60.0 * (playType + 1), 39.0 * (playType + 1), playType));
        }
        return list;
    }

    private static JsonObject cloudGoods(long id, String name, int days, double original, double present, int playType) {
        JsonObject g = goods(id, name, days + " days", days, original, present);
        g.addProperty("playType", playType);
        g.addProperty("quotaFlag", 0);
        g.addProperty("quotaTimes", 0);
        return g;
    }

    /** The buy page's tabs (the app's TabInfo): one per play type, its goods and the systems it runs. */
    static JsonArray cloudGoodsTabs() {
        JsonArray goods = cloudGoods();
        JsonArray tabs = new JsonArray();
        String[] names = PLAY_TYPE_KINDS;
        for (int playType = 0; playType < names.length; playType++) {
            JsonObject tab = new JsonObject();
            tab.addProperty("name", names[playType]);
            tab.addProperty("playType", playType);
            tab.addProperty("describes", "");
            JsonArray own = new JsonArray();
            for (int i = 0; i < goods.size(); i++) {
                JsonObject g = goods.get(i).getAsJsonObject();
                if (g.get("playType").getAsInt() == playType) own.add(g);
            }
            tab.add("goods", own);
            tab.add("osList", osList());
            tabs.add(tab);
        }
        return tabs;
    }

    /** The systems that a cloud phone of any play type is sold with (a tab's osList, the system choice's list). */
    static JsonArray osList() {
        JsonArray osList = new JsonArray();
        for (String os : new String[]{"10", "8"}) {
            JsonObject vo = new JsonObject();
            vo.addProperty("os", os);
            vo.addProperty("osName", "Android " + os);
            osList.add(vo);
        }
        return osList;
    }

    private static JsonObject find(JsonArray goods, String id) throws ApiError {
        for (int i = 0; i < goods.size(); i++) {
            JsonObject g = goods.get(i).getAsJsonObject();
            if (g.get("id").getAsString().equals(id)) return g;
        }
        throw new ApiError(BackendServer.CODE_FAIL, "no such goods: " + id);
    }

    private Order own(Call c) throws ApiError {
        User user = c.requireUser();
        Order order = store.orders.get(c.str("orderId"));
        if (order == null || order.userId != user.id) throw new ApiError(BackendServer.CODE_FAIL, "no such order");
        return order;
    }

    /** Paid: success; unpaid: the app's unpaid code. */
    private Object query(Call c) throws ApiError {
        Order order = own(c);
        if (!order.paid) throw new ApiError(BackendServer.CODE_UNPAID, "order not paid");
        JsonObject vo = new JsonObject();
        vo.addProperty("orderId", order.orderId);
        vo.addProperty("payStatus", 2);
        return vo;
    }

    private Object prePay(Call c) throws ApiError {
        Order order = own(c);
        if (order.cancelled) throw new ApiError(BackendServer.CODE_FAIL, "order cancelled");
        JsonObject vo = new JsonObject();
        vo.addProperty("payUrl", server.baseUrl() + "pay/standIn?orderId=" + order.orderId);
        vo.addProperty("refererUrl", server.baseUrl());
        return vo;
    }

    void register() {
        server.route("/pay/xxMember/getGoodList", c -> {
            JsonObject vo = new JsonObject();
            vo.add("goodsList", vipGoods());
            return vo;
        });
        server.route("/pay/xxMember/addOrder", c -> {
            User user = c.requireUser();
            JsonObject g = find(vipGoods(), c.str("goodsId"));
            Order order = store.newOrder(user.id, "xxMember");
            order.goodsId = c.str("goodsId");
            order.goodsName = g.get("name").getAsString();
            order.goodsNum = Math.max(1, c.integer("goodsNum", 1));
            order.durationDays = g.get("duration").getAsInt();
            order.money = g.get("presentPrice").getAsDouble() * order.goodsNum;
            JsonObject vo = new JsonObject();
            vo.addProperty("orderId", order.orderId);
            vo.addProperty("money", order.money);
            return vo;
        });
        server.route("/pay/vmfaq/goodsList", c -> cloudGoodsTabs());
        server.route("/pay/vmfaq/addOrder", c -> {
            User user = c.requireUser();
            JsonObject g = find(cloudGoods(), c.str("goodsId"));
            Order order = store.newOrder(user.id, "vmfaq");
            order.goodsType = c.integer("goodsType", 1);
            order.goodsId = c.str("goodsId");
            order.goodsName = g.get("name").getAsString();
            order.goodsNum = Math.max(1, c.integer("goodsNum", 1));
            order.durationDays = g.get("duration").getAsInt();
            order.playType = g.get("playType").getAsInt();
            order.appointOs = c.str("appointOs");
            order.phoneIds = c.str("phoneId");
            if (order.goodsType == 2) {
                for (String id : order.phoneIds.split(",")) {
                    Store.CloudPhone phone = store.phones.get(id.trim());
                    if (phone == null || phone.userId != user.id) throw new ApiError(BackendServer.CODE_FAIL, "no such cloud phone: " + id);
                }
            }
            int count = order.goodsType == 2 ? order.phoneIds.split(",").length : order.goodsNum;
            order.money = g.get("presentPrice").getAsDouble() * count;
            // a coupon of the buyer's is used up by the order
            for (JsonObject coupon : user.coupons) {
                if (!coupon.get("id").getAsString().equals(c.str("couponId"))) continue;
                user.coupons.remove(coupon);
                double off = coupon.get("discountType").getAsInt() == 0 ? coupon.get("decrement").getAsDouble()
                        : order.money * (100 - coupon.get("discount").getAsInt()) / 100;
                order.money = Math.max(0.01, Math.round((order.money - off) * 100) / 100.0);
            }
            return order.orderId;
        });
        server.route("/pay/vmfaq/addPlayTypeUpgradeOrder", c -> {
            User user = c.requireUser();
            Store.CloudPhone phone = store.phones.get(c.str("phoneId"));
            if (phone == null || phone.userId != user.id) throw new ApiError(BackendServer.CODE_FAIL, "no such cloud phone");
            // type 1 SD to HD, 2 SD to UHD, 3 HD to UHD, billed per day left (rounded up)
            int type = c.integer("playTypeUpgradeType", 0);
            if (type < 1 || type > 3 || phone.playType != (type == 3 ? 1 : 0)) throw new ApiError(BackendServer.CODE_FAIL, "no such upgrade: " + type);
            Order order = store.newOrder(user.id, "upgrade");
            order.phoneIds = phone.phoneId;
            order.playType = type == 1 ? 1 : 2;
            long left = Math.max(0, phone.overTime - System.currentTimeMillis());
            order.money = CloudPhones.UPGRADE_PRICES[type] * ((left + Store.DAY_MS - 1) / Store.DAY_MS);
            JsonObject info = new JsonObject();
            info.addProperty("orderId", order.orderId);
            info.addProperty("price", order.money);
            info.addProperty("actionType", 0);
            JsonObject vo = new JsonObject();
            vo.add("orderInfo", info);
            return vo;
        });
        for (String kind : new String[]{"vmfaq", "localVm", "xxMember"}) {
            server.route("/pay/" + kind + "/orderQuery", this::query);
            server.route("/pay/" + kind + "/prePay", this::prePay);
        }
        server.route("/pay/vmfaq/cancelOrder", c -> {
            Order order = own(c);
            if (order.paid) throw new ApiError(BackendServer.CODE_FAIL, "order already paid");
            order.cancelled = true;
            return null;
        });
        server.route("/pay/payChannelConfig/getActivePayChannelList", c -> {
            JsonArray list = new JsonArray();
            for (String type : new String[]{"WECHAT", "ALIPAY"}) {
                JsonObject channel = new JsonObject();
                channel.addProperty("type", type);
                channel.addProperty("isSelected", type.equals("WECHAT"));
                list.add(channel);
            }
            return list;
        });
        server.route("/pay/vmfaq/defaultGoodsTab", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("defaultTab", 0);
            return vo;
        });
        server.route("/pay/vmfaq/myCoupon", c -> {
            JsonArray usable = new JsonArray();
            for (JsonObject coupon : c.requireUser().coupons) usable.add(coupon);
            JsonObject vo = new JsonObject();
            vo.add("usableList", usable);
            vo.add("unusableList", new JsonArray());
            return vo;
        });
    }
}
