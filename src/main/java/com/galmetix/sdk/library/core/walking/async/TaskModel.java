package com.galmetix.sdk.library.core.walking.async;

/**
 * Types shared by the event tasks.
 */
public class TaskModel {

    /**
     * Receives a task's result on the main thread; null when the task produced none.
     */
    public interface Callback {
        void onResult(String result);
    }

    /**
     * The secret key that signs payloads and an optional result callback.
     */
    public static class TaskParams {
        private final String secretKey;
        /**
         * May be null. Tasks then skip delivering their result.
         */
        private final Callback callback;

        public TaskParams(String secretKey, Callback callback) {
            this.secretKey = secretKey;
            this.callback = callback;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public Callback getCallback() {
            return callback;
        }
    }
}
