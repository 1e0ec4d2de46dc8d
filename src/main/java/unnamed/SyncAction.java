/*
 * A check that says whether its action may run now; AlwaysDisabledCheck is the one that never
 * lets it, BooleanStateHolder the one that asks a mutable state (BooleanStateHolder's first-commit
 * text names this ToggleState, which is the switch's state in ClickHandler).
 */
package unnamed;

public interface SyncAction {
    boolean isEnabled();
}
