/*
 * What Kotlin's Long.toString(radix) compiles into, gathered under one class name: the radix is
 * checked (2 to 36) before the number is written in it, so 255 in radix 16 gives "ff".
 */
package unnamed;

import kotlin.text.CharsKt;

public final class NumberFormats {
    private NumberFormats() {
    }

    public static String format(int radix, long value) {
        return Long.toString(value, CharsKt.checkRadix(radix));
    }
}
