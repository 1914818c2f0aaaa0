/*
 * Stand-in backend (see BackendServer): guilds (com.zx.box.mine.MineApi's guild calls). A user is in one guild at
 * most; its creator is the master (post 1), who may set labels, posts (2 deputy, 3 member) and hand the guild over.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer.ApiError;
import backend.Store.User;

class Guilds {

    static final String[] LABELS = {"休闲", "竞技", "养成", "社交", "新手友好"};

    static final class Guild {
        final long id;
        String name;
        final List<Long> labels = new CopyOnWriteArrayList<>();
        /** userId to post, in joining order. */
        final Map<Long, Integer> members = new ConcurrentHashMap<>();
        final List<Long> order = new CopyOnWriteArrayList<>();

        Guild(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final BackendServer server;
    private final Store store;
    private final Map<Long, Guild> guilds = new ConcurrentHashMap<>();

    Guilds(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private static ApiError fail(String msg) {
        return new ApiError(BackendServer.CODE_FAIL, msg);
    }

    private Guild guildOf(User user) {
        for (Guild g : guilds.values()) if (g.members.containsKey(user.id)) return g;
        return null;
    }

    private Guild guild(Call c) throws ApiError {
        Guild g = guilds.get(c.number("guildInfoId", 0));
        if (g == null) throw fail("no such guild");
        return g;
    }

    private Guild mastered(Call c) throws ApiError {
        User user = c.requireUser();
        Guild g = guild(c);
        if (!Integer.valueOf(1).equals(g.members.get(user.id))) throw fail("only the master may do this");
        return g;
    }

    private static List<Long> labelIds(Call c) {
        List<Long> ids = new ArrayList<>();
        JsonElement labels = c.body.get("labelIds");
        if (labels != null && labels.isJsonArray()) {
            for (JsonElement e : labels.getAsJsonArray()) {
                long id = e.getAsLong();
                if (id >= 1 && id <= LABELS.length && !ids.contains(id)) ids.add(id);
            }
        }
        return ids;
    }

    private static JsonArray labels(List<Long> ids) {
        JsonArray list = new JsonArray();
        for (long id : ids) {
            JsonObject label = new JsonObject();
            label.addProperty("id", id);
            label.addProperty("name", LABELS[(int) id - 1]);
            list.add(label);
        }
        return list;
    }

    private List<Guild> ranked() {
        List<Guild> list = new ArrayList<>(guilds.values());
        list.sort((a, b) -> a.members.size() != b.members.size()
                ? b.members.size() - a.members.size() : Long.compare(a.id, b.id));
        return list;
    }

    private JsonObject rankVo(Guild g) {
        JsonObject vo = new JsonObject();
        vo.addProperty("guildInfoId", g.id);
        vo.addProperty("guildName", g.name);
        vo.addProperty("members", g.members.size());
        vo.addProperty("rank", ranked().indexOf(g) + 1);
        vo.add("labelList", labels(g.labels));
        return vo;
    }

    private JsonArray members(Guild g) {
        JsonArray list = new JsonArray();
        for (long userId : g.order) {
            User u = store.users.get(userId);
            JsonObject vo = new JsonObject();
            vo.addProperty("userId", userId);
            vo.addProperty("nikeName", u == null ? "" : u.nikeName);
            vo.addProperty("positionType", g.members.getOrDefault(userId, 3));
            list.add(vo);
        }
        return list;
    }

    private void join(Guild g, User user, int post) {
        g.members.put(user.id, post);
        g.order.add(user.id);
    }

    private void leave(Guild g, long userId) {
        boolean wasMaster = Integer.valueOf(1).equals(g.members.remove(userId));
        g.order.remove(userId);
        if (g.members.isEmpty()) {
            guilds.remove(g.id);
        } else if (wasMaster) {
            g.members.put(g.order.get(0), 1);
        }
    }

    void register() {
        server.route("/api/guild/labelList", c -> {
            JsonArray all = new JsonArray();
            for (long id = 1; id <= LABELS.length; id++) all.add(labels(List.of(id)).get(0));
            JsonObject vo = new JsonObject();
            vo.add("labelList", all);
            return vo;
        });
        server.route("/api/guild/create", c -> {
            User user = c.requireUser();
            String name = c.str("guildName").trim();
            if (name.length() < 2 || name.length() > 14) throw fail("guild name must be 2 to 14 characters");
            if (guildOf(user) != null) throw fail("already in a guild");
            for (Guild g : guilds.values()) if (g.name.equals(name)) throw fail("guild name taken");
            List<Long> labels = labelIds(c);
            if (labels.isEmpty()) throw fail("choose a label");
            Guild g = new Guild(store.nextId(), name);
            g.labels.addAll(labels);
            join(g, user, 1);
            guilds.put(g.id, g);
            return null;
        });
        server.route("/api/guild/myGuild", c -> {
            Guild g = guildOf(c.requireUser());
            if (g == null) return null;
            JsonObject vo = rankVo(g);
            vo.add("memberList", members(g));
            vo.addProperty("positionType", g.members.get(c.requireUser().id));
            return vo;
        });
        server.route("/api/guild/quit", c -> {
            User user = c.requireUser();
            Guild g = guild(c);
            if (!g.members.containsKey(user.id)) throw fail("not in this guild");
            leave(g, user.id);
            return null;
        });
        server.route("/api/guild/join", c -> {
            User user = c.requireUser();
            Guild g = guild(c);
            if (guildOf(user) != null) throw fail("already in a guild");
            join(g, user, 3);
            return null;
        });
        server.route("/api/guild/rank", c -> {
            JsonArray list = new JsonArray();
            for (Guild g : ranked()) list.add(rankVo(g));
            return list;
        });
        server.route("/api/guild/search", c -> {
            String key = c.str("key").trim();
            JsonArray list = new JsonArray();
            for (Guild g : ranked()) {
                boolean hit = c.integer("searchType", 1) == 2 ? String.valueOf(g.id).equals(key) : g.name.contains(key);
                if (!key.isEmpty() && hit) list.add(rankVo(g));
            }
            return list;
        });
        server.route("/api/guild/members", c -> members(guild(c)));
        server.route("/api/guild/manage", c -> {
            Guild g = mastered(c);
            List<Long> labels = labelIds(c);
            if (labels.isEmpty()) throw fail("choose a label");
            g.labels.clear();
            g.labels.addAll(labels);
            if (c.has("masterUserId")) {
                long to = c.number("masterUserId", 0);
                if (!g.members.containsKey(to)) throw fail("not a member of this guild");
                g.members.put(c.requireUser().id, 3);
                g.members.put(to, 1);
            }
            return null;
        });
        server.route("/api/guild/setPosition", c -> {
            Guild g = mastered(c);
            long userId = c.number("userId", 0);
            int post = c.integer("positionType", 3);
            if (!g.members.containsKey(userId) || g.members.get(userId) == 1) throw fail("not a member of this guild");
            if (post != 2 && post != 3) throw fail("unknown post");
            g.members.put(userId, post);
            return null;
        });
    }
}
