/*
 * The notification settings' background-run row: while the system holds the app back it asks for
 * unrestricted battery use, and once allowed it opens the app's App info, where it can be
 * restricted again.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.notify.Battery;

import kotlin.Unit;

public final class BatteryRestrictAction implements ComposeAction {
    public boolean restricted;
    public Context context;

    /** The tag is the one R8 gives the classes it merged into this one; the row has one form. */
    public BatteryRestrictAction(byte tag) {
    }

    @Override
    public Object invoke() {
        if (restricted) {
            Battery.INSTANCE.requestUnrestricted(context);
        } else {
            Battery.INSTANCE.openAppInfo(context);
        }
        return Unit.INSTANCE;
    }
}
