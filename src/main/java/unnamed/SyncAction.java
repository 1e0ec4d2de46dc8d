/*
 * A check that says whether its action may run now; AlwaysDisabledCheck is the one that never
 * lets it.
 */
package unnamed;

public interface SyncAction {
    boolean isEnabled();
}
