/*
 * Stand-in for Compose foundation: a holder of the size modifier. See SizeElement.
 */
package unnamed;

public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeElement.size(modifier, size);
    }
}
