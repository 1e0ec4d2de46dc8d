/*
 * One of the names the code gives kotlin.text.StringsKt: replace swaps every occurrence, case
 * counting.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextReplace {
    private TextReplace() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
