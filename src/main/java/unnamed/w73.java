/*
 * One of the names the code gives kotlin.text.StringsKt: a0 is startsWith.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class w73 {
    private w73() {
    }

    public static boolean a0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
