/*
 * Stand-in for WorkManager's PeriodicWorkRequest (androidx.work, served only by Google's
 * repository): a work that runs again one interval after each run has ended, whether that run
 * succeeded or failed, until it is cancelled. A retry inside a period waits for the backoff instead.
 */
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequest {
    final long intervalMillis;

    PeriodicWorkRequest(Builder builder) {
        super(builder);
        this.intervalMillis = builder.intervalMillis;
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        private final long intervalMillis;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            this.intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
        }

        @Override
        PeriodicWorkRequest create() {
            return new PeriodicWorkRequest(this);
        }
    }
}
