/*
 * Helpers compiled under one class name. P renders an exception with its stack trace, as the
 * SDK's callback glue reports a failed callback to Rust (Kotlin's stdlib does the work). e and f
 * are the Compose stand-in's CompositionLocalProvider under this renamed holder; B keeps an icon a
 * screen builds once from its path data; b is material3's Card (see Cards).
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function2;

public final class sv3 {
    /** An icon a screen builds once from its path data and keeps here. */
    public static s61 B;

    private sv3() {
    }

    public static String P(Throwable e) {
        return ExceptionsKt.stackTraceToString(e);
    }

    /** CompositionLocalProvider(value, content). See Composer.provide. */
    public static void e(rh2 value, Function2 content, Composer composer, int changed) {
        Composer.provide(new Object[] {value}, content, composer, changed);
    }

    /** CompositionLocalProvider(*values, content). See Composer.provide. */
    public static void f(rh2[] values, Function2 content, Composer composer, int changed) {
        Composer.provide(values, content, composer, changed);
    }

    /** Card(modifier, shape, colors, elevation, border, content): see Cards. */
    public static void b(Modifier modifier, ir2 shape, oy colors, Object elevation, qo border, Object content,
            Composer composer, int changed, int defaults) {
        Cards.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /**
     * A text field gained focus where input is allowed: it opens an input session with its value
     * and IME options and keeps it in its state. The stand-in has no platform input method, so
     * the service and the offset mapping (which places the cursor for one) have nothing to do.
     */
    public static void openRow(ColorSpec service, oi1 state, CharSequenceValue value, ListState options, OffsetMapper mapping) {
        TextInputSession session = new TextInputSession();
        session.state = (TextLayoutSpec) value;
        session.imeOptions = (ImeOptions) options;
        state.inputSession = session;
    }

    /** The text field lost focus, or may take no input: its input session ends. */
    public static void closeRow(oi1 state) {
        state.inputSession = null;
    }
}
