/*
 * App-wide values the call screen reaches by one name: the app's graph (appContainer, the
 * controller ChatCtrlApp publishes), the outlined call-end icon, built on the first ringing screen
 * and kept for later ones, and the content of the screen's close button (its label).
 */
package unnamed;

import com.raldevex.chatctrl.ChatCtrlApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Globals {
    public static VectorImage callEndIcon;

    /** Button content run with the button's row scope: the close label in the button's style. */
    public static final Function3<Object, Object, Object, Unit> closeButtonContent = (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        Texts.text(ResourceHelpers.string(android.R.string.ok, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    };

    private Globals() {
    }

    public static SessionController appContainer() {
        return ChatCtrlApp.instance.getGraph();
    }
}
