/*
 * Stand-in for the Compose runtime's change recorder as ReusableContentHost deactivates its group
 * (LambdaDispatcher kind 17): operations recorded while composing wait in pending until a flush
 * moves them, in order, onto the change list that is applied once the pass ends.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class ChangeRecorder {
    public final ChangeList changeList = new ChangeList();
    final ArrayList<Operations> pending = new ArrayList<>();

    /** Moves what waits onto the change list; the flag tells a flush at the end of the pass. */
    public void flush(boolean atEnd) {
        for (Operations operation : pending) {
            changeList.operations.push(operation);
        }
        pending.clear();
    }

    /** The operations to apply, last recorded on top. */
    public static final class ChangeList {
        public final ArrayDeque<Operations> operations = new ArrayDeque<>();
    }
}
