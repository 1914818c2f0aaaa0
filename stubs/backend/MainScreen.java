/*
 * Stand-in backend (see BackendServer): the main screen's calls (com.zx.box.main.MainApi and the advert list of
 * com.zx.box.common.api.CommonApi): the local VM's symbol key, the free membership of a new user (none unless a test grants it), the banners.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class MainScreen {

    private final BackendServer server;
    private final Map<Long, String> symbolKeys = new ConcurrentHashMap<>();

    MainScreen(BackendServer server) {
        this.server = server;
    }

    void register() {
        // one key a user; a caller without a login gets a key of its own each time
        server.route("/api/vmfaq/getSymbolKey", c -> {
            JsonObject vo = new JsonObject();
            String key = c.user == null ? UUID.randomUUID().toString()
                    : symbolKeys.computeIfAbsent(c.user.id, id -> UUID.randomUUID().toString());
            vo.addProperty("symbolKey", key);
            return vo;
        });
        // no free days are handed out here unless a test grants them (BackendServer.grantFreeMember)
        server.route("/api/vmfaq/getFreeMember", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("receiveTime", c.requireUser().freeMemberDays);
            return vo;
        });
        // no adverts are booked here
        server.route("/api/advert/list", c -> new JsonArray());
    }
}
