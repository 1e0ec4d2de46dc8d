/*
 * Computes a value at most once per publish and caches it in the volatile y. While y still holds
 * EmptyMarker.UNINITIALIZED, getValue runs the initializer and stores the result with a
 * compare-and-set through VALUE_UPDATER, so only the first writer's result is kept.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;

public final class SafeLazy implements Lazy, Serializable {
    // Looked up by name through VALUE_UPDATER.
    public volatile Object y;
    public volatile ComposeAction initializer;
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "y");

    @Override
    public final Object getValue() {
        Object obj = this.y;
        EmptyMarker marker = EmptyMarker.UNINITIALIZED;
        if (obj != marker) {
            return obj;
        }
        ComposeAction initializer = this.initializer;
        if (initializer != null) {
            Object obj2 = initializer.invoke();
            // Racing threads may each run the initializer, but only the one whose compareAndSet
            // replaces the marker keeps its result; the others' results are discarded.
            if (VALUE_UPDATER.compareAndSet(this, marker, obj2)) {
                this.initializer = null;
                return obj2;
            }
        }
        // Reached when the initializer is already null or another thread's compareAndSet won;
        // returns whatever y holds now.
        return this.y;
    }

    @Override
    public final boolean isInitialized() {
        return this.y != EmptyMarker.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return this.y != EmptyMarker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
