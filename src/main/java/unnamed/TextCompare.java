/*
 * One of the names the code gives kotlin.text.StringsKt: matches is equals, case ignored on request.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextCompare {
    private TextCompare() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
