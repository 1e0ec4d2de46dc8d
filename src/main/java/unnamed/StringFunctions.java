/*
 * One of the names the code gives kotlin.text.StringsKt: stripMarker is removePrefix, cutAtChar is
 * substringBefore a character (the whole text when it is absent).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringFunctions {
    private StringFunctions() {
    }

    public static String stripMarker(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String cutAtChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
