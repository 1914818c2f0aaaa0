/*
 * Stand-in backend (see BackendServer): cloud phones (CloudVmApi, PushApi.getCloudDeviceDetails, SignInApi). A cloud
 * phone is a machine this server would command; here it is a record the app can list, rename, restart and switch
 * (its system, its play type), with no machine behind it. Phones come only from paid orders (see Payments).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.ApiError;
import backend.Store.CloudPhone;
import backend.Store.User;

class CloudPhones {

    /** The price per day left of each play-type change (getPlayTypeUpgradeConfig's types), which an upgrade order bills. */
    static final double[] UPGRADE_PRICES = {0, 1, 2, 1};

    private final BackendServer server;
    private final Store store;
    /** Sign-in days by user id. */
    private final Map<Long, Set<String>> signIns = new ConcurrentHashMap<>();

    CloudPhones(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    private CloudPhone own(Call c) throws ApiError {
        User user = c.requireUser();
        CloudPhone phone = store.phones.get(c.str("phoneId"));
        if (phone == null || phone.userId != user.id) {
            throw new ApiError(BackendServer.CODE_FAIL, "no such cloud phone");
        }
        return phone;
    }

    private JsonArray list(Call c) throws ApiError {
        User user = c.requireUser();
        List<CloudPhone> mine = new ArrayList<>();
        for (CloudPhone p : store.phones.values()) if (p.userId == user.id) mine.add(p);
        mine.sort((a, b) -> a.phoneId.compareTo(b.phoneId));
        JsonArray list = new JsonArray();
        for (CloudPhone p : mine) list.add(p.vo());
        return list;
    }

    void register() {
        String m = "/api/cloudMobile/";
        server.route(m + "getUserCloudPhones", this::list);
        server.route(m + "userCloudPhonesV2", this::list);
        server.route(m + "phoneDetails", c -> own(c).vo());
        server.route(m + "updateCloudPhoneName", c -> {
            CloudPhone phone = own(c);
            String name = c.str("phoneName").trim();
            if (name.isEmpty()) throw new ApiError(BackendServer.CODE_FAIL, "name is required");
            phone.phoneName = name;
            return null;
        });
        server.route(m + "restartCloudPhone", c -> {
            CloudPhone phone = own(c);
            phone.restarts++;
            JsonObject vo = new JsonObject();
            vo.addProperty("phoneId", phone.phoneId);
            vo.addProperty("restartNum", phone.restarts);
            return vo;
        });
        server.route(m + "addRestart", c -> {
            CloudPhone phone = own(c);
            // no machine to wait for: the restart is done at once
            phone.restarts++;
            phone.restartQueued = 0;
            JsonObject vo = new JsonObject();
            vo.addProperty("phoneId", phone.phoneId);
            vo.addProperty("restartNum", phone.restarts);
            return vo;
        });
        server.route(m + "countRestartPhone", c -> {
            CloudPhone phone = own(c);
            JsonObject vo = new JsonObject();
            vo.addProperty("restartNum", phone.restartQueued);
            vo.addProperty("isRestart", phone.restartQueued > 0);
            return vo;
        });
        server.route(m + "cancelRestart", c -> {
            own(c).restartQueued = 0;
            return null;
        });
        server.route(m + "setRoot", c -> {
            own(c).rootSwitch = c.integer("rootFlag", 0);
            return null;
        });
        server.route(m + "switchPhone", c -> {
            // the record takes the system and play type asked for and keeps its time left
            CloudPhone phone = own(c);
            int playType = c.integer("targetPlayType", phone.playType);
            if (playType < 0 || playType >= CloudPhone.PLAY_TYPE_NAMES.length) throw new ApiError(BackendServer.CODE_FAIL, "no such play type");
            if (c.has("appointOs")) phone.os = c.str("appointOs");
            phone.playType = playType;
            return null;
        });
        server.route(m + "config", c -> new JsonArray());
        server.route(m + "notice", c -> {
            // no maintenance is announced here
            JsonObject vo = new JsonObject();
            vo.addProperty("id", 0);
            vo.addProperty("title", "");
            vo.addProperty("content", "");
            return vo;
        });
        server.route(m + "getCloudPhoneTips", c -> {
            // the operator's tips under a phone's menu
            JsonArray tips = new JsonArray();
            tips.add("Long-press the menu to switch the phone's system");
            return tips;
        });
        server.route(m + "enterPhone", c -> {
            c.requireUser();
            return null;
        });
        server.route(m + "availableOsOfPlayType", c -> {
            // the systems that the buy page sells for the play type (its tab's osList)
            int playType = c.integer("playType", -1);
            if (playType < 0 || playType >= CloudPhone.PLAY_TYPE_NAMES.length) throw new ApiError(BackendServer.CODE_FAIL, "no such play type");
            JsonObject vo = new JsonObject();
            vo.add("list", Payments.osList());
            return vo;
        });
        server.route(m + "checkResourceUtilization", c -> {
            own(c);
            JsonObject vo = new JsonObject();
            vo.addProperty("cpu", 0);
            vo.addProperty("memory", 0);
            vo.addProperty("storage", 0);
            return vo;
        });
        server.route(m + "ifAvailableForSwitchPhoneBackups", c -> {
            own(c);
            JsonObject vo = new JsonObject();
            vo.addProperty("available", 0);
            return vo;
        });
        server.route(m + "addOrUpdateMenuSwitch", c -> {
            User user = c.requireUser();
            // each phone's menu settings, kept on the phone's record (0/1 as the app sends them)
            for (JsonElement e : c.body.getAsJsonArray("menuSwitchStatusList")) {
                JsonObject s = e.getAsJsonObject();
                CloudPhone phone = store.phones.get(s.get("phoneId").getAsString());
                if (phone == null || phone.userId != user.id) throw new ApiError(BackendServer.CODE_FAIL, "no such cloud phone");
                phone.screenSize = s.get("isFullScreen").getAsInt();
                phone.networkStatus = s.get("netState").getAsInt();
                phone.navigationSwitch = s.get("navigateState").getAsInt();
                phone.rootSwitch = s.get("rootState").getAsInt();
            }
            return null;
        });
        server.route(m + "connectStatus", c -> {
            own(c);
            return null;
        });
        server.route(m + "receiveCloudPhoneStatus", c -> {
            c.requireUser();
            JsonObject vo = new JsonObject();
            vo.addProperty("status", 0);
            return vo;
        });
        server.route(m + "receiveCloudPhone", c -> {
            c.requireUser();
            throw new ApiError(BackendServer.CODE_FAIL, "no free cloud phone to receive");
        });
        server.route("/api/vmfaq/newVouchsafeSwitch", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("status", 0);
            return vo;
        });
        server.route("/api/vmfaq/getPrivilege", c -> {
            // the VM privilege (VmfaqPrivilegeVo) is the user's membership
            int member = c.requireUser().isMember() ? 1 : 0;
            JsonObject vo = new JsonObject();
            vo.addProperty("memberFlag", member);
            vo.addProperty("memberStatus", member);
            return vo;
        });
        server.route("/api/vmfaq/getGoodsList", c -> Payments.cloudGoods());
        // the apps left out of the installed-games report: none
        server.route("/api/appFilter/list", c -> new JsonArray());
        server.route("/api/vmfaq/getPlayTypeUpgradeConfig", c -> {
            // per day: type 0 a change to SD, 1 SD to HD, 2 SD to UHD, 3 HD to UHD
            String[] names = {"标清流畅版", "高清极速版", "超清尊享版", "超清尊享版"};
            JsonArray configs = new JsonArray();
            for (int type = 0; type < names.length; type++) {
                JsonObject config = new JsonObject();
                config.addProperty("type", type);
                config.addProperty("presentPrice", UPGRADE_PRICES[type]);
                config.addProperty("playTypeName", names[type]);
                config.addProperty("videoUrl", server.baseUrl() + "video/" + type + ".mp4");
                configs.add(config);
            }
            JsonObject vo = new JsonObject();
            vo.add("upgradeConfig", configs);
            return vo;
        });
        server.route("/api/gbox/cloudPhoneShare/getShareInfo", c -> {
            own(c);
            JsonObject share = new JsonObject();
            share.add("shareList", new JsonArray());
            share.add("beShareList", new JsonArray());
            return share;
        });

        server.route(m + "updateProperty", c -> {
            CloudPhone phone = own(c);
            JsonObject property = BackendServer.parseJson(c.str("property")) instanceof JsonObject
                    ? (JsonObject) BackendServer.parseJson(c.str("property")) : new JsonObject();
            if (property.has("qemu.hw.mainkeys")) phone.navigationSwitch = property.get("qemu.hw.mainkeys").getAsInt();
            JsonObject vo = new JsonObject();
            vo.addProperty("phoneId", phone.phoneId);
            return vo;
        });
        server.route(m + "cancelSwitch", c -> {
            own(c);
            return null;
        });
        server.route(m + "upholdNotice", c -> {
            own(c);
            JsonObject vo = new JsonObject();
            vo.addProperty("content", "");
            return vo;
        });
        server.route(m + "getUpAdvert", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("pic", "");
            vo.addProperty("jumpLink", "");
            return vo;
        });
        server.route(m + "checkObsFile", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("exist", 0);
            return vo;
        });
        // what needs the machine itself (installing, streaming its screen, moving it) can't be done without one
        BackendServer.Handler noMachine = c -> {
            own(c);
            throw new ApiError(BackendServer.CODE_FAIL, "cloud phones are records here: no machine to reach");
        };
        server.route(m + "apkInstall", noMachine);
        server.route(m + "jobStatus", noMachine);
        server.route(m + "rtcToken", c -> {
            // the token that the app joins the phone's stream channel with: issued for the owner's phone
            CloudPhone phone = own(c);
            JsonObject vo = new JsonObject();
            vo.addProperty("token", UUID.randomUUID().toString().replace("-", "") + "." + phone.phoneId);
            return vo;
        });
        server.route(m + "rtmToken", noMachine);
        server.route("/api/ycCloudPhone/downOldPhone", noMachine);
        server.route("/api/gbox/cloudPhoneShare/startShare", c -> server.baseUrl() + "share/" + own(c).phoneId);
        server.route("/api/cloudPhoneShare/applyShare", c -> {
            c.requireUser();
            return null;
        });

        // sign-in (SignInApi)
        server.route(m + "getCheckInInfo", c -> {
            Set<String> days = signIns.getOrDefault(c.requireUser().id, Set.of());
            JsonObject vo = new JsonObject();
            vo.addProperty("checkInDays", days.size());
            vo.addProperty("todayCheckIn", days.contains(LocalDate.now().toString()) ? 1 : 0);
            JsonArray dates = new JsonArray();
            days.stream().sorted().forEach(dates::add);
            vo.add("checkInDates", dates);
            return vo;
        });
        server.route(m + "checkIn", c -> {
            User user = c.requireUser();
            Set<String> days = signIns.computeIfAbsent(user.id, k -> ConcurrentHashMap.newKeySet());
            String day = c.str("checkDate").isEmpty() ? LocalDate.now().toString() : c.str("checkDate");
            if (!days.add(day)) throw new ApiError(BackendServer.CODE_FAIL, "already signed in");
            JsonObject vo = new JsonObject();
            vo.addProperty("checkInDays", days.size());
            vo.addProperty("checkDate", day);
            return vo;
        });
    }
}
