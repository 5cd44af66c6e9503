/*
 * Reports an event to registered trackers without signing it. The payload is serialized as-is,
 * with no tamper check. deliverResult calls report with the task's timestamp on every tracker
 * whose key is in the task's key set, then defers to EventTask.
 */
package com.galmetix.sdk.library.core.walking.async;

import com.galmetix.sdk.library.core.model.TrackerHandle;
import com.galmetix.sdk.library.core.registry.ModuleRegistry;

import java.util.HashSet;

import org.json.JSONObject;

public class EventSendTask extends EventTask {
    public EventSendTask(TaskModel.TaskParams params, HashSet<String> keys, JSONObject payload, long timestamp) {
        super(params, keys, payload, timestamp);
    }

    /**
     * When no ModuleRegistry instance exists, nothing is reported.
     */
    private void reportEvent(String str) {
        ModuleRegistry moduleRegistry = ModuleRegistry.getInstance();
        if (moduleRegistry != null) {
            for (TrackerHandle next : moduleRegistry.getHandles()) {
                if (this.keys.contains(next.getKey())) {
                    next.getTracker().report(str, this.timestamp);
                }
            }
        }
    }

    protected String buildPayload(Object... objArr) {
        return this.payload.toString();
    }

    @Override
    protected void deliverResult(String str) {
        // Unlike the save task, the string is reported without checking whether it is empty.
        reportEvent(str);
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
