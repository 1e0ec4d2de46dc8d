/*
 * Stand-in for activity-compose and foundation (served only by Google's repository for Android)
 * under the names the settings screen (NotificationSettings2) calls them by. rememberLauncher is
 * rememberLauncherForActivityResult: the launcher's key and holder are remembered, the current
 * onResult is kept in a state the registered callback reads (so a recomposition that gives a new
 * lambda is followed without registering again), and the registration is the effect of
 * ClickHandler kind 0, which the activity's result registry keeps while the screen is shown.
 * screenModifier is fillMaxSize().
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.lang.invoke.VarHandle;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class UiFactories {
    private UiFactories() {
    }

    public static LauncherHandle rememberLauncher(ResultContract contract, Function1 onResult, Composer composer, int changed) {
        Object current = composer.rememberedValue();
        if (current == EmptyMarker.EMPTY) {
            current = StateFactory.mutableCell(onResult);
            composer.updateRememberedValue(current);
        }
        SnapshotState onResultState = (SnapshotState) current;
        onResultState.setValue(onResult);
        Object key = composer.rememberedValue();
        if (key == EmptyMarker.EMPTY) {
            key = UUID.randomUUID().toString();
            composer.updateRememberedValue(key);
        }
        Object holder = composer.rememberedValue();
        if (holder == EmptyMarker.EMPTY) {
            holder = new LauncherHolder();
            composer.updateRememberedValue(holder);
        }
        Object handle = composer.rememberedValue();
        if (handle == EmptyMarker.EMPTY) {
            handle = new LauncherHandle((LauncherHolder) holder);
            composer.updateRememberedValue(handle);
        }
        Context context = (Context) composer.consume(AndroidLocals.context);
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof BaseActivity)) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        ClickHandler register = new ClickHandler((byte) 0);
        register.ctx = holder;
        register.ref1 = ((BaseActivity) context).resultRegistry;
        register.ref2 = key;
        register.ref3 = onResultState;
        register.ref4 = contract;
        VarHandle.storeStoreFence();
        Effects.disposableEffect(key, register, composer);
        return (LauncherHandle) handle;
    }

    public static Modifier2 screenModifier(Modifier modifier) {
        return modifier.then(SizeModifiers.fillMaxSize);
    }
}
