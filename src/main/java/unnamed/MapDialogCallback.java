/*
 * Reruns the map dialog of a location message (MapScreens.showMapDialog) with its arguments when
 * its scope is invalidated: its title, the message's geo URI (message), its dismiss action
 * (content) and the text under the place (button). Kind 0 is stored where the URI named no place,
 * kind 1 where the dialog showed; both rerun it alike.
 */
package unnamed;

import kotlin.Unit;

public final class MapDialogCallback implements BinaryFunction {
    public String title;
    public String message;
    public ComposeAction content;
    public String button;
    public final byte kind;

    public MapDialogCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapScreens.showMapDialog(title, message, content, button, (Composer2) obj, Animator.changedFlags(1));
        return Unit.INSTANCE;
    }
}
