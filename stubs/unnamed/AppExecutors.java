/*
 * Stand-in for androidx.arch.core's ArchTaskExecutor (served only by Google's repository), as
 * ExecutorWrapper reaches it: the one instance (getInstance) and its task executors (executors,
 * the default delegate), of which ioExecutor runs tasks for disk and network work on a pool of
 * daemon threads kept apart from the main thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppExecutors {
    private static AppExecutors instance;

    public final TaskExecutors executors = new TaskExecutors();

    private AppExecutors() {
    }

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    /** The default delegate: its IO executor, four threads named after their number. */
    public static final class TaskExecutors {
        private final AtomicInteger count = new AtomicInteger();
        private final ExecutorService io = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "arch_disk_io_" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        });

        public final Executor ioExecutor = io;
    }
}
