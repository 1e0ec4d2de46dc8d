/*
 * Stand-in for the Compose runtime: a holder of Composer.Empty. See EmptyMarker.
 */
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
    public static final EmptyMarker empty = EmptyMarker.EMPTY;

    private ComposerDefaults() {
    }
}
