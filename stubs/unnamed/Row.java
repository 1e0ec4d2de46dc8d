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

    /*
     * Part of the app, which the R8 merge put in this holder: three of the step panels that
     * ActionRenderer's kinds past 1 draw (the main panel with its three step actions and the
     * renderer's action, the panel of one action, and the renderer's own action as a button). No
     * class in the tree builds those renderer kinds or says what the panels show, so they are not
     * composed.
     */
    public static void mainPanel(MatrixSyncManager manager, ComposeAction first, ComposeAction second, ComposeAction third, ComposeAction action,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds ActionRenderer's step panels");
    }

    public static void singleActionPanel(MatrixSyncManager manager, ComposeAction action, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds ActionRenderer's step panels");
    }

    public static void actionButton(ComposeAction action, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds ActionRenderer's step panels");
    }
}
