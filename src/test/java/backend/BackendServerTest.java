package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {

    private static final String SESSION_KEY = "0123456789abcdef";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private BackendServer server;
    private final OkHttpClient client = new OkHttpClient();
    private String token = "";

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        JsonObject init = new JsonObject();
        init.addProperty("encryaes", SESSION_KEY);
        init.addProperty("clid", "test-client");
        init.addProperty("ves", "1.0");
        JsonObject hosts = post("api/init", init.toString()).getAsJsonObject("data");
        assertEquals(server.baseUrl(), hosts.get("userCenterDomain").getAsString() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A body as the app sends it: AES under the session key, as a JSON string. */
    private static String encrypted(JsonObject body) {
        return "\"" + Crypto.aesEncrypt(body.toString(), SESSION_KEY) + "\"";
    }

    private JsonObject post(String path, String body) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("token", Crypto.aesEncrypt(token, SESSION_KEY))
                .header("params", "{\"a\":\"0\",\"b\":\"test-client\",\"c\":\"\"}")
                .post(RequestBody.create(body, JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject login(String userName, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        body.addProperty("passWord", Crypto.md5(password));
        body.addProperty("loginType", 2);
        body.addProperty("os", 0);
        return post("api/gbox/GboxUser/login", encrypted(body));
    }

    @Test
    public void registeredAccountLogsInWithItsPasswordOnly() throws IOException {
        assertEquals(BackendServer.CODE_FAIL, login("alice", "secret1").get("code").getAsInt());

        JsonObject register = new JsonObject();
        register.addProperty("userName", "alice");
        register.addProperty("passWord", Crypto.md5("secret1"));
        register.addProperty("registerType", 2);
        register.addProperty("os", 0);
        assertEquals(BackendServer.CODE_SUCCESS, post("api/gbox/GboxUser/register", encrypted(register)).get("code").getAsInt());
        assertEquals(BackendServer.CODE_FAIL, post("api/gbox/GboxUser/register", encrypted(register)).get("code").getAsInt());

        assertEquals(BackendServer.CODE_FAIL, login("alice", "wrong").get("code").getAsInt());
        JsonObject ok = login("alice", "secret1");
        assertEquals(BackendServer.CODE_SUCCESS, ok.get("code").getAsInt());
        token = ok.getAsJsonObject("data").get("token").getAsString();

        JsonObject change = new JsonObject();
        change.addProperty("password", Crypto.md5("secret1"));
        change.addProperty("newPassword", Crypto.md5("secret2"));
        change.addProperty("projectType", 1);
        assertEquals(BackendServer.CODE_SUCCESS, post("api/gbox/user/updatePassword", change.toString()).get("code").getAsInt());
        assertEquals(BackendServer.CODE_FAIL, login("alice", "secret1").get("code").getAsInt());
        assertEquals(BackendServer.CODE_SUCCESS, login("alice", "secret2").get("code").getAsInt());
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
