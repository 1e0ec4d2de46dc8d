/*
 * Stand-in for Compose's material icons: DelayHelper is an R8-merged holder; this file holds its
 * icon getters, clearIcon (Icons.Filled.Clear), imageIcon and peopleIcon, and the open lock the
 * room details build (see MaterialIcons), and kotlinx.coroutines' delay as a state machine calls
 * it, with its own continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class DelayHelper {
    private DelayHelper() {
    }

    public static s61 clearIcon() {
        return MaterialIcons.clear();
    }

    /** Icons.Outlined.LockOpen, which the room details build from its path on first use and keep here. */
    public static VectorIcon lockOpenIcon;

    public static s61 imageIcon() {
        return MaterialIcons.image();
    }

    public static s61 peopleIcon() {
        return MaterialIcons.people();
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** Modifier.background(color, shape), under this holder's name. See BackgroundElement. */
    public static Modifier2 background(Modifier modifier, long color, Shape shape) {
        return BackgroundElement.background(modifier, color, shape);
    }

    /** The notification settings' direct-chats icon, which R8 put in this holder. */
    public static s61 directChatIcon() {
        return MaterialIcons.person();
    }

    /** background(color, shape) under the name the map data's credit (MapScreens) calls it by. */
    public static Modifier2 k(Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }
}
