/*
 * Stand-in for the Compose runtime: a holder of derivedStateOf. See DerivedState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactories {
    private StateFactories() {
    }

    /** derivedStateOf(calculation). See DerivedState. */
    public static DerivedState derive(Function0 calculation) {
        return new DerivedState(calculation);
    }
}
