/*
 * IoUtils is an R8-merged holder; this file, part of the Compose stand-in, holds its Compose parts: a is AndroidView (factory,
 * modifier, update; see AndroidViews); stringResource (see StringResources) and icon getters (see
 * MaterialIcons) under the names one group of screens calls them by; and an icon that a screen
 * builds once from its path data and keeps here. Of the app's own parts it holds BUTTON_CONTENT,
 * the push explainer's install button's content ("Install ntfy").
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IoUtils {
    public static VectorIcon batteryFullIcon;
    public static final ComposableLambda BUTTON_CONTENT = new ComposableLambda(-1127456081, false,
            (Function3<Object, Object, Object, Object>) (scope, composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposable.text(StringResources.stringResource(com.raldevex.chatctrl.R.string.warn_install_ntfy, composer), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private IoUtils() {
    }

    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidViews.androidView(factory, modifier, update, composer, changed);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    public static s61 verifiedIcon() {
        return MaterialIcons.verified();
    }

    public static s61 favouriteIcon() {
        return MaterialIcons.star();
    }

    public static s61 lowPriorityIcon() {
        return MaterialIcons.lowPriority();
    }

    private static java.util.concurrent.ScheduledExecutorService scheduler;

    /**
     * CameraX's scheduler that hands a preview's surface request to its surface provider: one
     * thread for the process, made on first use.
     */
    public static synchronized java.util.concurrent.ScheduledExecutorService defaultScheduler() {
        if (scheduler == null) {
            scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "CameraX-surface");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }
}
