/*
 * Stand-in backend (see BackendServer): one request as the app sends it, decoded. The body is JSON, an AES-encrypted
 * JSON text (SecurityUtil.aesEncrypt, sent raw or as a JSON string), a urlencoded form or a multipart form; the
 * "token" header is the AES-encrypted user token and the "params" header the signed {a: time, b: clientId, c: sign}.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

class Call {

    final String path;
    final JsonObject body;
    final String clientId;
    /** The user whose token came with the call, or null. */
    final Store.User user;
    /** The body's text as sent (a JSON string unwrapped), for bodies that are neither JSON nor AES. */
    String text = "";
    /** Names of the file parts of a multipart body. */
    final java.util.List<String> files = new java.util.ArrayList<>();

    Call(BackendServer server, HttpExchange exchange, String path) throws IOException {
        this.path = path;
        JsonObject params = asObject(BackendServer.parseJson(headerOr(exchange, "params", "")));
        this.clientId = params != null && params.has("b") ? params.get("b").getAsString() : null;
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = headerOr(exchange, "Content-Type", "");
        JsonObject parsed;
        if (contentType.startsWith("multipart/")) {
            parsed = parseMultipart(raw, contentType);
        } else if (contentType.startsWith("application/x-www-form-urlencoded") && raw.length > 0 && raw[0] != '{' && raw[0] != '"') {
            parsed = BackendServer.parseForm(new String(raw, StandardCharsets.UTF_8));
        } else {
            parsed = decodeText(server.crypto, new String(raw, StandardCharsets.UTF_8).trim());
        }
        JsonObject query = BackendServer.parseForm(exchange.getRequestURI().getRawQuery());
        for (String name : query.keySet()) {
            if (!parsed.has(name)) parsed.add(name, query.get(name));
        }
        this.body = parsed;
        String token = headerOr(exchange, "token", "").trim();
        String plainToken = token.isEmpty() ? null : server.crypto.aesDecrypt(token, clientId);
        this.user = plainToken == null || plainToken.isEmpty() ? null : server.store.usersByToken.get(plainToken);
        BackendServer.log(exchange.getRequestMethod() + " " + path + " " + body
                + (user != null ? " (user " + user.id + ")" : ""));
    }

    private JsonObject decodeText(Crypto crypto, String text) {
        if (text.isEmpty()) return new JsonObject();
        JsonElement json = BackendServer.parseJson(text);
        if (json != null && json.isJsonObject()) return json.getAsJsonObject();
        if (json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            text = json.getAsString();
        }
        this.text = text;
        String plain = crypto.aesDecrypt(text, clientId);
        JsonObject object = plain == null ? null : asObject(BackendServer.parseJson(plain));
        if (object == null) {
            BackendServer.log("body kept as text (neither JSON nor AES under a known session key)");
            return new JsonObject();
        }
        return object;
    }

    private JsonObject parseMultipart(byte[] raw, String contentType) {
        JsonObject form = new JsonObject();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return form;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                files.add(name.group(1));
            } else {
                form.addProperty(name.group(1),
                        new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The calling user; a call without a known token takes the token-error path. */
    Store.User requireUser() throws BackendServer.ApiError {
        if (user == null) throw new BackendServer.ApiError(BackendServer.CODE_TOKEN_ERROR, "token invalid, please log in");
        return user;
    }

    String str(String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    int integer(String name, int fallback) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    long number(String name, long fallback) {
        try {
            return Long.parseLong(str(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    boolean has(String name) {
        return body.has(name) && !body.get(name).isJsonNull();
    }

    private static String headerOr(HttpExchange exchange, String name, String fallback) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? fallback : value;
    }

    private static JsonObject asObject(JsonElement json) {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
    }
}
