/*
 * Stand-in for the Compose runtime: the state factories (mutableStateOf, derivedStateOf) and
 * updateChangedFlags, under the names one group of screens reads them by.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value). See SnapshotState. */
    public static SnapshotState mutableCell(Object value) {
        return new SnapshotState(value);
    }

    public static SnapshotState mutableOf(Object value) {
        return new SnapshotState(value);
    }

    /** mutableStateOf(value), typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> mutableStateOf(T value) {
        return (MutableState<T>) (MutableState) new SnapshotState(value);
    }

    /** derivedStateOf(calculation). See DerivedState. */
    public static DerivedState derived(Function0 calculation) {
        return new DerivedState(calculation);
    }

    public static DerivedState create(Function0 calculation) {
        return new DerivedState(calculation);
    }

    /** The flags a restart block passes its body. See InvalidationRef. */
    public static int updateChangedFlags(int flags) {
        return InvalidationRef.updateChangedFlags(flags);
    }
}
