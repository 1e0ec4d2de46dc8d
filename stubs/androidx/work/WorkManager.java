/*
 * Stand-in for WorkManager (androidx.work, served only by Google's repository): runs the app's
 * workers in this process. Work is kept by unique name, in memory, for as long as the application
 * lives. All bookkeeping happens on one background thread, in the order the calls came in. A work
 * starts at once unless it has an initial delay, a backoff or a period to wait out. Those waits
 * are posted on the main looper, as Android's own delayed work is, so they follow the device's
 * uptime clock. A work that needs a network waits until the ConnectivityManager reports one. Each
 * run constructs the worker anew and reads its result: success finishes a one-time work and
 * starts the work appended after it, retry runs it again after an exponential backoff (30 s,
 * doubled per attempt, at most 5 h), and a thrown exception fails it together with what was
 * appended to it. A periodic work is due again one interval after each run ends.
 */
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkManager {
    private static final long BACKOFF_MILLIS = 30_000L;
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private static WorkManager instance;

    private final Context context;
    /**
     * At most one thread, which ends when idle, so a WorkManager left behind holds no thread.
     */
    private final ThreadPoolExecutor serial = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler timers = new Handler(Looper.getMainLooper());
    /**
     * The unfinished works under each unique name, oldest first; a name goes once its last work
     * has ended.
     */
    private final HashMap<String, ArrayList<Work>> unique = new HashMap<>();
    private final ArrayList<Work> waitingForNetwork = new ArrayList<>();
    private ConnectivityManager.NetworkCallback networkCallback;

    private WorkManager(Context context) {
        this.context = context;
    }

    /**
     * One WorkManager per application. A new application (each Robolectric test makes one) gets
     * a new WorkManager, and the previous one's work is cancelled, as a process's work ends with
     * the process.
     */
    public static synchronized WorkManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            if (instance != null) {
                instance.shutdown();
            }
            instance = new WorkManager(application);
        }
        return instance;
    }

    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, OneTimeWorkRequest request) {
        serial.execute(() -> {
            ArrayList<Work> works = unique.computeIfAbsent(uniqueWorkName, name -> new ArrayList<>());
            Work work = new Work(uniqueWorkName, request);
            if (existingWorkPolicy == ExistingWorkPolicy.APPEND_OR_REPLACE && !works.isEmpty()) {
                // Runs once the last unfinished work has succeeded.
                works.get(works.size() - 1).next = work;
                works.add(work);
                return;
            }
            for (Work existing : new ArrayList<>(works)) {
                cancel(existing);
            }
            works = unique.computeIfAbsent(uniqueWorkName, name -> new ArrayList<>());
            works.add(work);
            enqueue(work);
        });
    }

    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy existingPeriodicWorkPolicy, PeriodicWorkRequest request) {
        serial.execute(() -> {
            ArrayList<Work> works = unique.computeIfAbsent(uniqueWorkName, name -> new ArrayList<>());
            if (existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.KEEP && !works.isEmpty()) {
                return;
            }
            Work work = new Work(uniqueWorkName, request);
            works.add(work);
            enqueue(work);
        });
    }

    public void cancelUniqueWork(String uniqueWorkName) {
        serial.execute(() -> {
            ArrayList<Work> works = unique.get(uniqueWorkName);
            if (works != null) {
                for (Work work : new ArrayList<>(works)) {
                    cancel(work);
                }
            }
        });
    }

    private void enqueue(Work work) {
        work.state = Work.ENQUEUED;
        startAfter(work, work.request.initialDelayMillis);
    }

    private void startAfter(Work work, long delayMillis) {
        if (delayMillis > 0) {
            timers.postDelayed(work, delayMillis);
        } else {
            start(work);
        }
    }

    private void start(Work work) {
        if (work.state != Work.ENQUEUED) {
            return;
        }
        if (work.request.constraints.requiredNetworkType == NetworkType.CONNECTED && !isConnected()) {
            waitingForNetwork.add(work);
            listenForNetwork();
            return;
        }
        work.state = Work.RUNNING;
        CompletableFuture<ListenableWorker.Result> future;
        try {
            ListenableWorker worker = work.request.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(work.request.inputData));
            future = worker.startWork();
        } catch (ReflectiveOperationException | RuntimeException e) {
            future = CompletableFuture.failedFuture(e);
        }
        work.running = future;
        future.whenComplete((result, error) -> serial.execute(() -> finished(work, result, error)));
    }

    private void finished(Work work, ListenableWorker.Result result, Throwable error) {
        // A cancelled work's late result is dropped.
        if (work.state != Work.RUNNING) {
            return;
        }
        work.running = null;
        work.state = Work.ENQUEUED;
        if (error == null && result.retry) {
            work.runAttemptCount++;
            long backoff = BACKOFF_MILLIS << Math.min(work.runAttemptCount - 1, 20);
            startAfter(work, Math.min(backoff, MAX_BACKOFF_MILLIS));
            return;
        }
        if (work.request instanceof PeriodicWorkRequest) {
            work.runAttemptCount = 0;
            startAfter(work, ((PeriodicWorkRequest) work.request).intervalMillis);
            return;
        }
        if (error == null) {
            ended(work, Work.SUCCEEDED);
            if (work.next != null) {
                enqueue(work.next);
            }
            return;
        }
        // A failed work fails what was appended to it.
        for (Work failed = work; failed != null; failed = failed.next) {
            ended(failed, Work.FAILED);
        }
    }

    /**
     * Cancels a work and what was appended to it; a running worker's coroutine is cancelled.
     */
    private void cancel(Work work) {
        for (Work cancelled = work; cancelled != null && cancelled.state < Work.SUCCEEDED; cancelled = cancelled.next) {
            timers.removeCallbacks(cancelled);
            waitingForNetwork.remove(cancelled);
            CompletableFuture<ListenableWorker.Result> running = cancelled.running;
            ended(cancelled, Work.CANCELLED);
            if (running != null) {
                running.cancel(true);
            }
        }
    }

    private void ended(Work work, int state) {
        work.state = state;
        work.running = null;
        ArrayList<Work> works = unique.get(work.uniqueName);
        if (works != null && works.remove(work) && works.isEmpty()) {
            unique.remove(work.uniqueName);
        }
    }

    /**
     * The device counts as connected unless the ConnectivityManager reports no connected active
     * network.
     */
    private boolean isConnected() {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        if (connectivity == null) {
            return true;
        }
        NetworkInfo active = connectivity.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    /**
     * Registered once the first work has to wait; each network that becomes the default lets the
     * waiting works try again.
     */
    private void listenForNetwork() {
        if (networkCallback != null) {
            return;
        }
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                serial.execute(() -> {
                    ArrayList<Work> waiting = new ArrayList<>(waitingForNetwork);
                    waitingForNetwork.clear();
                    for (Work work : waiting) {
                        start(work);
                    }
                });
            }
        };
        connectivity.registerDefaultNetworkCallback(networkCallback);
    }

    private void shutdown() {
        serial.execute(() -> {
            for (ArrayList<Work> works : new ArrayList<>(unique.values())) {
                for (Work work : new ArrayList<>(works)) {
                    cancel(work);
                }
            }
            if (networkCallback != null) {
                context.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            }
        });
    }

    /**
     * One enqueued request and where it stands. As a Runnable it is the timer that ends a wait.
     */
    private final class Work implements Runnable {
        static final int BLOCKED = 0;
        static final int ENQUEUED = 1;
        static final int RUNNING = 2;
        static final int SUCCEEDED = 3;
        static final int FAILED = 4;
        static final int CANCELLED = 5;

        final String uniqueName;
        final WorkRequest request;
        int state = BLOCKED;
        int runAttemptCount;
        /**
         * The work appended after this one (APPEND_OR_REPLACE), blocked until this one succeeds.
         */
        Work next;
        CompletableFuture<ListenableWorker.Result> running;

        Work(String uniqueName, WorkRequest request) {
            this.uniqueName = uniqueName;
            this.request = request;
        }

        @Override
        public void run() {
            serial.execute(() -> start(this));
        }
    }
}
