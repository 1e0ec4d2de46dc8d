/*
 * Stand-in for Compose: the renamed holder of materializeModifier. See MotionUtils.
 */
package unnamed;

public final class ml3 {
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
