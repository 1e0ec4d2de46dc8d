/*
 * An R8-merged facade; these are its kotlin.collections and kotlinx flow parts: list factories and
 * asReadOnly, the read-only view of a MutableStateFlow.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object first, Object second) {
        return CollectionsKt.listOf(new Object[] {first, second});
    }

    public static StateFlow asReadOnly(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /**
     * The devices screen's reload: shows the list as loading and loads the account's devices again
     * through the use case (ChatActionCoroutine kind 1), which fills devices, clears loading and
     * reports a failure in the snackbar.
     */
    public static void refreshDevices(CoroutineScope scope, MutableValue devices, DeviceDeleteUseCase useCase, MutableValue loading, Callback snackbar) {
        loading.setValue(Boolean.TRUE);
        Async.launch(scope, null, null, new ChatActionCoroutine(1, useCase, devices, snackbar, loading, null), 3);
    }
}
