/*
 * MediaFilter is an R8-merged holder of library statics and one of the app's own (the file sits
 * with the stand-ins because the holder is one class); this part is the app's: isAllowed checks a
 * file that another app shares in. Only content URIs served by another app's provider are taken: a
 * file URI, or a content URI of this app's own provider, could name the app's private files (its
 * session store among them) and send them out again through the chosen room.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

public final class MediaFilter {
    private MediaFilter() {
    }

    public static boolean isAllowed(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return false;
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            return false;
        }
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, 0);
        return provider == null || !context.getPackageName().equals(provider.packageName);
    }
}
