/*
 * The notification settings' message-content switch: the choice becomes the "app_lock" pref
 * notification_content, which the notifier reads before it puts a message's text and sender in a
 * notification. Once written it holds whether or not a PIN lock is set.
 */
package unnamed;

import kotlin.Unit;

public final class ContentModeAction implements ValueAction {
    public AppLockSettings settings;

    /** The tag is the one R8 gives the classes it merged into this one; the switch has one form. */
    public ContentModeAction(byte tag) {
    }

    @Override
    public Object invoke(Object checked) {
        settings.notificationContent.setValue(checked);
        settings.prefs.edit().putBoolean("notification_content", (Boolean) checked).apply();
        return Unit.INSTANCE;
    }
}
