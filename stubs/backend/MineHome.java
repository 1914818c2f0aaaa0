/*
 * Stand-in backend (see BackendServer): the rest of the mine module's calls (com.zx.box.mine.MineApi) beside
 * MineCenter: the mine banner, follows and likes, avatar frames, growth tasks and points, VIP growth, levels,
 * customer service, ad slots and the cloud-phone exchange link.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer.ApiError;
import backend.Store.User;

class MineHome {

    /** A frame of the catalogue; type 1 exclusive, 2 rare. */
    static final class Frame {
        final long frameIconId;
        final String name;
        final int type;

        Frame(long frameIconId, String name, int type) {
            this.frameIconId = frameIconId;
            this.name = name;
            this.type = type;
        }
    }

    static final Frame[] FRAMES = {
            new Frame(1, "新人头像框", 1), new Frame(2, "会员头像框", 1), new Frame(3, "星光头像框", 2)
    };

    /** Growth tasks: taskType, name, reward points; type 1 daily, 2 newbie. */
    static final Object[][] TASKS = {
            {1, 1, "每日签到", 10}, {1, 2, "分享一次", 10}, {2, 3, "完善昵称", 20}, {2, 4, "绑定手机", 20}
    };

    /** What the server keeps per user for this module. */
    static final class MineState {
        final Map<Long, Long> receivedFrames = new ConcurrentHashMap<>();
        long wornFrame;
        boolean frameDotSeen;
        final Map<Integer, Integer> claimedTasks = new ConcurrentHashMap<>();
        int integral;
        final List<JsonObject> integralRecords = new CopyOnWriteArrayList<>();
    }

    private final BackendServer server;
    private final Store store;
    final Map<Long, MineState> states = new ConcurrentHashMap<>();

    MineHome(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private static ApiError fail(String msg) {
        return new ApiError(BackendServer.CODE_FAIL, msg);
    }

    MineState state(User user) {
        return states.computeIfAbsent(user.id, id -> new MineState());
    }

    private boolean follows(long from, long to) {
        for (Store.Follow f : store.follows) if (f.fromUserId == from && f.toUserId == to) return true;
        return false;
    }

    void register() {
        server.route("/api/user/mineBanner", c -> {
            User user = c.requireUser();
            MineState s = state(user);
            JsonObject vo = new JsonObject();
            vo.addProperty("userIcon", user.icon);
            vo.addProperty("frameIcon", s.wornFrame == 0 ? "" : "frame" + s.wornFrame);
            vo.addProperty("phone", user.phone);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("num", 0);
            feedback.addProperty("isChecked", 1);
            vo.add("feedback", feedback);
            JsonObject headFrame = new JsonObject();
            headFrame.addProperty("num", s.frameDotSeen ? 0 : 1);
            headFrame.addProperty("isChecked", s.frameDotSeen ? 1 : 0);
            vo.add("headFrame", headFrame);
            vo.addProperty("vipLevel", user.isMember() ? 1 : 0);
            vo.addProperty("isGuild", 0);
            return vo;
        });


        // first follows come from the community screens, which are not in the app (a test adds them; the fans
        // and follow lists follow back and unfollow); likes and dynamics likewise, and nothing adds those
        server.route("/api/userFollow/myList", c -> {
            // myFansListType 3: my fans (newest first, unread ones isChecked 0); else whom I follow
            User user = c.requireUser();
            boolean fans = c.integer("myFansListType", 0) == 3;
            List<JsonObject> list = new ArrayList<>();
            for (Store.Follow f : store.follows) {
                if ((fans ? f.toUserId : f.fromUserId) != user.id) continue;
                long other = fans ? f.fromUserId : f.toUserId;
                User u = store.users.get(other);
                JsonObject vo = new JsonObject();
                vo.addProperty("userId", other);
                vo.addProperty("nickName", u == null ? "" : u.nikeName);
                vo.addProperty("userIcon", u == null ? "" : u.icon);
                vo.addProperty("followTime", String.valueOf(f.time));
                vo.addProperty("isChecked", !fans || f.seen ? 1 : 0);
                vo.addProperty("state", follows(user.id, other) ? 2 : 0); // 2: I follow them, on both lists
                list.add(0, vo);
            }
            return MineCenter.page(c, list);
        });
        server.route("/api/post/myDynamic", c -> {
            // replies to my posts, newest first
            User user = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Reply r : store.replies) {
                if (r.toUserId != user.id) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("id", r.id);
                vo.addProperty("fromId", r.id);
                vo.addProperty("createUserId", r.fromUserId);
                vo.addProperty("content", r.content);
                vo.addProperty("isChecked", r.seen ? 1 : 0);
                list.add(0, vo);
            }
            return MineCenter.page(c, list);
        });
        server.route("/api/userLiked/myLike", c -> {
            // likes on my posts and comments, newest first
            User user = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Like l : store.likes) {
                if (l.toUserId != user.id) continue;
                User from = store.users.get(l.fromUserId);
                JsonObject vo = new JsonObject();
                vo.addProperty("postId", l.postId);
                vo.addProperty("userId", l.fromUserId);
                vo.addProperty("likedType", l.likedType);
                vo.addProperty("commentId", l.commentId);
                vo.addProperty("nickName", from == null ? "" : from.nikeName);
                vo.addProperty("isChecked", l.seen ? 1 : 0);
                list.add(0, vo);
            }
            return MineCenter.page(c, list);
        });
        server.route("/api/userFollow/count", c -> {
            User user = c.requireUser();
            int following = 0, fansCount = 0;
            boolean allSeen = true;
            for (Store.Follow f : store.follows) {
                if (f.fromUserId == user.id) following++;
                if (f.toUserId == user.id) {
                    fansCount++;
                    allSeen &= f.seen;
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("followCount", following);
            JsonObject fans = new JsonObject();
            fans.addProperty("fansCount", fansCount);
            fans.addProperty("isChecked", allSeen ? 1 : 0);
            vo.add("fans", fans);
            return vo;
        });
        server.route("/api/userFollow/fansRead", c -> {
            // beFollowUserId: the fan whose follow has been read
            User user = c.requireUser();
            long fan = c.number("beFollowUserId", 0);
            for (Store.Follow f : store.follows) if (f.toUserId == user.id && f.fromUserId == fan) f.seen = true;
            return null;
        });
        server.route("/api/userFollow/fansAllRead", c -> {
            User user = c.requireUser();
            for (Store.Follow f : store.follows) if (f.toUserId == user.id) f.seen = true;
            return null;
        });
        server.route("/api/userFollow/follow", c -> {
            // beFollowUserId: the user to follow
            User user = c.requireUser();
            long other = c.number("beFollowUserId", 0);
            if (!follows(user.id, other)) store.follows.add(new Store.Follow(user.id, other));
            return null;
        });
        server.route("/api/userFollow/cancelFollow", c -> {
            User user = c.requireUser();
            long other = c.number("beFollowUserId", 0);
            store.follows.removeIf(f -> f.fromUserId == user.id && f.toUserId == other);
            return null;
        });
        server.route("/api/userLiked/clearAllLikedRedDot", c -> {
            User user = c.requireUser();
            for (Store.Like l : store.likes) if (l.toUserId == user.id) l.seen = true;
            return null;
        });


        // avatar frames
        server.route("/api/headFrame/notGainList", c -> frameLists(state(c.requireUser()), false));
        server.route("/api/headFrame/acquiredList", c -> frameLists(state(c.requireUser()), true));
        server.route("/api/headFrame/receive", c -> {
            MineState s = state(c.requireUser());
            Frame frame = frame(c.number("frameIconId", 0));
            if (s.receivedFrames.containsKey(frame.frameIconId)) throw fail("frame already received");
            s.receivedFrames.put(frame.frameIconId, store.nextId());
            return frameVo(s, frame);
        });
        server.route("/api/headFrame/edit", c -> {
            MineState s = state(c.requireUser());
            long receiveId = c.number("receiveId", 0);
            Long frameId = null;
            for (Map.Entry<Long, Long> e : s.receivedFrames.entrySet()) if (e.getValue() == receiveId) frameId = e.getKey();
            if (frameId == null) throw fail("frame not received");
            if (c.integer("wearType", 0) == 1) s.wornFrame = frameId;
            else if (s.wornFrame == frameId) s.wornFrame = 0;
            return null;
        });
        server.route("/api/headFrame/cancelWear", c -> {
            state(c.requireUser()).wornFrame = 0;
            return null;
        });
        server.route("/api/headFrame/cancelRedDot", c -> {
            state(c.requireUser()).frameDotSeen = true;
            return null;
        });
        server.route("/api/headFrame/userFrame", c -> {
            MineState s = state(c.requireUser());
            JsonObject vo = new JsonObject();
            vo.addProperty("frameIcon", s.wornFrame == 0 ? "" : "frame" + s.wornFrame);
            vo.addProperty("receiveId", s.wornFrame == 0 ? 0 : s.receivedFrames.get(s.wornFrame));
            return vo;
        });

        // growth tasks and points
        server.route("/api/task/detail", c -> {
            MineState s = state(c.requireUser());
            JsonObject vo = new JsonObject();
            vo.addProperty("integral", s.integral);
            vo.addProperty("level", 1 + s.integral / 100);
            return vo;
        });
        server.route("/api/task/list", c -> {
            User user = c.requireUser();
            int type = c.integer("type", 1);
            JsonArray list = new JsonArray();
            for (Object[] task : TASKS) {
                if ((int) task[0] != type) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("taskType", (int) task[1]);
                vo.addProperty("taskName", (String) task[2]);
                vo.addProperty("integral", (int) task[3]);
                vo.addProperty("status", taskStatus(user, (int) task[1]));
                list.add(vo);
            }
            return list;
        });
        server.route("/api/task/takeIntegral", c -> {
            User user = c.requireUser();
            int taskType = c.integer("taskType", 0);
            Object[] task = null;
            for (Object[] t : TASKS) if ((int) t[1] == taskType) task = t;
            if (task == null) throw fail("unknown task");
            if (taskStatus(user, taskType) != 2) throw fail("task not finished or already claimed");
            MineState s = state(user);
            s.claimedTasks.put(taskType, 1);
            s.integral += (int) task[3];
            JsonObject record = new JsonObject();
            record.addProperty("content", (String) task[2]);
            record.addProperty("integral", (int) task[3]);
            record.addProperty("growthValue", (int) task[3]);
            record.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            s.integralRecords.add(0, record);
            JsonObject vo = new JsonObject();
            vo.addProperty("taskType", taskType);
            vo.addProperty("taskName", (String) task[2]);
            vo.addProperty("status", 1);
            return vo;
        });
        server.route("/api/integral/myIntegral", c -> {
            MineState s = state(c.requireUser());
            JsonObject data = MineCenter.page(c, s.integralRecords);
            JsonObject ext = new JsonObject();
            ext.addProperty("integral", s.integral);
            data.add("ext", ext);
            return data;
        });
        server.route("/api/userLevel/record", c -> MineCenter.page(c, state(c.requireUser()).integralRecords));
        server.route("/api/task/statHistory", c -> {
            c.requireUser();
            return null;
        });

        // VIP growth
        server.route("/api/vip/topInfo", c -> {
            User user = c.requireUser();
            JsonObject vo = new JsonObject();
            vo.addProperty("vipLevel", user.isMember() ? 1 : 0);
            vo.addProperty("exp", state(user).integral);
            vo.addProperty("nextLevelExp", 100);
            return vo;
        });
        server.route("/api/vip/taskInfo", c -> {
            User user = c.requireUser();
            JsonArray list = new JsonArray();
            for (Object[] task : TASKS) {
                if ((int) task[0] != c.integer("type", 1)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("taskName", (String) task[2]);
                item.addProperty("taskType", (int) task[1]);
                item.addProperty("status", taskStatus(user, (int) task[1]));
                item.addProperty("exp", (int) task[3]);
                list.add(item);
            }
            JsonObject vo = new JsonObject();
            vo.add("list", list);
            return vo;
        });
        server.route("/api/vip/taskRecord", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject r : state(c.requireUser()).integralRecords) {
                JsonObject item = new JsonObject();
                item.addProperty("taskName", r.get("content").getAsString());
                item.addProperty("exp", r.get("integral").getAsInt());
                item.addProperty("createTime", r.get("createTime").getAsString());
                list.add(item);
            }
            JsonObject vo = new JsonObject();
            vo.add("list", list);
            return vo;
        });
        server.route("/api/vip/welfare", c -> {
            c.requireUser();
            JsonArray list = new JsonArray();
            for (String name : new String[]{"专属头像框", "云手机折扣", "专属客服"}) {
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                item.addProperty("level", 1);
                list.add(item);
            }
            JsonObject vo = new JsonObject();
            vo.add("list", list);
            return vo;
        });

        // levels
        server.route("/api/userLevel/banner", c -> {
            int integral = state(c.requireUser()).integral;
            JsonObject vo = new JsonObject();
            vo.addProperty("level", 1 + integral / 100);
            vo.addProperty("growthValue", integral);
            return vo;
        });
        server.route("/api/userLevel/allLevels", c -> {
            JsonArray list = new JsonArray();
            for (int level = 1; level <= 5; level++) {
                JsonObject vo = new JsonObject();
                vo.addProperty("level", level);
                vo.addProperty("growthValue", (level - 1) * 100);
                list.add(vo);
            }
            return list;
        });

        // customer service, ad slots, cloud-phone exchange link
        server.route("/api/adConfig/list", c -> {
            // the adverts published for the slot asked for (only a test publishes one)
            JsonArray list = new JsonArray();
            store.adverts.getOrDefault(c.integer("position", 0), List.of()).forEach(list::add);
            return list;
        });
        server.route("/api/customer/qqKf", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("qq", "10000");
            return vo;
        });
        server.route("/api/customer/qqGroup", c -> new JsonArray());
        server.route("/api/cloudMobile/exchangeLink", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("link", server.baseUrl() + "exchange");
            return vo;
        });
    }

    /** 0 to do, 1 claimed, 2 done with its reward to claim: a nickname set or a phone bound counts as done. */
    private int taskStatus(User user, int taskType) {
        MineState s = state(user);
        if (s.claimedTasks.containsKey(taskType)) return 1;
        boolean done;
        switch (taskType) {
            case 1: done = user.token.length() > 0; break;
            case 3: done = !user.nikeName.equals("user" + user.id); break;
            case 4: done = !user.phone.isEmpty(); break;
            default: done = false;
        }
        return done ? 2 : 0;
    }

    private Frame frame(long id) throws ApiError {
        for (Frame f : FRAMES) if (f.frameIconId == id) return f;
        throw fail("no such frame");
    }

    private JsonObject frameVo(MineState s, Frame frame) {
        JsonObject vo = new JsonObject();
        Long receiveId = s.receivedFrames.get(frame.frameIconId);
        vo.addProperty("frameIconId", frame.frameIconId);
        vo.addProperty("name", frame.name);
        vo.addProperty("type", frame.type);
        vo.addProperty("status", receiveId == null ? 0 : 1);
        vo.addProperty("receiveId", receiveId == null ? 0 : receiveId);
        vo.addProperty("wearType", s.wornFrame == frame.frameIconId ? 1 : 0);
        return vo;
    }

    private JsonObject frameLists(MineState s, boolean received) {
        JsonArray exclusive = new JsonArray();
        JsonArray rare = new JsonArray();
        for (Frame f : FRAMES) {
            if (s.receivedFrames.containsKey(f.frameIconId) != received) continue;
            (f.type == 1 ? exclusive : rare).add(frameVo(s, f));
        }
        JsonObject vo = new JsonObject();
        vo.add("exclusiveList", exclusive);
        vo.add("rareList", rare);
        return vo;
    }
}
