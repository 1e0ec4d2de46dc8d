/*
 * Provides two shared Symbol markers, named CLOSED_EMPTY and REMOVED_TASK.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class TaskSentinels {
    public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");
    public static final Symbol removedTask = new Symbol("REMOVED_TASK");
}
