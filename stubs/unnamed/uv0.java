/*
 * Stand-in for Compose UI: the renamed holder of the Updater helpers (see NodeUpdater), and of the
 * Reply icon (w; see MaterialIcons).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class uv0 {
    private uv0() {
    }

    public static void K(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void H(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    /** AutoMirrored Reply. */
    public static s61 w() {
        return MaterialIcons.reply();
    }
}
