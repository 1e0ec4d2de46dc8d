/*
 * Stand-in for Compose foundation's ScrollState and the scroll modifiers that use it
 * (verticalScroll, horizontalScroll). Nothing is measured here, so nothing overflows and nothing
 * scrolls: the scrolled content shows whole, and the state stays at the start where it was
 * remembered. The modifier keeps the state in the chain, so a new state gives a new modifier, as
 * in Compose. The screens reach these through several holders (bb1, AppContainer, LayoutExtras,
 * ScrollModifiers).
 */
package unnamed;

public final class ScrollState {
    private ScrollState() {
    }

    /** rememberScrollState(): one state per place, kept across passes. */
    static ScrollState remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** modifier.verticalScroll(state) or horizontalScroll(state). */
    static Modifier2 scroll(Modifier modifier, ScrollState state, Orientation orientation) {
        return modifier.then(new ScrollElement(state, orientation));
    }

    private static final class ScrollElement implements Modifier.Element {
        private final ScrollState state;
        private final Orientation orientation;

        ScrollElement(ScrollState state, Orientation orientation) {
            this.state = state;
            this.orientation = orientation;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScrollElement && ((ScrollElement) other).state == state
                    && ((ScrollElement) other).orientation == orientation;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + orientation.hashCode();
        }

        @Override
        public String toString() {
            return orientation == Orientation.Vertical ? "verticalScroll" : "horizontalScroll";
        }
    }
}
