/*
 * Stand-in for the Compose runtime's ProvidableCompositionLocal: a CompositionLocal that a
 * composable can provide a value for, through provides (renamed a) and the CompositionLocal
 * providers (see Composer.startProviders).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class CommandBase<T> extends ColorSchemeKey<T> {
    public CommandBase(Function0 defaultFactory) {
        super(defaultFactory);
    }

    /** Pairs this local with the value to provide for it. */
    public final ProvidedValue provides(T value) {
        return new ProvidedValue(this, value);
    }

    public final ProvidedValue a(T value) {
        return provides(value);
    }
}
