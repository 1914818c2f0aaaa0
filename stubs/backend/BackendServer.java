/*
 * Stand-in for the app's HTTP backend (init, user centre, push, mine, cloud phones, pay, sign-in), which can't be had.
 * It listens on 127.0.0.1, keeps its state in memory and answers in the app's envelope {"code","msg","data"}.
 * SMS codes are written to System.out, where a person reads them. Payment stays unpaid: only a test's own call
 * (setOrderPaid) marks an order paid. Cloud phones are records with no machine behind them.
 * Start alone: mvn -B -q compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.arguments=PORT (default 8080)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Codes of the envelope: success, a business failure, the token-error path, and an unpaid order. */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAIL = 500;
    public static final int CODE_TOKEN_ERROR = 401;
    public static final int CODE_UNPAID = 60003;

    /** One endpoint: takes the decoded request, returns the envelope's data or throws an ApiError. */
    interface Handler {
        Object handle(Call call) throws ApiError;
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Files served as they are, by path (the local VM's rom). */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Whether the storage that holds the files is down (a test's setFileStorageDown): they are answered 503. */
    private volatile boolean fileStorageDown;
    final Store store = new Store();
    final Crypto crypto;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.crypto = new Crypto();
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        new UserCenter(this).register();
        new CloudPhones(this).register();
        new Payments(this).register();
        new MineCenter(this).register();
        new MineHome(this).register();
        new Guilds(this).register();
        new LocalVms(this).register();
        new MainScreen(this).register();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer server = new BackendServer(http);
            http.start();
            log("listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in can't listen on port " + port, e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The host that the init answer hands out for every domain (no trailing slash: the app appends "/api/..."). */
    String domain() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The stand-in's RSA public key (Base64 X.509), the one the app's init exchange encrypts its session key with. */
    public String publicKey() {
        return crypto.publicKey();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Test-only: marks an order paid (VIP orders extend the buyer's membership; cloud orders add or renew phones). */
    public void setOrderPaid(String orderId) {
        Store.Order order = store.orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        store.markPaid(order);
    }

    /** Test-only: a new user is handed free membership days, which the main screen's welcome shows. */
    public void grantFreeMember(String userName, int days) {
        store.grantFreeMember(user(userName), days);
    }

    /** Test-only: the storage that holds the files (the local VM's rom) goes down, or comes back up. */
    public void setFileStorageDown(boolean down) {
        fileStorageDown = down;
    }

    /** Test-only: the state that a cloud phone's machine reports (the app's status codes, 2 ready); there is no machine here. */
    public void setPhoneStatus(String phoneId, int status) {
        Store.CloudPhone phone = store.phones.get(phoneId);
        if (phone == null) throw new IllegalArgumentException("no cloud phone " + phoneId);
        phone.status = status;
    }

    /**
     * Test-only: the operator gives a user a cloud-phone coupon (the app's CouponVo): discountType 0 takes decrement
     * off, 1 leaves discount percent to pay. Returns its id.
     */
    public long grantCoupon(String userName, int discountType, double decrement, int discount) {
        JsonObject coupon = new JsonObject();
        long id = store.nextId();
        coupon.addProperty("id", id);
        coupon.addProperty("name", "coupon " + id);
        coupon.addProperty("discountType", discountType);
        coupon.addProperty("decrement", decrement);
        coupon.addProperty("discount", discount);
        user(userName).coupons.add(coupon);
        return id;
    }

    /** Test-only: one user starts following another (the community screens that do it are not in the app). */
    public void follow(String followerUserName, String userName) {
        store.follows.add(new Store.Follow(user(followerUserName).id, user(userName).id));
    }

    /** Test-only: one user likes another's post (likedType 1) or comment (2). */
    public void like(String fromUserName, String userName, long postId, int likedType, long commentId) {
        store.likes.add(new Store.Like(user(fromUserName).id, user(userName).id, postId, likedType, commentId));
    }

    /** Test-only: one user replies to another's post. */
    public void reply(String fromUserName, String userName, String content) {
        store.replies.add(new Store.Reply(store.nextId(), user(fromUserName).id, user(userName).id, content));
    }

    /** Test-only: the push registration ids bound to a user's account. */
    public java.util.List<String> pushRegistrationsOf(String userName) {
        return new java.util.ArrayList<>(user(userName).pushRegistrations);
    }

    private Store.User user(String userName) {
        Store.User user = store.byUserName(userName);
        if (user == null) throw new IllegalArgumentException("no such user " + userName);
        return user;
    }

    /** Publishes a build of the app as the latest, which the version check then offers. */
    public void publishAppVersion(int versionCode, String versionName) {
        publishAppVersion(versionCode, versionName, "");
    }

    /** The same, with its release notes; the stand-in holds no build of the app: a small file stands for its package. */
    public void publishAppVersion(int versionCode, String versionName, String notes) {
        store.latestVersionName = versionName;
        store.latestVersionCode = versionCode;
        store.latestVersionNotes = notes;
        if (versionCode > 0) putFile(appPackagePath(versionCode), ("build " + versionName).getBytes(StandardCharsets.UTF_8));
    }

    /** Publishes an advert in an ad slot (position 2: the pay success page), which the slot's list then offers. */
    public void publishAdvert(int position, String pic, String jumpLink) {
        JsonObject advert = new JsonObject();
        advert.addProperty("pic", pic);
        advert.addProperty("jumpLink", jumpLink);
        store.adverts.computeIfAbsent(position, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(advert);
    }

    static String appPackagePath(int versionCode) {
        return "/files/app/box-" + versionCode + ".apk";
    }

    /** Test-only: the SMS code last sent to a phone (a person reads it in the log). */
    public String lastCodeSentTo(String phone) {
        return store.codes.get(phone);
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    byte[] file(String path) {
        return files.get(path);
    }

    void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/pay/standIn")) {
            // the page a pre-pay link opens: no payment can be made here
            send(exchange, "text/html; charset=utf-8",
                    "<html><body><p>Payment is not available on this stand-in server: the order stays unpaid.</p></body></html>");
            return;
        }
        byte[] file = files.get(exchange.getRequestURI().getPath());
        if (file != null && fileStorageDown) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Handler handler = routes.get(path);
            if (handler == null) {
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "no such endpoint: " + path);
            } else {
                Call call = new Call(this, exchange, path);
                Object data = handler.handle(call);
                envelope.addProperty("code", CODE_SUCCESS);
                envelope.addProperty("msg", "success");
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            log("error on " + exchange.getRequestURI() + ": " + e);
            envelope.addProperty("code", CODE_FAIL);
            envelope.addProperty("msg", String.valueOf(e.getMessage()));
        }
        send(exchange, "application/json; charset=utf-8", envelope.toString());
    }

    private static void send(HttpExchange exchange, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads a query string or a urlencoded form into name/value pairs. */
    static JsonObject parseForm(String text) {
        JsonObject form = new JsonObject();
        if (text == null || text.isEmpty()) return form;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.addProperty(name, value);
        }
        return form;
    }

    static JsonElement parseJson(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        log("point the app at it with -Dbox.api.base=" + server.baseUrl() + " -Dbox.api.rsaPubKey=" + server.publicKey());
        Thread.currentThread().join();
    }
}
