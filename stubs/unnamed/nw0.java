/*
 * Stand-in for the Compose runtime: a renamed holder of updateChangedFlags. See InvalidationRef.
 */
package unnamed;

public final class nw0 {
    private nw0() {
    }

    /** The flags a restart block passes its body. See InvalidationRef. */
    public static int k0(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }
}
