/*
 * Stand-in for the Compose runtime: a holder of Composer.Empty. See EmptyMarker.
 */
package unnamed;

public final class ComposerKeys {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private ComposerKeys() {
    }
}
