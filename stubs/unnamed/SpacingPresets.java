/*
 * Stand-in for the screens' spacing: the space they keep at their sides (16 dp), under the name the
 * directory rows read it by. See Spacing.
 */
package unnamed;

public final class SpacingPresets {
    public static final float STANDARD = Spacing.horizontal;

    private SpacingPresets() {
    }
}
