/*
 * Stand-in for the Compose runtime: a holder of updateChangedFlags. See InvalidationRef.
 */
package unnamed;

public final class Animator {
    private Animator() {
    }

    /** The flags a restart block passes its body. See InvalidationRef. */
    public static int updateChangedFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }

    public static int create(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }
}
