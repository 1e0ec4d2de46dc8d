/*
 * Stand-in for the Compose runtime: updateChangedFlags under the name a restart block of the
 * gallery calls it by. See InvalidationRef.
 */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }
}
