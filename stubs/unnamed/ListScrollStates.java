/*
 * Stand-in for Compose foundation's rememberLazyListState(): a list state remembered at its place,
 * starting at the first item. See LazyListScrollState.
 */
package unnamed;

public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static LazyListScrollState rememberState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new ai1();
            composer.updateRememberedValue(remembered);
        }
        return (LazyListScrollState) remembered;
    }
}
