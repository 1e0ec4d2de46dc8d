/*
 * Helpers compiled under one class name. describe and throwableToString render an exception
 * with its stack trace, as the SDK's callback glue reports a failed callback to Rust (Kotlin's
 * stdlib does the work). provide and provideAll are the Compose stand-in's
 * CompositionLocalProvider under this renamed holder.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function2;

public final class Row {
    private Row() {
    }

    public static String describe(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
    }

    public static String throwableToString(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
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
