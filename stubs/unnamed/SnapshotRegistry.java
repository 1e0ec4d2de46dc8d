/*
 * Stand-in for the Compose runtime (served only by Google's repository): the snapshot globals: the
 * global snapshot (the one that is current where no other is), the lock and the apply observers
 * registered under it. advanceGlobal starts a new global snapshot, so reads after it see everything
 * applied before.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static CrossThread globalSnapshot = new CrossThread(null, null);
    public static List applyObservers = new ArrayList();

    private SnapshotRegistry() {
    }

    public static void advanceGlobal(CrossThread snapshot) {
        synchronized (lock) {
            if (snapshot == globalSnapshot) {
                globalSnapshot = new CrossThread(null, null);
            }
        }
    }

    public static CrossThread currentSnapshot() {
        CrossThread current = CrossThread.current();
        return current != null ? current : globalSnapshot;
    }

    /** The block advance runs when all that is wanted is a fresh global snapshot. */
    public static final Function0<Unit> noOp = () -> Unit.INSTANCE;

    /**
     * Runs block under the lock and then starts a new global snapshot (advanceGlobalSnapshot), so
     * that a registration made right after reads everything applied before it.
     */
    public static Object advance(Function0 block) {
        synchronized (lock) {
            Object result = block.invoke();
            advanceGlobal(globalSnapshot);
            return result;
        }
    }
}
