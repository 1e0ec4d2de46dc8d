/*
 * An R8-merged facade; these are its kotlin.collections, kotlin.AutoCloseable and kotlinx flow
 * parts: list factories over an array or one item, closeFinally (the end of a use block: close,
 * keeping the block's own failure first), and toStateFlow, the read-only view of a MutableStateFlow.
 * rememberSaved and rememberSavedValue are Compose's rememberSaveable merged in, which the Compose
 * stand-in (Saveables) holds.
 */
package unnamed;

import java.util.List;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ClosableUtils {
    ClosableUtils() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singleItemList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }

    public static StateFlow toStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** rememberSaveable(inputs, saver, init), the Compose part merged in; see Saveables. */
    public static Object rememberSaved(Object[] inputs, ContextResult saver, Function0 init, Composer composer, int changed, int defaults) {
        return Saveables.rememberSaveable(inputs, saver, init, composer);
    }

    /** rememberSaveable(inputs, init) with the default saver; see Saveables. */
    public static Object rememberSavedValue(Object[] inputs, Function0 init, Composer composer) {
        return Saveables.rememberSaveable(inputs, null, init, composer);
    }

    /** The settings page of settings with its back action (LambdaDispatcher kind 13 reruns it). */
    public static void screen(SettingsState settings, ComposeAction back, Composer2 composer, int changed) {
        settings.show(back, composer);
    }

    /**
     * The devices page's load (ListFactory.refreshDevices) under the name the page's effect
     * (SaveFileAction kind 1) calls it by.
     */
    public static void deleteDevice(CoroutineScope2 scope, State devices, DeviceDeleteUseCase useCase, State loading, Callback snackbar) {
        ListFactory.refreshDevices(scope, devices, useCase, loading, snackbar);
    }
}
