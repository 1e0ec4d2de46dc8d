/*
 * Stand-in for the Compose runtime: the effects (LaunchedEffect, DisposableEffect,
 * rememberCoroutineScope) under the names one group of screens reads them by (see Effects), and
 * material icon getters (see MaterialIcons).
 *
 * Its kotlinx.coroutines part is createScope, CoroutineScope(context), for a context that holds
 * its job already.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class FlowOps {
    private FlowOps() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void g(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void runEffect(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void h(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void collectEffect(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedEffect(key1, key2, block, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void d(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void disposable(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static CoroutineScope u(Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static s61 batteryAlertIcon() {
        return MaterialIcons.batteryAlert();
    }

    public static s61 fileIcon() {
        return MaterialIcons.insertDriveFile();
    }

    public static s61 stickerIcon() {
        return MaterialIcons.emojiEmotions();
    }

    public static CoroutineScopeHolder createScope(CoroutineContext context) {
        return new CoroutineScopeHolder(context);
    }
}
