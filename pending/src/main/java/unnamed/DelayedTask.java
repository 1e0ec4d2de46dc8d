/*
 * Task scheduled for a nanosecond time and stored in a `DelayedHeap` ordered by that time. `_heap`
 * records the owning heap or the removed sentinel; once the sentinel is set, the task can never be
 * added again. Both `tryAddToHeap` and `removeFromHeap` lock the task first and then the heap, and
 * this fixed order must be kept for every method that takes both locks.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, ThreadSafeHeapNode {

    public long nanoTime;
    /**
     * Either the owning heap or the removed sentinel; volatile so `setHeap` and readers see the
     * latest value without holding the lock.
     */
    private volatile Object _heap;
    /**
     * Position inside the heap's array, used by `removeAt`; starts at -1.
     */
    public int index;

    public DelayedTask(long nanos) {
        this.nanoTime = nanos;
        this.index = -1;
    }

    @Override
    public final void removeFromHeap() {
        synchronized (this) {
            Object obj = this._heap;
            Symbol symbol = TaskSentinels.removedTask;
            // Removing twice is a no-op, because the sentinel is already set.
            if (obj == symbol) {
                return;
            }
            HeapMarker heap = obj instanceof DelayedHeap ? (DelayedHeap) obj : null;
            if (heap != null) {
                synchronized (heap) {
                    Object obj2 = this._heap;
                    if ((obj2 instanceof HeapMarker ? (HeapMarker) obj2 : null) != null) {
                        // The task is taken out of the heap array only when `_heap` still holds a
                        // heap once the heap's lock is held. The sentinel is set afterwards in
                        // every case.
                        heap.removeAt(this.index);
                    }
                }
            }
            this._heap = symbol;
        }
    }

    /**
     * Returns 0 when added, 1 when the event loop's state field reads 1, and 2 when this task was
     * already removed. In cases 1 and 2 nothing is added.
     */
    public final int tryAddToHeap(long now, DelayedHeap delayedTaskQueue, FieldOffsets eventLoop) {
        synchronized (this) {
            if (this._heap == TaskSentinels.removedTask) {
                return 2;
            }
            synchronized (delayedTaskQueue) {
                DelayedTask[] tasks = delayedTaskQueue.tasks;
                DelayedTask first = tasks != null ? tasks[0] : null;
                int i = FieldOffsets.FIELD_COUNT;
                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, FieldOffsets.STATE_OFFSET) == 1) {
                    return 1;
                }
                // `timeNow` moves to the earlier of `now` and the head task's time, but never
                // backwards. Example: `timeNow` 100, head at 90, `now` 120 gives a candidate of
                // 90, and since 90 - 100 < 0 the value stays 100.
                if (first == null) {
                    delayedTaskQueue.timeNow = now;
                } else {
                    long j = first.nanoTime;
                    if (j - now < 0) {
                        now = j;
                    }
                    if (now - delayedTaskQueue.timeNow > 0) {
                        delayedTaskQueue.timeNow = now;
                    }
                }
                // A task due before `timeNow` is clamped up to it; in the example above a task at
                // 95 becomes 100. Times are compared by subtraction so that they still order
                // correctly when the long values wrap around.
                if (this.nanoTime - delayedTaskQueue.timeNow < 0) {
                    this.nanoTime = delayedTaskQueue.timeNow;
                }
                delayedTaskQueue.addTask(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares by difference, not by raw value, so ordering stays correct across long
        // wraparound.
        long j = this.nanoTime - ((DelayedTask) obj).nanoTime;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    public final void setHeap(DelayedHeap delayedTaskQueue) {
        // Reattaching a task after removal fails the requirement check.
        if (this._heap != TaskSentinels.removedTask) {
            this._heap = delayedTaskQueue;
        } else {
            Preconditions.illegalArgument("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
