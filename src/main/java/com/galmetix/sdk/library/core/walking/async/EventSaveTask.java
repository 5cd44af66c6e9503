/*
 * Background task that signs an event payload and hands it to registered trackers for saving.
 * doInBackground builds the payload string, returning null when JsonUtils finds it tampered under
 * the signer's key. onPostExecute passes the result to deliverResult. For a non-empty string,
 * deliverResult calls save with the task's timestamp on every tracker whose key is in the task's
 * key set, then defers to EventTask.
 */
package com.galmetix.sdk.library.core.walking.async;

import android.text.TextUtils;

import com.galmetix.sdk.library.core.json.JsonUtils;
import com.galmetix.sdk.library.core.model.TrackerHandle;
import com.galmetix.sdk.library.core.registry.ModuleRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class EventSaveTask extends EventTask {
    public EventSaveTask(TaskModel.TaskParams params, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(params, keys, payload, timestamp);
    }

    private void saveEvent(String str) {
        ModuleRegistry moduleRegistry = ModuleRegistry.getInstance();
        if (moduleRegistry != null) {
            for (TrackerHandle next : moduleRegistry.getHandles()) {
                if (this.keys.contains(next.getKey())) {
                    next.getTracker().save(str, this.timestamp);
                }
            }
        }
    }

    protected String buildPayload(Object... objArr) {
        // The tamper check runs before signing, so a payload that fails it is neither signed nor
        // saved.
        if (JsonUtils.isTampered(this.payload, this.signer.getKey())) {
            return null;
        }
        this.signer.sign(this.payload);
        return this.payload.toString();
    }

    @Override
    protected void deliverResult(String str) {
        // A null result from the tamper case skips saving, but the base deliverResult still runs.
        if (!TextUtils.isEmpty(str)) {
            saveEvent(str);
        }
        super.deliverResult(str);
    }

    @Override
    protected Object doInBackground(Object[] objArr) {
        return buildPayload(objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
