/*
 * Stand-in backend (see BackendServer): reads the app's encrypted bodies and headers as the app writes them.
 * The app sends its AES session key (ServerConfig.sessionKey, 16 characters) in the init call, under the server's RSA
 * public key (com.zx.net.init.module.requestInit); after that, bodies and the token header are AES/ECB/PKCS5 with that
 * key, Base64 (com.zx.net.init.util.SecurityUtil).
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class Crypto {

    /** One key pair a process, so that every server started in it answers to the key the app was handed. */
    private static final KeyPair RSA = generate();

    private final KeyPair rsa = RSA;
    /** Session keys by client id (the "clid" of the init call, the "b" of the params header). */
    final Map<String, String> sessionKeys = new ConcurrentHashMap<>();
    private final List<String> recentKeys = new CopyOnWriteArrayList<>();

    private static KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    void addSessionKey(String clientId, String key) {
        if (clientId != null) sessionKeys.put(clientId, key);
        recentKeys.remove(key);
        recentKeys.add(0, key);
    }

    /** RSA-decrypts Base64 text in key-sized blocks; null when it isn't that. */
    String rsaDecrypt(String base64) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64);
            PrivateKey key = rsa.getPrivate();
            int block = 128;
            if (data.length == 0 || data.length % block != 0) return null;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            java.io.ByteArrayOutputStream plain = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                cipher.init(Cipher.DECRYPT_MODE, key);
                plain.write(cipher.doFinal(data, i, block));
            }
            return plain.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES-decrypts Base64 text with the client's session key (or, not knowing the client, each key seen); null when none fits. */
    String aesDecrypt(String base64, String clientId) {
        List<String> keys = new ArrayList<>();
        String own = clientId == null ? null : sessionKeys.get(clientId);
        if (own != null) keys.add(own);
        keys.addAll(recentKeys);
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (data.length == 0 || data.length % 16 != 0) return null;
        for (String key : keys) {
            String plain = aesDecrypt(key, data);
            if (plain != null) return plain;
        }
        return null;
    }

    /** AES/ECB/PKCS5 as SecurityUtil writes it; null unless the key gives readable text. */
    private static String aesDecrypt(String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            String plain = StandardCharsets.UTF_8.newDecoder()
                    .decode(java.nio.ByteBuffer.wrap(cipher.doFinal(data))).toString();
            return plain.chars().noneMatch(c -> c < 0x20 && c != '\n' && c != '\r' && c != '\t') ? plain : null;
        } catch (Exception e) {
            return null;
        }
    }
}
