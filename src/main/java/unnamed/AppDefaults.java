/*
 * Starting values of the app's state flows: defaultState is the media cache's state before its
 * first housekeeping run, when nothing is known of it yet.
 */
package unnamed;

public final class AppDefaults {
    public static final Object defaultState = "unknown";

    private AppDefaults() {
    }
}
