/*
 * An R8-merged facade; these are its kotlin.collections, kotlin.AutoCloseable and kotlinx flow
 * parts: list factories over an array or one item, closeFinally (the end of a use block: close,
 * keeping the block's own failure first), and toStateFlow, the read-only view of a MutableStateFlow.
 */
package unnamed;

import java.util.List;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ClosableUtils {
    private ClosableUtils() {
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
}
