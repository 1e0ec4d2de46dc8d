/*
 * A delayed task that, when run, resumes handler on task; toString appends handler to the base
 * text.
 */
package unnamed;

public final class ScheduledTask extends DelayedTask {
    public final FieldOffsets task;
    public final ResumableContinuation handler;

    /**
     * time is handed to DelayedTask.
     */
    public ScheduledTask(FieldOffsets task, long time, ResumableContinuation handler) {
        super(time);
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.resumeOn(task);
    }

    @Override
    public String toString() {
        return new StringBuilder(super.toString()).append(handler).toString();
    }
}
