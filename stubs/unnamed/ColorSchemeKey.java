/*
 * Stand-in for the Compose runtime: one of the names the screens give a CompositionLocal, the one
 * the settings rows read the typography local (ColorSchemeResolver.colorKey) by. See
 * CompositionLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ColorSchemeKey<T> extends CompositionLocal<T> {
    ColorSchemeKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
