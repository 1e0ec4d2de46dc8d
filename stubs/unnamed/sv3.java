/*
 * Stand-in for the Compose runtime: the renamed holder of CompositionLocalProvider (this part of
 * it).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class sv3 {
    private sv3() {
    }

    /** CompositionLocalProvider(value, content). See Composer.provide. */
    public static void e(rh2 value, Function2 content, Composer composer, int changed) {
        Composer.provide(new Object[] {value}, content, composer, changed);
    }

    /** CompositionLocalProvider(*values, content). See Composer.provide. */
    public static void f(rh2[] values, Function2 content, Composer composer, int changed) {
        Composer.provide(values, content, composer, changed);
    }
}
