package com.galmetix.sdk.library.core.json;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Payload signatures: HMAC-SHA256, as lowercase hex, over the payload's fields other than
 * "signature", sorted by name.
 */
public class JsonUtils {
    /**
     * Field name that signature() leaves out of the signed text and that PayloadSigner.sign writes
     * the result into.
     */
    public static final String SIGNATURE = "signature";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * True when the payload carries a signature that does not match the rest of it under key; a
     * payload without a signature is not tampered.
     */
    public static boolean isTampered(JSONObject payload, String key) {
        if (!payload.has(SIGNATURE)) {
            return false;
        }
        String expected = signature(payload, key);
        // MessageDigest.isEqual compares every byte rather than stopping at the first difference,
        // so the time taken does not depend on where the values differ.
        return !MessageDigest.isEqual(expected.getBytes(UTF_8), payload.optString(SIGNATURE).getBytes(UTF_8));
    }

    /**
     * The signature of the payload's fields other than "signature" under key.
     */
    public static String signature(JSONObject payload, String key) {
        // The TreeMap sorts fields by name, so the signed text does not depend on JSONObject key
        // order. Fields a=1 and b="x" sign the bytes of "{a=1, b=x}".
        TreeMap<String, String> fields = new TreeMap<>();
        Iterator<String> names = payload.keys();
        while (names.hasNext()) {
            String name = names.next();
            if (!SIGNATURE.equals(name)) {
                // Nested objects and arrays enter as their JSON text, and a JSON null enters as
                // "null".
                fields.put(name, String.valueOf(payload.opt(name)));
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(fields.toString().getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Each byte gives two lowercase hex digits (0x0a gives "0a"), so the 32-byte hash
                // is 64 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // HmacSHA256 is a required algorithm on every Java platform, so this is not an
            // expected outcome for any payload.
            throw new IllegalStateException(e);
        }
    }
}
