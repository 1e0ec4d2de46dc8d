/*
 * Stand-in for WorkManager's ListenableWorker (androidx.work, served only by Google's repository):
 * the base of every worker. WorkManager constructs a worker through its (Context,
 * WorkerParameters) constructor for each run, calls startWork, and reads the Result from the
 * future; a future that fails counts as a failed run, and cancelling the future stops the work.
 */
package androidx.work;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return workerParams.inputData;
    }

    public abstract CompletableFuture<Result> startWork();

    /**
     * How a run ended: success finishes a one-time work (a periodic one waits for its next
     * period), retry runs it again after the backoff.
     */
    public static final class Result {
        private static final Result SUCCESS = new Result(false);
        private static final Result RETRY = new Result(true);

        final boolean retry;

        private Result(boolean retry) {
            this.retry = retry;
        }

        public static Result success() {
            return SUCCESS;
        }

        public static Result retry() {
            return RETRY;
        }
    }
}
