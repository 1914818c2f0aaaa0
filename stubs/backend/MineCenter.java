/*
 * Stand-in backend (see BackendServer): the mine module's own calls (com.zx.box.mine.MineApi) that keep state:
 * feedback, destroying an account, system messages and their settings, log upload, the latest app version.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer.ApiError;
import backend.Store.User;

class MineCenter {

    private static final String[] LOGOUT_REASONS = {
            "I no longer use this account", "I have another account", "Privacy concerns", "Other"};

    private final BackendServer server;
    private final Store store;
    /** Feedback by user id, newest first; "reply" stays empty: nobody answers here. */
    private final Map<Long, List<JsonObject>> feedback = new ConcurrentHashMap<>();
    /** Message switches (newsSet) by user id: setType → status. */
    private final Map<Long, Map<Integer, Integer>> newsSettings = new ConcurrentHashMap<>();

    MineCenter(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** A page of a list in the paged envelope's data. */
    static JsonObject page(Call c, List<JsonObject> all) {
        int pageSize = Math.max(1, c.integer("pageSize", 20));
        int pageNum = Math.max(1, c.integer("pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        data.addProperty("pageNum", pageNum);
        data.addProperty("pageSize", pageSize);
        data.addProperty("hasNextPage", pageNum * pageSize < all.size());
        return data;
    }

    private int unread(User user) {
        int n = 0;
        for (JsonObject m : store.messages.getOrDefault(user.id, List.of())) if (m.get("isChecked").getAsInt() == 0) n++;
        return n;
    }

    void register() {
        server.route("/api/feedback/add", c -> {
            User user = c.requireUser();
            if (c.str("content").trim().isEmpty()) throw new ApiError(BackendServer.CODE_FAIL, "content is required");
            List<JsonObject> list = feedback.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>());
            JsonObject item = new JsonObject();
            item.addProperty("id", store.nextId());
            item.addProperty("content", c.str("content"));
            item.addProperty("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            item.addProperty("isChecked", 1);
            item.addProperty("images", c.files.size());
            list.add(0, item);
            return null;
        });
        server.route("/api/feedback/myList", c -> {
            JsonArray list = new JsonArray();
            feedback.getOrDefault(c.requireUser().id, List.of()).forEach(list::add);
            return list;
        });
        server.route("/api/feedback/myPageList", c -> {
            JsonObject data = page(c, feedback.getOrDefault(c.requireUser().id, List.of()));
            JsonObject ext = new JsonObject();
            ext.addProperty("isChecked", 1);
            data.add("ext", ext);
            return data;
        });
        server.route("/api/feedback/readAll", c -> {
            c.requireUser();
            return null;
        });

        server.route("/api/gbox/user/logoutReasonList", c -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < LOGOUT_REASONS.length; i++) {
                JsonObject reason = new JsonObject();
                reason.addProperty("id", i + 1);
                reason.addProperty("reason", LOGOUT_REASONS[i]);
                list.add(reason);
            }
            return list;
        });
        server.route("/api/gbox/user/addLogoutUser", c -> {
            // destroys the account: its token and name stop working
            User user = c.requireUser();
            store.logout(user);
            store.users.remove(user.id);
            BackendServer.log("account " + user.id + " destroyed, reason " + c.str("logoutReasonId"));
            return null;
        });

        server.route("/api/appNews/newsSet", c -> {
            newsSettings.computeIfAbsent(c.requireUser().id, k -> new ConcurrentHashMap<>())
                    .put(c.integer("setType", 0), c.integer("status", 0));
            return null;
        });
        server.route("/api/appNews/newsTop", c -> {
            // NewsTopVo: the unread count of each tab and its switch (newsSet types 1 reply, 2 like, 3 fans, 4 push)
            User user = c.requireUser();
            Map<Integer, Integer> settings = newsSettings.getOrDefault(user.id, Map.of());
            int unread = unread(user);
            JsonObject vo = new JsonObject();
            vo.addProperty("num", unread);
            String[][] groups = {{"interaction", "replyNum", "replyStatus"}, {"like", "likeNum", "status"},
                    {"fans", "fansNum", "status"}, {"newsPush", "num", "status"}};
            int replies = 0, likes = 0, fans = 0;
            for (Store.Reply r : store.replies) if (r.toUserId == user.id && !r.seen) replies++;
            for (Store.Like l : store.likes) if (l.toUserId == user.id && !l.seen) likes++;
            for (Store.Follow f : store.follows) if (f.toUserId == user.id && !f.seen) fans++;
            int[] counts = {replies, likes, fans, unread};
            for (int i = 0; i < groups.length; i++) {
                JsonObject group = new JsonObject();
                group.addProperty(groups[i][1], counts[i]);
                group.addProperty(groups[i][2], settings.getOrDefault(i + 1, 1));
                vo.add(groups[i][0], group);
            }
            return vo;
        });
        server.route("/api/appNews/list", c -> page(c, store.messages.getOrDefault(c.requireUser().id, List.of())));
        server.route("/api/appNews/read", c -> {
            for (JsonObject m : store.messages.getOrDefault(c.requireUser().id, List.of())) {
                if (m.get("appNewsId").getAsString().equals(c.str("appNewsId"))) m.addProperty("isChecked", 1);
            }
            return null;
        });
        server.route("/api/appNews/readAll", c -> {
            store.messages.getOrDefault(c.requireUser().id, List.of()).forEach(m -> m.addProperty("isChecked", 1));
            return null;
        });
        server.route("/api/log/upload", c -> {
            c.requireUser();
            if (c.files.isEmpty()) throw new ApiError(BackendServer.CODE_FAIL, "no file");
            return "log received";
        });
        server.route("/api/appVersion/latest", c -> {
            // the latest build published here (none, version 0, until one is published), with where to fetch it
            JsonObject vo = new JsonObject();
            vo.addProperty("versionCode", store.latestVersionCode);
            vo.addProperty("versionName", store.latestVersionName);
            vo.addProperty("content", store.latestVersionNotes);
            vo.addProperty("updateType", 0);
            byte[] apk = server.file(BackendServer.appPackagePath(store.latestVersionCode));
            if (apk != null) {
                vo.addProperty("apkUrl", server.domain() + BackendServer.appPackagePath(store.latestVersionCode));
                vo.addProperty("sha1", LocalVms.sha1(apk));
                vo.addProperty("size", apk.length);
            }
            return vo;
        });
    }
}
