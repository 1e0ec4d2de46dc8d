/*
 * Stand-in for Compose: the composition locals the chat screen's bottom bar provides to the screens
 * under it: stateLocal, the bar's ProvidedState, and offsetLocal, how far the bar is moved out of
 * view (zero while it is hidden). Reading one where the bar does not provide it is an error.
 */
package unnamed;

public final class BarLocals {
    public static final ph2<ProvidedState> stateLocal = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalBottomBarState not present");
    });
    public static final ph2<ThresholdValue> offsetLocal = new ph2<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalBottomBarOffset not present");
    });

    private BarLocals() {
    }
}
