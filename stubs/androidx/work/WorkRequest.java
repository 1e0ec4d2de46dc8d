/*
 * Stand-in for WorkManager's WorkRequest (androidx.work, served only by Google's repository): what
 * to run and when. It names the worker class, which WorkManager constructs with the application
 * context and a WorkerParameters, and holds the constraints, the input data and the initial delay.
 * The builder methods return the concrete builder, so calls chain up to build.
 */
package androidx.work;

import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    final Class<? extends ListenableWorker> workerClass;
    final Constraints constraints;
    final Data inputData;
    final long initialDelayMillis;

    WorkRequest(Builder<?, ?> builder) {
        this.workerClass = builder.workerClass;
        this.constraints = builder.constraints;
        this.inputData = builder.inputData;
        this.initialDelayMillis = builder.initialDelayMillis;
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        final Class<? extends ListenableWorker> workerClass;
        Constraints constraints = Constraints.NONE;
        Data inputData = Data.EMPTY;
        long initialDelayMillis;
        boolean expedited;

        Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
        }

        public final B setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return self();
        }

        public final B setInitialDelay(long duration, TimeUnit timeUnit) {
            this.initialDelayMillis = timeUnit.toMillis(duration);
            return self();
        }

        public final B setInputData(Data inputData) {
            this.inputData = inputData;
            return self();
        }

        /**
         * Marks the work as one that must start as soon as its constraints allow. With no quota
         * for expedited jobs on this host the policy never applies.
         */
        public final B setExpedited(OutOfQuotaPolicy policy) {
            this.expedited = true;
            return self();
        }

        public final W build() {
            // An expedited work exists to start at once; a delay would contradict it.
            if (expedited && initialDelayMillis > 0) {
                throw new IllegalArgumentException("Expedited work cannot be delayed");
            }
            return create();
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        abstract W create();
    }
}
