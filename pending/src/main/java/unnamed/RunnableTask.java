/*
 * Adapts a Runnable to a DelayedTask; task must be set before run executes.
 */
package unnamed;

public final class RunnableTask extends DelayedTask {

    public Runnable task;

    public RunnableTask(long j) {
        super(j);
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
