/*
 * Part of the Compose stand-in: a holder of the app's string formatting from a Context, under the name its callers use. See
 * StringResources.getString.
 */
package unnamed;

import android.content.Context;

public final class ResourceFormat {
    private ResourceFormat() {
    }

    public static String formatString(Object[] args, int count, Context context, int id) {
        return StringResources.getString(args, count, context, id);
    }
}
