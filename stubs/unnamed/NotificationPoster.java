/*
 * Stand-in for androidx.core's NotificationManagerCompat (served only by Google's repository):
 * posts a notification under an id (notify), for the given context.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationPoster {
    private final NotificationManager manager;

    private NotificationPoster(Context context) {
        this.manager = context.getSystemService(NotificationManager.class);
    }

    public static NotificationPoster from(Context context) {
        return new NotificationPoster(context);
    }

    public void post(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
