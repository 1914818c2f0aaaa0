/*
 * Stand-in backend (see BackendServer): its state, in memory. Accounts, SMS codes, push settings, orders (unpaid
 * until a test marks them paid), VIP time, cloud-phone records and adverts.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

class Store {

    static final long DAY_MS = 24L * 60 * 60 * 1000;

    static class User {
        final long id;
        String userName = "";
        String passwordMd5 = "";
        String phone = "";
        String nikeName = "";
        String icon = "";
        String sex = "";
        String birthday = "";
        String province = "";
        String city = "";
        String openId = "";
        String realName = "";
        String idNumber = "";
        int registerType;
        int isInstallPassword;
        String token = "";
        long memberEndTime;
        /** Free membership days handed to this user as a newcomer (only a test hands them out). */
        int freeMemberDays;
        boolean loggedInBefore;
        final Map<Integer, Integer> pushSwitches = new ConcurrentHashMap<>();
        final List<String> pushRegistrations = new CopyOnWriteArrayList<>();
        /** Cloud-phone coupons not yet used (the app's CouponVo). */
        final List<JsonObject> coupons = new CopyOnWriteArrayList<>();

        User(long id) {
            this.id = id;
            this.nikeName = "user" + id;
        }

        boolean isMember() {
            return memberEndTime > System.currentTimeMillis();
        }

        /** The app's UserInfoVo. */
        JsonObject info() {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", id);
            vo.addProperty("userId", id);
            vo.addProperty("userName", userName);
            vo.addProperty("nikeName", nikeName);
            vo.addProperty("icon", icon);
            vo.addProperty("frameIcon", "");
            vo.addProperty("token", token);
            vo.addProperty("registerType", registerType);
            vo.addProperty("isInstallPassword", passwordMd5.isEmpty() ? 0 : 1);
            vo.addProperty("bindPhone", phone.isEmpty() ? 0 : 1);
            vo.addProperty("phone", phone);
            vo.addProperty("isRealName", realName.isEmpty() ? 0 : 1);
            vo.addProperty("sex", sex);
            vo.addProperty("birthday", birthday);
            vo.addProperty("province", province);
            vo.addProperty("city", city);
            vo.addProperty("isLogin", loggedInBefore ? 1 : 0);
            return vo;
        }
    }

    static class Order {
        final String orderId;
        final long userId;
        /** "xxMember" (VIP), "vmfaq" (cloud phone buy/renew), "upgrade" (a phone's play type) or "localVm". */
        final String kind;
        String goodsId = "";
        String goodsName = "";
        int goodsNum = 1;
        int goodsType = 1;
        double money;
        int durationDays;
        String phoneIds = "";
        String appointOs = "";
        int playType;
        volatile boolean paid;
        volatile boolean cancelled;

        Order(String orderId, long userId, String kind) {
            this.orderId = orderId;
            this.userId = userId;
            this.kind = kind;
        }
    }

    static class CloudPhone {
        /** The names of the play types: 0 standard, 1 high, 2 ultra definition. */
        static final String[] PLAY_TYPE_NAMES = {"标清", "高清", "超清"};
        final String phoneId;
        final long userId;
        String phoneName;
        int phoneSupplier = 1;
        int status = 2;
        int playType;
        String os = "";
        long overTime;
        int restartQueued;
        int restarts;
        int rootSwitch;
        int navigationSwitch;
        /** The menu's settings as the app last sent them: screen 0 full, 1 standard; network 1 on. */
        int screenSize;
        int networkStatus = 1;

        CloudPhone(String phoneId, long userId, String phoneName) {
            this.phoneId = phoneId;
            this.userId = userId;
            this.phoneName = phoneName;
        }

        /** The app's CloudDeviceVo. */
        JsonObject vo() {
            long now = System.currentTimeMillis();
            JsonObject vo = new JsonObject();
            vo.addProperty("phoneId", phoneId);
            vo.addProperty("phoneSupplier", phoneSupplier);
            vo.addProperty("phoneInfoId", phoneId);
            vo.addProperty("phoneName", phoneName);
            vo.addProperty("status", status);
            vo.addProperty("useStatus", 1);
            vo.addProperty("timeRemaining", Math.max(0, overTime - now));
            vo.addProperty("overTime", overTime);
            vo.addProperty("overDay", Math.max(0, (overTime - now) / DAY_MS));
            vo.addProperty("playType", playType);
            vo.addProperty("playTypeName", PLAY_TYPE_NAMES[playType]);
            // a phone bought by its user (phones come only from paid orders)
            vo.addProperty("useType", 1);
            vo.addProperty("os", os);
            vo.addProperty("rootSwitch", rootSwitch);
            vo.addProperty("navigationSwitch", navigationSwitch);
            vo.addProperty("screenSize", screenSize);
            vo.addProperty("networkStatus", networkStatus);
            vo.addProperty("switchStatus", 0);
            vo.addProperty("upholdFlag", 0);
            return vo;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);

    final Map<Long, User> users = new ConcurrentHashMap<>();
    final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    final Map<String, User> visitorsByDevice = new ConcurrentHashMap<>();
    /** System messages (the app's MessageVo) by user id, newest first; isChecked 0 until read. */
    final Map<Long, List<JsonObject>> messages = new ConcurrentHashMap<>();
    /** The last SMS code sent, by phone number. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** The latest build of the app published (0: none). */
    volatile int latestVersionCode;
    volatile String latestVersionName = "";
    volatile String latestVersionNotes = "";
    /** The adverts of each ad slot (the app's GetAdConfigVo), by position; none until a test publishes one. */
    final Map<Integer, List<JsonObject>> adverts = new ConcurrentHashMap<>();
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    final Map<String, CloudPhone> phones = new ConcurrentHashMap<>();
    final String signKey = UUID.randomUUID().toString().replace("-", "");

    long nextId() {
        return ids.incrementAndGet();
    }

    /** One user following another; seen once the followed user has read the new fan. */
    static final class Follow {
        final long fromUserId;
        final long toUserId;
        final long time = System.currentTimeMillis();
        volatile boolean seen;

        Follow(long fromUserId, long toUserId) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
        }
    }

    /** Follows, oldest first; the community screens that make first follows are not in the app (a test adds them). */
    final List<Follow> follows = new CopyOnWriteArrayList<>();

    /** A like on a user's post (likedType 1) or comment (2); seen once its owner has read it. */
    static final class Like {
        final long fromUserId;
        final long toUserId;
        final long postId;
        final int likedType;
        final long commentId;
        volatile boolean seen;

        Like(long fromUserId, long toUserId, long postId, int likedType, long commentId) {
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.postId = postId;
            this.likedType = likedType;
            this.commentId = commentId;
        }
    }

    /** A reply to a user's post (a "dynamic" of that user); seen once read. */
    static final class Reply {
        final long id;
        final long fromUserId;
        final long toUserId;
        final String content;
        volatile boolean seen;

        Reply(long id, long fromUserId, long toUserId, String content) {
            this.id = id;
            this.fromUserId = fromUserId;
            this.toUserId = toUserId;
            this.content = content;
        }
    }

    /** Likes and replies, oldest first; only a test adds them. */
    final List<Like> likes = new CopyOnWriteArrayList<>();
    final List<Reply> replies = new CopyOnWriteArrayList<>();

    synchronized User newUser(int registerType) {
        User user = new User(nextId());
        user.registerType = registerType;
        users.put(user.id, user);
        return user;
    }

    User byUserName(String userName) {
        if (userName == null || userName.isEmpty()) return null;
        for (User u : users.values()) if (userName.equals(u.userName)) return u;
        return null;
    }

    User byPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    /** Gives the user a fresh token (the old one no longer works) and returns the UserInfoVo. */
    JsonObject login(User user) {
        if (!user.token.isEmpty()) usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        JsonObject info = user.info();
        user.loggedInBefore = true;
        return info;
    }

    void logout(User user) {
        usersByToken.remove(user.token);
        user.token = "";
    }

    void notify(long userId, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("appNewsId", nextId());
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        message.addProperty("isChecked", 0);
        messages.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, message);
    }

    /** Sends an SMS code: the stand-in writes it to its log, where a person reads it. */
    String sendCode(String phone) throws BackendServer.ApiError {
        if (phone == null || !phone.matches("\\d{6,15}")) {
            throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "invalid phone number");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        BackendServer.log("SMS code for " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) throws BackendServer.ApiError {
        String sent = phone == null ? null : codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new BackendServer.ApiError(BackendServer.CODE_FAIL, "wrong verification code");
        }
    }

    Order newOrder(long userId, String kind) {
        Order order = new Order(String.valueOf(nextId()) + System.currentTimeMillis() % 100000, userId, kind);
        orders.put(order.orderId, order);
        return order;
    }

    CloudPhone newPhone(long userId) {
        String id = "CP" + nextId();
        CloudPhone phone = new CloudPhone(id, userId, "Cloud phone " + id.substring(2));
        phones.put(id, phone);
        return phone;
    }

    /** Only a test's own call reaches here (BackendServer.setOrderPaid): the paid order takes effect. */
    /** Test-only: a newcomer's free membership, days that count as membership. */
    synchronized void grantFreeMember(User user, int days) {
        user.freeMemberDays = days;
        user.memberEndTime = Math.max(System.currentTimeMillis(), user.memberEndTime) + days * DAY_MS;
    }

    synchronized void markPaid(Order order) {
        if (order.paid) return;
        order.paid = true;
        long now = System.currentTimeMillis();
        long span = Math.max(1, order.durationDays) * DAY_MS * Math.max(1, order.goodsNum);
        if (order.kind.equals("xxMember")) {
            User user = users.get(order.userId);
            if (user != null) user.memberEndTime = Math.max(now, user.memberEndTime) + span;
        } else if (order.kind.equals("vmfaq") && order.goodsType == 2) {
            for (String id : order.phoneIds.split(",")) {
                CloudPhone phone = phones.get(id.trim());
                if (phone != null) phone.overTime = Math.max(now, phone.overTime) + Math.max(1, order.durationDays) * DAY_MS;
            }
        } else if (order.kind.equals("upgrade")) {
            CloudPhone phone = phones.get(order.phoneIds);
            if (phone != null) phone.playType = order.playType;
        } else if (order.kind.equals("vmfaq")) {
            for (int i = 0; i < Math.max(1, order.goodsNum); i++) {
                CloudPhone phone = newPhone(order.userId);
                phone.os = order.appointOs;
                phone.playType = order.playType;
                phone.overTime = now + Math.max(1, order.durationDays) * DAY_MS;
            }
        }
        notify(order.userId, "Order paid", "Your order " + order.orderId + " (" + order.goodsName + ") is paid.");
        BackendServer.log("order " + order.orderId + " marked paid by a test");
    }
}
