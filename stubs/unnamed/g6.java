/*
 * Stand-in for Compose UI, an R8-merged holder of modifiers: G is Modifier.onSizeChanged, R is
 * WindowInsets.union. Nothing is measured here, so a size listener is recorded on the modifier chain
 * but never told a size; insets are the names of the system's bars (see InsetsPadding).
 */
package unnamed;

public final class g6 {
    private g6() {
    }

    /** Modifier.onSizeChanged(onSizeChanged): the listener stays on the chain as an element. */
    public static Modifier2 G(Modifier modifier, yx0 onSizeChanged) {
        return modifier.then(new SizeListener(onSizeChanged));
    }

    /** first.union(second): the insets of both. */
    public static String R(String first, String second) {
        return first + "+" + second;
    }

    /** What onSizeChanged leaves on a modifier chain. */
    public static final class SizeListener implements Modifier.Element {
        public final yx0 onSizeChanged;

        SizeListener(yx0 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }
    }
}
