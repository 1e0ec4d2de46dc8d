/*
 * Stand-in for the Compose runtime's CompositionLocalMap: the values provided for composition
 * locals at one place in the composition. It never changes; providing makes a new map over the old
 * one (plus), so a group keeps the map it started with and a rerun of that group alone sees the
 * same locals. Maps with the same provided values are equal, which is how the composer sees that a
 * provider changed. The screens read it under many names, all of which it implements.
 */
package unnamed;

import java.util.HashMap;

public final class CompositionLocalMap implements lc2, LocalMap, compositionContext, CompositionScope,
        LocalScopeMap, LocalsMap, LocalScope, CompositionLocals, CompositionLocalsHolder, ModifierProvider, ModifierKey,
        Lifecycle2 {
    /** Nothing provided: every local gives its default. */
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final HashMap<CompositionLocal<?>, Object> values;

    private CompositionLocalMap(HashMap<CompositionLocal<?>, Object> values) {
        this.values = values;
    }

    /** The value provided for local, or its default. */
    @SuppressWarnings("unchecked")
    public <T> T get(CompositionLocal<T> local) {
        if (values.containsKey(local)) {
            return (T) values.get(local);
        }
        return local.defaultValue();
    }

    /** This map with the given values provided over it. */
    public CompositionLocalMap plus(ProvidedValue[] provided) {
        HashMap<CompositionLocal<?>, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new CompositionLocalMap(copy);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && values.equals(((CompositionLocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
