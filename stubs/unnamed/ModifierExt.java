/*
 * Stand-in for Compose foundation: a holder of safeContentPadding. See InsetsPadding.
 */
package unnamed;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static Modifier2 safeContentPadding(Modifier modifier) {
        return InsetsPadding.safeContent(modifier);
    }
}
