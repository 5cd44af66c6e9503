/*
 * Runs event save and send tasks on the calling thread against fake trackers kept in the module
 * registry. It checks what each tracker receives and what the result callback gets. Each fake
 * tracker saves into a list chosen at registration and reports into the shared reported list, and
 * each task's callback appends to results. The tests show three things: saving reaches only the
 * selected keys and stores a payload signed with the task's secret; a payload changed after
 * signing is not saved and yields a null result; and sending passes the payload through unsigned.
 */
package com.galmetix.sdk.library.core.walking.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmetix.sdk.library.core.json.JsonUtils;
import com.galmetix.sdk.library.core.model.Tracker;
import com.galmetix.sdk.library.core.model.TrackerHandle;
import com.galmetix.sdk.library.core.registry.ModuleRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTaskTest {
    private final List<String> saved = new ArrayList<>();
    private final List<String> reported = new ArrayList<>();
    private final List<String> results = new ArrayList<>();

    /**
     * Giving each tracker its own save list lets a test tell selected trackers from the others,
     * while every report goes to one shared list.
     */
    private Tracker register(String key, final List<String> saves) {
        Tracker tracker = new Tracker() {
            public void save(String payload, long timestamp) {
                saves.add(payload);
            }

            public void report(String payload, long timestamp) {
                reported.add(payload);
            }
        };
        ModuleRegistry.register(new TrackerHandle(key, tracker));
        return tracker;
    }

    private void run(EventTask task) {
        // The inline executor runs the background work on this thread, and idling the main looper
        // then runs anything the task posted there before the assertions read the lists.
        task.executeOnExecutor(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TaskModel.TaskParams params() {
        // Tasks built from these params use "secret" as the signing key and pass their result to
        // results.
        return new TaskModel.TaskParams("secret", results::add);
    }

    @Test
    public void saveSignsForSelectedTrackersOnly() throws Exception {
        List<String> other = new ArrayList<>();
        register("save-in", saved);
        register("save-out", other);
        JSONObject payload = new JSONObject().put("event", "open").put("n", 2);

        run(new EventSaveTask(params(), new HashSet<>(Collections.singleton("save-in")), payload, 5L));

        assertEquals(1, saved.size());
        assertTrue(other.isEmpty());
        JSONObject out = new JSONObject(saved.get(0));
        assertEquals("open", out.getString("event"));
        // The saved copy verifies with "secret" but not with any other key, which shows the task
        // signed it with its own secret.
        assertFalse(JsonUtils.isTampered(out, "secret"));
        assertTrue(JsonUtils.isTampered(out, "other"));
        // The callback received exactly the strings that were saved.
        assertEquals(saved, results);
    }

    @Test
    public void tamperedPayloadIsNotSaved() throws Exception {
        register("tamper", saved);
        JSONObject payload = new JSONObject().put("event", "open");
        new PayloadSigner("secret").sign(payload);
        // Changing a field after signing leaves a signature that no longer matches the content.
        payload.put("event", "close");

        run(new EventSaveTask(params(), new HashSet<>(Collections.singleton("tamper")), payload, 5L));

        assertTrue(saved.isEmpty());
        assertEquals(Collections.singletonList((String) null), results);
    }

    @Test
    public void sendReportsUnsigned() throws Exception {
        register("send", saved);
        JSONObject payload = new JSONObject().put("event", "open");

        run(new EventSendTask(params(), new HashSet<>(Collections.singleton("send")), payload, 5L));

        assertEquals(Collections.singletonList(payload.toString()), reported);
        // The reported string equals the input's toString and has no signature field, so sending
        // adds nothing to the payload.
        assertFalse(new JSONObject(reported.get(0)).has("signature"));
        assertTrue(saved.isEmpty());
        assertEquals(reported, results);
    }
}
