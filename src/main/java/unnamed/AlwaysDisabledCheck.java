/*
 * A SyncAction whose isEnabled always returns false.
 */
package unnamed;

public final class AlwaysDisabledCheck implements SyncAction {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
