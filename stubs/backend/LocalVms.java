/*
 * Stand-in backend (see BackendServer): the local VM's rom (LocalVmApi.getVmRom, served with its SHA-1 from
 * /files/rom/), its privilege goods and order (paid only through BackendServer.setOrderPaid), and the notices of the
 * local and cloud VM tabs (VMNoticeApi).
 */
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer.ApiError;
import backend.Store.Order;
import backend.Store.User;

class LocalVms {

    private static final long GOODS_ID = 301;
    private static final double GOODS_PRICE = 18.0;

    private final BackendServer server;
    private final Store store;

    private final Map<Integer, String> romSha1 = new ConcurrentHashMap<>();

    LocalVms(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** A rom image of the given type (0 32-bit, 1 32+64-bit, 2 64-bit): a zip with its build description. */
    static byte[] rom(int romType) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("build.prop"));
            zip.write(("ro.stand_in.rom_type=" + romType + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void register() {
        server.route("/api/localVm/getVmRom", c -> {
            int romType = c.integer("romType", -1);
            if (romType < 0 || romType > 2) throw new ApiError(BackendServer.CODE_FAIL, "no rom of type " + romType);
            String path = "/files/rom/" + romType + ".zip";
            // a rom is published once, its SHA-1 recorded with it; the file served is what storage holds
            String published = romSha1.computeIfAbsent(romType, type -> {
                byte[] rom = rom(type);
                server.putFile(path, rom);
                return sha1(rom);
            });
            JsonObject vo = new JsonObject();
            vo.addProperty("url", server.domain() + path);
            vo.addProperty("sha1", published);
            return vo;
        });
        server.route("/api/localVm/notice", c -> {
            // no notice is announced here
            JsonObject vo = new JsonObject();
            vo.addProperty("id", 0);
            vo.addProperty("title", "");
            vo.addProperty("content", "");
            return vo;
        });
        server.route("/pay/localVm/goodsInfo", c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", GOODS_ID);
            vo.addProperty("name", "Local VM privilege");
            vo.addProperty("price", String.valueOf(GOODS_PRICE));
            return vo;
        });
        server.route("/pay/localVm/addOrder", c -> {
            User user = c.requireUser();
            if (c.integer("goodsId", 0) != GOODS_ID) throw new ApiError(BackendServer.CODE_FAIL, "no such goods: " + c.str("goodsId"));
            Order order = store.newOrder(user.id, "localVm");
            order.goodsId = String.valueOf(GOODS_ID);
            order.goodsName = "Local VM privilege";
            order.goodsNum = 1;
            order.money = GOODS_PRICE;
            JsonObject vo = new JsonObject();
            vo.addProperty("orderId", order.orderId);
            vo.addProperty("price", order.money);
            vo.addProperty("goodsId", GOODS_ID);
            vo.addProperty("actionType", 1);
            vo.addProperty("orderTime", String.valueOf(System.currentTimeMillis()));
            return vo;
        });
    }
}
