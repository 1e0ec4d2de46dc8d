/*
 * Stand-in for WorkManager's OneTimeWorkRequest (androidx.work, served only by Google's
 * repository): a work that runs until its worker returns success or fails, and again after a
 * backoff each time the worker asks for a retry. OneTimeWorkRequestBuilder in OneTimeWorkRequest.kt
 * makes the builder from a reified worker type.
 */
package androidx.work;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        OneTimeWorkRequest create() {
            return new OneTimeWorkRequest(this);
        }
    }
}
