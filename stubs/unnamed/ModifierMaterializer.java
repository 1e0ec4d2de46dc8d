/*
 * Stand-in for Compose: a holder of materializeModifier. See MotionUtils.
 */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * No modifier in this stand-in is composed from the composer: its elements are plain
     * records, so the chain is already what the node takes.
     */
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }
}
