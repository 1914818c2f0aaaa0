package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zx.net.init.ApiInitializer;
import com.zx.net.init.util.CryptUtil;
import com.zx.net.init.util.SecurityUtil;
import com.zx.net.init.util.ServerConfig;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stand-in's rules, reached as the app reaches them: its init exchange (ApiInitializer, requestInit), its AES bodies and
 * token (SecurityUtil) and its MD5 passwords (CryptUtil).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendServerTest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private BackendServer server;
    private final OkHttpClient client = new OkHttpClient();
    private String token = "";

    @Before
    public void setUp() throws InterruptedException {
        server = TestBackend.start();
        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean ok = new AtomicBoolean();
        ApiInitializer.INSTANCE.init(success -> {
            ok.set(success);
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(done.await(30, TimeUnit.SECONDS) && ok.get());
        assertEquals(server.baseUrl(), ServerConfig.INSTANCE.getInitVo().getUserCenterDomain() + "/");
    }

    /** A body as the login module sends it: AES under the session key, as a JSON string. */
    private static String encrypted(JsonObject body) {
        return "\"" + SecurityUtil.aesEncrypt(body.toString(), ServerConfig.INSTANCE.getSessionKey()) + "\"";
    }

    private JsonObject post(String path, String body) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("token", SecurityUtil.aesEncrypt(token, ServerConfig.INSTANCE.getSessionKey()))
                .post(RequestBody.create(body, JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject login(String userName, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        body.addProperty("passWord", CryptUtil.MD5Encode(password));
        body.addProperty("loginType", 2);
        body.addProperty("os", 0);
        return post("api/gbox/GboxUser/login", encrypted(body));
    }

    @Test
    public void registeredAccountLogsInWithItsPasswordOnly() throws IOException {
        String name = "alice" + System.nanoTime();
        assertEquals(BackendServer.CODE_FAIL, login(name, "secret1").get("code").getAsInt());

        JsonObject register = new JsonObject();
        register.addProperty("userName", name);
        register.addProperty("passWord", CryptUtil.MD5Encode("secret1"));
        register.addProperty("registerType", 2);
        register.addProperty("os", 0);
        assertEquals(BackendServer.CODE_SUCCESS, post("api/gbox/GboxUser/register", encrypted(register)).get("code").getAsInt());
        assertEquals(BackendServer.CODE_FAIL, post("api/gbox/GboxUser/register", encrypted(register)).get("code").getAsInt());

        assertEquals(BackendServer.CODE_FAIL, login(name, "wrong").get("code").getAsInt());
        JsonObject ok = login(name, "secret1");
        assertEquals(BackendServer.CODE_SUCCESS, ok.get("code").getAsInt());
        token = ok.getAsJsonObject("data").get("token").getAsString();

        JsonObject change = new JsonObject();
        change.addProperty("password", CryptUtil.MD5Encode("secret1"));
        change.addProperty("newPassword", CryptUtil.MD5Encode("secret2"));
        change.addProperty("projectType", 1);
        assertEquals(BackendServer.CODE_SUCCESS, post("api/gbox/user/updatePassword", change.toString()).get("code").getAsInt());
        assertEquals(BackendServer.CODE_FAIL, login(name, "secret1").get("code").getAsInt());
        assertEquals(BackendServer.CODE_SUCCESS, login(name, "secret2").get("code").getAsInt());
    }

    @Test
    public void orderStaysUnpaidUntilTheTestPaysIt() throws IOException {
        JsonObject visitor = new JsonObject();
        visitor.addProperty("loginType", 9);
        visitor.addProperty("os", 0);
        token = post("api/gbox/GboxUser/login", encrypted(visitor)).getAsJsonObject("data").get("token").getAsString();

        JsonObject order = new JsonObject();
        order.addProperty("goodsId", 1);
        order.addProperty("goodsNum", 1);
        String orderId = post("pay/xxMember/addOrder", order.toString()).getAsJsonObject("data").get("orderId").getAsString();
        JsonObject query = new JsonObject();
        query.addProperty("orderId", orderId);
        query.addProperty("payType", 1);
        assertEquals(BackendServer.CODE_SUCCESS, post("pay/xxMember/prePay", query.toString()).get("code").getAsInt());
        assertEquals(BackendServer.CODE_UNPAID, post("pay/xxMember/orderQuery", query.toString()).get("code").getAsInt());
        assertEquals(0, post("api/gbox/personalCenter/getMineHeadInfo", "{}").getAsJsonObject("data").get("memberFlag").getAsInt());

        server.setOrderPaid(orderId);
        assertEquals(2, post("pay/xxMember/orderQuery", query.toString()).getAsJsonObject("data").get("payStatus").getAsInt());
        assertEquals(1, post("api/gbox/personalCenter/getMineHeadInfo", "{}").getAsJsonObject("data").get("memberFlag").getAsInt());

        token = "not-a-token";
        assertEquals(BackendServer.CODE_TOKEN_ERROR, post("pay/xxMember/orderQuery", query.toString()).get("code").getAsInt());
    }
}
