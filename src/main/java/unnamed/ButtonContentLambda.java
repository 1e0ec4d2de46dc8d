/*
 * The buttons of the chat screen's room-link dialog (ChatTabs.roomDialog), chosen by kind: kind 4
 * is the confirm button, which runs callback (join the room and open it), and kind 5 the dismiss
 * button, which runs callback (close the dialog). Each is a text button labelled with the system's
 * OK or Cancel, composed in the dialog's button slot (composer and flags).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public ComposeAction callback;

    public ButtonContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int label = kind == 4 ? android.R.string.ok : android.R.string.cancel;
            String text = CollectionSums.stringResource(label, composer);
            Function3 content = (scope, c, flags) -> {
                TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0x3FFE);
                return Unit.INSTANCE;
            };
            ChannelFactory.textButton(callback, null, false, null, null, null, content, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
