/*
 * Stand-in for Compose: the renamed holder of materializeModifier (see MotionUtils), and of an
 * icon a screen builds once from its path data.
 */
package unnamed;

public final class ml3 {
    /** An icon a screen builds once from its path data and keeps here. */
    public static s61 v;

    private ml3() {
    }

    /**
     * No modifier in this stand-in is composed from the composer: its elements are plain
     * records, so the chain is already what the node takes.
     */
    public static Modifier2 Z(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }
}
