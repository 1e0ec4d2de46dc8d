/*
 * Stand-in for the Compose runtime: the renamed holder of Composer.Empty. See EmptyMarker.
 */
package unnamed;

public final class m60 {
    public static final vt2 a = EmptyMarker.EMPTY;

    private m60() {
    }
}
