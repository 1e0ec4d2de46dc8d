/*
 * Helpers compiled under one class name. describe and throwableToString render an exception
 * with its stack trace, as the SDK's callback glue reports a failed callback to Rust (Kotlin's
 * stdlib does the work). provide and provideAll are the Compose stand-in's
 * CompositionLocalProvider under this renamed holder. optionCard is the verify screen's option: a
 * card that runs its action when clicked, with an icon, a title and an explanation, greyed out when
 * the option can't be taken and showing progress while the screen still finds out whether it can.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    public static void optionCard(ImageVector icon, String title, String text, boolean enabled, boolean loading,
            ComposeAction onClick, Composer2 composer, int changed) {
        ControlComposables.card(onClick, null, enabled, null, (Function3<Object, Object, Object, Object>) (row, c, ch) -> {
            Composer inner = (Composer) c;
            Icons2.icon(icon, null, null, 0L, inner, 0, 0);
            TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
            inner.startReplaceGroup(loading ? 1 : 2);
            if (loading) {
                CircularProgress.indicator(null, 0L, 0f, 0L, 0, 0f, inner, 0, 127);
            }
            inner.end(false);
            return Unit.INSTANCE;
        }, composer, changed, 0);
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
