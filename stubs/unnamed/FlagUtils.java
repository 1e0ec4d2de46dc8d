/*
 * Stand-in for the Compose runtime: updateChangedFlags under the name the voice message's restart
 * block (ComposeInvoker) calls it by. See InvalidationRef.
 */
package unnamed;

public final class FlagUtils {
    private FlagUtils() {
    }

    public static int updateFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }
}
