package com.galmetix.sdk.library.core.walking.async;

import com.galmetix.sdk.library.core.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs payloads with one secret key.
 */
public class PayloadSigner {
    private final String key;

    public PayloadSigner(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Puts the HMAC of the other fields into the payload's "signature" field.
     */
    public void sign(JSONObject payload) {
        try {
            payload.put(JsonUtils.SIGNATURE, JsonUtils.signature(payload, key));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
