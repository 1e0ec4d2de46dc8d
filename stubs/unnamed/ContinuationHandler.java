/*
 * Stand-in for Compose foundation: the name of LazyGridState that the media lists use, and the
 * last of its names, so every grid state the stand-in remembers fits both. See
 * LazyGridScrollState.
 */
package unnamed;

public final class ContinuationHandler extends LazyGridScrollState {
    ContinuationHandler() {
    }

    /** A grid item's span unless its line says otherwise: one column. */
    public static final SpanInfo DEFAULT_SPAN = new SpanInfo(1);

    /*
     * The grid's measure state under the same name: the line layout to use (preset, when
     * usePreset, else the layout state's value) and the measurer of one item.
     */
    public boolean usePreset;
    public Sequence preset;
    public State layout;
    public ItemMeasurer measurer;
}
