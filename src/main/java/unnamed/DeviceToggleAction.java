/*
 * The notification settings' device switch. Turning it on while the app may not post
 * notifications asks for the permission through the screen's launcher the first time, and opens
 * the app's notification settings after that (Android asks only so often); otherwise the choice
 * becomes the "settings" pref notifications, which the background sync and push read before they
 * post anything.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.raldevex.chatctrl.notify.NotificationAccess;

import kotlin.Unit;

public final class DeviceToggleAction implements ValueAction {
    public Context context;
    public PermissionRequester requester;
    public NotificationConfig config;
    public BackupSettings settings;

    /** The tag is the one R8 gives the classes it merged into this one; the switch has one form. */
    public DeviceToggleAction(byte tag) {
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        if (on && !config.permissionGranted) {
            if (Build.VERSION.SDK_INT >= 33 && !NotificationAccess.INSTANCE.askedAutomatically(context)) {
                NotificationAccess.INSTANCE.markAskedAutomatically(context);
                requester.request("android.permission.POST_NOTIFICATIONS");
            } else {
                NotificationAccess.INSTANCE.openSettings(context);
            }
            return Unit.INSTANCE;
        }
        settings.notifications.setValue(on);
        settings.prefs.edit().putBoolean("notifications", on).apply();
        return Unit.INSTANCE;
    }
}
