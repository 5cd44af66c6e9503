package com.galmetix.sdk.library.core.walking.async;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Base of the tasks that hand one event payload to the trackers whose key is in the key set.
 */
public abstract class EventTask extends AsyncTask<Object, Object, Object> {
    protected final TaskModel.TaskParams params;
    protected final HashSet<String> keys;
    protected final JSONObject payload;
    protected final long timestamp;
    protected final PayloadSigner signer;

    public EventTask(TaskModel.TaskParams params, HashSet<String> keys, JSONObject payload, long timestamp) {
        this.params = params;
        this.keys = keys;
        this.payload = payload;
        this.timestamp = timestamp;
        // The signer is built once per task from the params' key, so params must not be null.
        this.signer = new PayloadSigner(params.getSecretKey());
    }

    /**
     * Hands the result to the params' callback, when one is given.
     */
    protected void deliverResult(String result) {
        // The callback is optional. A task without one drops its result.
        if (params.getCallback() != null) {
            params.getCallback().onResult(result);
        }
    }
}
