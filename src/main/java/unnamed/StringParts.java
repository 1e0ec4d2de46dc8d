/*
 * One of the names the code gives kotlin.text.StringsKt: pick is substringAfter a character (the
 * given fallback when it is absent), cut is substringBefore one (the whole text when absent).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringParts {
    private StringParts() {
    }

    public static String pick(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String cut(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
