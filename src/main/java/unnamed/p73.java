/*
 * One of the names the code gives kotlin.text.StringsKt: k0 is isBlank, u0 is substringBefore a
 * character (the whole text when it is absent), y0 is trim.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class p73 {
    private p73() {
    }

    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String u0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static CharSequence y0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
