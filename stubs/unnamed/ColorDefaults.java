/*
 * Stand-in for Compose graphics: the renamed holder of Color's stability flag, which callers read
 * before they compare colours. See Color.
 */
package unnamed;

public final class ColorDefaults {
    public static final int defaultValue = Color.INIT_MARKER;

    private ColorDefaults() {
    }
}
