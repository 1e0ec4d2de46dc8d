/*
 * Part of the Compose stand-in: a holder of the app's string formatting from a Context, under the name its callers use. See
 * StringResources.getString.
 */
package unnamed;

import android.content.Context;

public final class ResourceText {
    private ResourceText() {
    }

    public static String format(Object[] args, int count, Context context, int id) {
        return StringResources.getString(args, count, context, id);
    }
}
