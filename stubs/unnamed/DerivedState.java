/*
 * Stand-in for the Compose runtime's derivedStateOf: a read-only state whose value is its
 * calculation over other states. Each read runs the calculation, so the states it reads are read by
 * whoever reads this one, and a change in any of them reruns that reader. It cannot be written, so
 * it has only the read-only names of a state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedState implements e63, StateValue, ReadableState, DerivedValue, ReadableValue, oy {
    private final Function0 calculation;

    public DerivedState(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")";
    }
}
