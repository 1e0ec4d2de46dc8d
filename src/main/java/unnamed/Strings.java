/*
 * The compiler's string helpers: format formats a string resource with the first count of the
 * given arguments (Context.getString with a spread array), concat joins its parts.
 */
package unnamed;

import android.content.Context;
import java.util.Arrays;

public final class Strings {
    private Strings() {
    }

    public static String format(Object[] args, int count, Context context, int resId) {
        return context.getString(resId, Arrays.copyOf(args, count));
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
