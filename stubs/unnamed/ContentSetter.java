/*
 * Stand-in for activity-compose: the name of ComponentActivity.setContent that the call screen
 * uses. See ComposeHost.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(Activity activity, Function2 content) {
        ComposeHost.setContent(activity, content);
    }
}
