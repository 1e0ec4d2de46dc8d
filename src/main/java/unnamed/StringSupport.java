/*
 * One of the names the code gives kotlin.text.StringsKt; trimEnd strips one character from the end.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringSupport {
    private StringSupport() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }
}
