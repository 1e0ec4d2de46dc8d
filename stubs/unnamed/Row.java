/*
 * Stand-in for the Compose runtime: a holder of CompositionLocalProvider (this part of it).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Row {
    private Row() {
    }

    /** CompositionLocalProvider(value, content). See Composer.provide. */
    public static void provide(ProvidedEntry value, Function2 content, Composer composer, int changed) {
        Composer.provide(new Object[] {value}, content, composer, changed);
    }

    /** CompositionLocalProvider(*values, content). See Composer.provide. */
    public static void provideAll(ProvidedEntry[] values, Function2 content, Composer composer, int changed) {
        Composer.provide(values, content, composer, changed);
    }
}
