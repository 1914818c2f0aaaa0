/*
 * Stand-in backend (see BackendServer): the init call, the user centre (accounts, SMS codes, passwords, phone binding,
 * profile) and the push API (com.zx.jpush.api.PushApi).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendServer.ApiError;
import backend.Store.User;

class UserCenter {

    private final BackendServer server;
    private final Store store;

    UserCenter(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private static ApiError fail(String msg) {
        return new ApiError(BackendServer.CODE_FAIL, msg);
    }

    void register() {
        server.route("/api/init", this::init);

        server.route("/api/gbox/GboxUser/login", this::login);
        server.route("/api/gbox/GboxUser/code", c -> {
            store.sendCode(c.str("phone"));
            return null;
        });
        server.route("/api/gbox/GboxUser/register", this::registerAccount);

        server.route("/api/gbox/user/forgetPassword", c -> {
            User user = c.integer("type", 1) == 2 ? store.byPhone(c.str("userName")) : store.byUserName(c.str("userName"));
            if (user == null) user = store.byPhone(c.str("userName"));
            if (user == null) throw fail("account does not exist");
            JsonObject vo = new JsonObject();
            vo.addProperty("bindPhone", user.phone.isEmpty() ? 0 : 1);
            vo.addProperty("phone", user.phone);
            return vo;
        });
        server.route("/api/gbox/user/checkCode", c -> {
            store.checkCode(phoneOf(c), c.str("verifyCode"));
            return null;
        });
        server.route("/api/gbox/user/findPassword", c -> {
            User user = store.byUserName(c.str("userName"));
            if (user == null) user = store.byPhone(c.str("userName"));
            if (user == null) throw fail("account does not exist");
            store.checkCode(user.phone, c.str("verifyCode"));
            store.codes.remove(user.phone);
            setPassword(user, c.str("newPassword"));
            return null;
        });
        server.route("/api/gbox/user/checkPassword", c -> {
            User user = c.requireUser();
            if (user.passwordMd5.isEmpty() || !user.passwordMd5.equalsIgnoreCase(c.str("password"))) {
                throw fail("wrong password");
            }
            return null;
        });
        server.route("/api/gbox/user/installPassword", c -> {
            setPassword(c.requireUser(), c.str("password"));
            return null;
        });
        server.route("/api/gbox/user/updatePassword", c -> {
            User user = c.requireUser();
            if (c.has("newPassword")) {
                // mine's form: the old password, then the new one
                if (!user.passwordMd5.equalsIgnoreCase(c.str("password"))) throw fail("wrong password");
                setPassword(user, c.str("newPassword"));
            } else {
                setPassword(user, c.str("password"));
            }
            return null;
        });
        server.route("/api/gbox/user/loginSendCode", c -> {
            User user = c.requireUser();
            if (user.phone.isEmpty()) throw fail("no phone is bound");
            store.sendCode(user.phone);
            return null;
        });
        server.route("/api/gbox/user/logoutSendCode", c -> {
            User user = c.requireUser();
            if (user.phone.isEmpty()) throw fail("no phone is bound");
            store.sendCode(user.phone);
            return null;
        });
        server.route("/api/gbox/user/bindPhoneSendCode", c -> {
            c.requireUser();
            if (store.byPhone(c.str("newPhone")) != null) throw fail("this phone is bound to another account");
            store.sendCode(c.str("newPhone"));
            return null;
        });
        server.route("/api/gbox/user/reBindSendCode", c -> {
            c.requireUser();
            if (store.byPhone(c.str("newPhone")) != null) throw fail("this phone is bound to another account");
            store.sendCode(c.str("newPhone"));
            return null;
        });
        BackendServer.Handler bind = c -> {
            User user = c.requireUser();
            String phone = c.str("newPhone");
            if (store.byPhone(phone) != null) throw fail("this phone is bound to another account");
            store.checkCode(phone, c.str("verifyCode"));
            store.codes.remove(phone);
            user.phone = phone;
            return null;
        };
        server.route("/api/gbox/user/bindPhone", bind);
        server.route("/api/gbox/user/phoneRebind", bind);
        server.route("/api/gbox/user/verifyAccount", c -> {
            // another platform's account can't be checked from here
            throw fail("account verification is not available");
        });
        server.route("/api/gbox/user/nameVerify", c -> {
            User user = c.requireUser();
            if (c.str("realName").isEmpty() || !c.str("idNumber").matches("\\d{17}[\\dXx]")) {
                throw fail("invalid name or id number");
            }
            user.realName = c.str("realName");
            user.idNumber = c.str("idNumber");
            return null;
        });
        server.route("/api/gbox/user/editUserInfo", c -> {
            User user = c.requireUser();
            if (c.has("nikeName")) user.nikeName = c.str("nikeName");
            if (c.has("icon")) user.icon = c.str("icon");
            if (c.has("sex")) user.sex = c.str("sex");
            if (c.has("birthday")) user.birthday = c.str("birthday");
            if (c.has("province")) user.province = c.str("province");
            if (c.has("city")) user.city = c.str("city");
            return null;
        });
        server.route("/api/gbox/user/userInfo", c -> c.requireUser().info());
        server.route("/api/gbox/personalCenter/getMineHeadInfo", c -> {
            User user = c.requireUser();
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", user.id);
            vo.addProperty("userName", user.userName);
            vo.addProperty("nikeName", user.nikeName);
            vo.addProperty("phone", user.phone);
            vo.addProperty("registerType", user.registerType);
            vo.addProperty("userIcon", user.icon);
            vo.addProperty("memberFlag", user.isMember() ? 1 : 0);
            vo.addProperty("memberType", user.isMember() ? 0 : -1);
            vo.addProperty("memberEndTime", Math.max(0, (user.memberEndTime - System.currentTimeMillis()) / 1000));
            return vo;
        });
        server.route("/api/gbox/user/logout", c -> {
            store.logout(c.requireUser());
            return null;
        });

        // push (PushApi)
        server.route("/api/appJpush/submit", c -> {
            User user = c.requireUser();
            String id = c.str("registrationId");
            if (!id.isEmpty() && !user.pushRegistrations.contains(id)) user.pushRegistrations.add(id);
            return null;
        });
        server.route("/api/appJpush/delete", c -> {
            c.requireUser().pushRegistrations.remove(c.str("registrationId"));
            return null;
        });
        server.route("/api/jpushSetup/submit", c -> {
            c.requireUser().pushSwitches.put(c.integer("jpushType", -1), c.integer("switchType", 0));
            return null;
        });
        server.route("/api/jpushSetup/list", c -> {
            JsonArray list = new JsonArray();
            c.requireUser().pushSwitches.forEach((type, state) -> {
                JsonObject item = new JsonObject();
                item.addProperty("jpushType", type);
                item.addProperty("switchType", state);
                list.add(item);
            });
            return list;
        });
        server.route("/api/gbox/team/triggerNewMsgPushState", c -> {
            c.requireUser();
            JsonObject vo = new JsonObject();
            vo.addProperty("state", 0);
            return vo;
        });
        // marking one reply (id; -1 all) or one like read
        server.route("/api/post/viewMyDynamicInfo", c -> {
            User user = c.requireUser();
            long id = c.number("id", 0);
            for (Store.Reply r : store.replies) if (r.toUserId == user.id && (id == -1 || r.id == id)) r.seen = true;
            return null;
        });
        server.route("/api/userLiked/clearOneLikedRedDot", c -> {
            User user = c.requireUser();
            long postId = c.number("postId", 0);
            int likedType = c.integer("likedType", 0);
            long commentId = c.number("commentId", 0);
            for (Store.Like l : store.likes) {
                if (l.toUserId == user.id && l.postId == postId && l.likedType == likedType && l.commentId == commentId) l.seen = true;
            }
            return null;
        });
    }

    /** The init exchange: learns the app's AES session key and points every host at this server. */
    private Object init(Call c) throws ApiError {
        JsonObject params = c.body;
        if (!params.has("encryaes")) {
            // the whole InitParams under the server's RSA key, sent raw or in one field
            java.util.List<String> texts = new java.util.ArrayList<>();
            texts.add(c.text);
            for (String name : params.keySet()) texts.add(c.str(name));
            for (String text : texts) {
                String plain = server.crypto.rsaDecrypt(text);
                if (plain != null && BackendServer.parseJson(plain) instanceof JsonObject) {
                    params = (JsonObject) BackendServer.parseJson(plain);
                    break;
                }
            }
        }
        String key = params.has("encryaes") ? params.get("encryaes").getAsString() : "";
        if (key.length() != 16 && key.length() != 24 && key.length() != 32) {
            String plain = server.crypto.rsaDecrypt(key);
            key = plain == null ? "" : plain;
        }
        if (key.length() != 16 && key.length() != 24 && key.length() != 32) {
            throw fail("init: no readable session key");
        }
        String clientId = params.has("clid") ? params.get("clid").getAsString() : c.clientId;
        server.crypto.addSessionKey(clientId, key);
        JsonObject vo = new JsonObject();
        vo.addProperty("userCenterDomain", server.domain());
        vo.addProperty("phoneDomain", server.domain());
        vo.addProperty("payDomain", server.domain());
        vo.addProperty("signKey", store.signKey);
        vo.addProperty("twAccountEnable", 0);
        return vo;
    }

    private Object login(Call c) throws ApiError {
        int loginType = c.integer("loginType", 0);
        User user;
        if (loginType == 9) {
            // a visitor: one account a device (the params header's client id)
            String device = c.clientId == null ? "" : c.clientId;
            user = device.isEmpty() ? null : store.visitorsByDevice.get(device);
            if (user == null || !store.users.containsKey(user.id)) {
                user = store.newUser(0);
                if (!device.isEmpty()) store.visitorsByDevice.put(device, user);
            }
        } else if (!c.str("userName").isEmpty()) {
            user = store.byUserName(c.str("userName"));
            if (user == null) user = store.byPhone(c.str("userName"));
            if (user == null || user.passwordMd5.isEmpty() || !user.passwordMd5.equalsIgnoreCase(c.str("passWord"))) {
                throw fail("wrong account or password");
            }
        } else if (!c.str("verifyCode").isEmpty()) {
            String phone = c.str("phone");
            store.checkCode(phone, c.str("verifyCode"));
            store.codes.remove(phone);
            user = store.byPhone(phone);
            if (user == null) {
                user = store.newUser(1);
                user.phone = phone;
                store.notify(user.id, "Welcome", "Your account is registered with the phone " + phone + ".");
            }
        } else if (!c.str("openId").isEmpty()) {
            String openId = loginType + ":" + c.str("openId");
            user = null;
            for (User u : store.users.values()) if (u.openId.equals(openId)) user = u;
            if (user == null) {
                user = store.newUser(loginType);
                user.openId = openId;
            }
        } else if (!c.str("operatorsToken").isEmpty()) {
            // the carrier's one-click token can't be checked without the carrier
            throw fail("one-click login is not available, log in with an SMS code");
        } else {
            throw fail("missing login details");
        }
        return store.login(user);
    }

    private Object registerAccount(Call c) throws ApiError {
        String userName = c.str("userName");
        String password = c.str("passWord");
        if (userName.isEmpty() || password.isEmpty()) throw fail("account and password are required");
        synchronized (store) {
            if (store.byUserName(userName) != null) throw fail("this account already exists");
            User user = store.newUser(c.integer("registerType", 2));
            user.userName = userName;
            user.passwordMd5 = password;
            store.notify(user.id, "Welcome", "Your account " + userName + " is registered.");
            return store.login(user);
        }
    }

    private void setPassword(User user, String md5) throws ApiError {
        if (md5.isEmpty()) throw fail("password is required");
        user.passwordMd5 = md5;
        user.isInstallPassword = 1;
    }

    /** The phone a checkCode call means: the one given, the account's, or the caller's. */
    private String phoneOf(Call c) {
        if (!c.str("oldPhone").isEmpty()) return c.str("oldPhone");
        if (!c.str("userName").isEmpty()) {
            User user = store.byUserName(c.str("userName"));
            if (user == null) user = store.byPhone(c.str("userName"));
            return user == null ? null : user.phone;
        }
        return c.user == null ? null : c.user.phone;
    }
}
