/*
 * Builds a navigation route string from one string argument plus the stored roomId, hands it to
 * ChatTabs.navigateIfResumed with the stored screenKey, and returns Unit.INSTANCE. The variant byte picks
 * the route shape. Variants 0, 1, 2, 5 and any value above 6 build a user route, 3 and 6 a thread
 * route, and 4 a room route focused on an event. screenKey and roomId are plain mutable fields, so
 * they must be assigned before invoke runs.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationUrlAction implements Function1 {
    public final byte variant;
    public Key screenKey;
    public String roomId;

    public NavigationUrlAction(byte n) {
        this.variant = n;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every branch casts the argument to String, so a non-String argument fails with
        // ClassCastException before any navigation happens.
        switch (this.variant) {
            case 0: {
                String userId = (String) p0;
                // Calling getClass on the argument makes a null argument fail with
                // NullPointerException instead of producing a route.
                userId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                // Both parts go through Uri.encode so separators inside ids cannot break the
                // route; for example user id "a/b" and room "r1" give "user/a%2Fb?room=r1".
                ChatTabs.navigateIfResumed(screenKey, "user/" + Uri.encode(userId) + "?room=" + Uri.encode(roomId));
                return Unit.INSTANCE;
            }
            case 1: {
                String userId = (String) p0;
                userId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                ChatTabs.navigateIfResumed(screenKey, "user/" + Uri.encode(userId) + "?room=" + Uri.encode(roomId));
                return Unit.INSTANCE;
            }
            case 2: {
                String userId = (String) p0;
                userId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                ChatTabs.navigateIfResumed(screenKey, "user/" + Uri.encode(userId) + "?room=" + Uri.encode(roomId));
                return Unit.INSTANCE;
            }
            case 3: {
                String eventId = (String) p0;
                eventId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                // The room id comes first and the event id second, as separate path segments, for
                // example "thread/r1/e9".
                ChatTabs.navigateIfResumed(screenKey, "thread/" + Uri.encode(roomId) + "/" + Uri.encode(eventId));
                return Unit.INSTANCE;
            }
            case 4: {
                String eventId = (String) p0;
                eventId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                // The room is the path segment and the event id is carried as the focus query
                // value.
                ChatTabs.navigateIfResumed(screenKey, "room/" + Uri.encode(roomId) + "?focus=" + Uri.encode(eventId));
                return Unit.INSTANCE;
            }
            case 5: {
                String chatroomId = (String) p0;
                chatroomId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                ChatTabs.navigateIfResumed(screenKey, "user/" + Uri.encode(chatroomId) + "?room=" + Uri.encode(roomId));
                return Unit.INSTANCE;
            }
            case 6: {
                String eventId = (String) p0;
                eventId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                ChatTabs.navigateIfResumed(screenKey, "thread/" + Uri.encode(roomId) + "/" + Uri.encode(eventId));
                return Unit.INSTANCE;
            }
            default: {
                String userId = (String) p0;
                userId.getClass();
                Key screenKey = this.screenKey;
                String roomId = this.roomId;
                ChatTabs.navigateIfResumed(screenKey, "user/" + Uri.encode(userId) + "?room=" + Uri.encode(roomId));
                return Unit.INSTANCE;
            }
        }
    }
}
