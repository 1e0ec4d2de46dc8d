/*
 * Stand-in for the Compose runtime's CompositionLocal: a key for a value that a composition passes
 * down implicitly. Composer.consume gives the value provided around the current place (see
 * CompositionLocalMap), or this local's default, made once from the factory it was built with. The
 * screens name locals ColorSchemeKey, CommandBase, LocalKey, CompositionLocalKey, w63 and ph2, which
 * extend this in that order; a local made as the last fits every name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal<T> {
    private final Function0 defaultFactory;
    private volatile Object defaultValue = EmptyMarker.UNINITIALIZED;

    CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value seen where nothing provides one. */
    @SuppressWarnings("unchecked")
    final T defaultValue() {
        Object value = defaultValue;
        if (value == EmptyMarker.UNINITIALIZED) {
            synchronized (this) {
                value = defaultValue;
                if (value == EmptyMarker.UNINITIALIZED) {
                    value = defaultFactory.invoke();
                    defaultValue = value;
                }
            }
        }
        return (T) value;
    }
}
