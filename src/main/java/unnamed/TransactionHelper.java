/*
 * One of the names the code gives kotlin.text.CharsKt: checkRadix is the radix check that the
 * string-to-number parsers make before they parse (2 to 36, else IllegalArgumentException).
 */
package unnamed;

import kotlin.text.CharsKt;

public final class TransactionHelper {
    private TransactionHelper() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
