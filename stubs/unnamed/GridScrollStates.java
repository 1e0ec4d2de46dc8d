/*
 * Stand-in for Compose foundation's rememberLazyGridState(): a grid state remembered at its place,
 * starting at the first item. See LazyGridScrollState.
 */
package unnamed;

public final class GridScrollStates {
    private GridScrollStates() {
    }

    public static LazyGridScrollState rememberState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new ContinuationHandler();
            composer.updateRememberedValue(remembered);
        }
        return (LazyGridScrollState) remembered;
    }
}
