/*
 * What stands in for the caller's avatar on the ringing screen (kind 4): the first letter of the
 * title the screen shows, large and white. Like that title, it is the room's (or the caller's)
 * while the app is unlocked and the app's own while it is locked, so the lock hides who calls.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallerInitials implements Function2<Object, Object, Unit> {
    public IncomingCall caller;
    public final byte kind;

    public CallerInitials(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String title;
            if (BiometricAuth.isUnlocked()) {
                title = this.caller.roomName != null ? this.caller.roomName : this.caller.senderName;
            } else {
                title = ResourceHelpers.string(R.string.app_name, composer);
            }
            String initial = title.isEmpty() ? "" : title.substring(0, title.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
            Texts.text(initial, null, ColorValues.white, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0,
                    Commons.typography(composer).headlineMedium, composer, 0, 0, 130042);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
