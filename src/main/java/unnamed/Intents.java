/*
 * The app's holder of the intents its screens start; this file holds openUrl, which opens a web
 * address in the browser: the sign-in page of a server, the account page, the project's pages.
 * Started from outside an activity (the application's context), the browser opens as a task of
 * its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Intents {
    private Intents() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
