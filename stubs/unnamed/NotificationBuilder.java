/*
 * Stand-in for androidx.core's NotificationCompat.Builder (served only by Google's repository), in
 * the form the call notifier fills it: the notification being built (its icon, flags and delete
 * intent set on it directly), category, priority, people, title and text (limitText cuts them to
 * 5120 characters), the public version shown on the lock screen, the content and full-screen
 * intents (flag 128 makes the full-screen intent high priority), a style, and a timeout after
 * which the notification goes. build gives the platform's notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<CallPerson> people = new ArrayList<>();
    public String category;
    public int priority;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public Notification publicVersion;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public long timeoutMs;
    public CallStyleSpec style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public void applyStyle(CallStyleSpec style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setCategory(category)
                .setPriority(priority)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setPublicVersion(publicVersion)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (timeoutMs > 0) {
            builder.setTimeoutAfter(timeoutMs);
        }
        for (CallPerson person : people) {
            builder.addPerson(person.toPerson(context));
        }
        if (style != null) {
            builder.setStyle(style.toStyle(context));
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
