/*
 * The button of the chat screen's message dialog (kind 12): a text button labelled with the
 * system's OK that closes the dialog by emptying the message cell it shows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogButtonLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public MutableCell cell;

    public DialogButtonLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MutableCell message = cell;
            String text = CollectionSums.stringResource(android.R.string.ok, composer);
            Function3 content = (scope, c, flags) -> {
                TextComposable.text(text, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0x3FFE);
                return Unit.INSTANCE;
            };
            ChannelFactory.textButton(() -> {
                message.setValue(null);
                return Unit.INSTANCE;
            }, null, false, null, null, null, content, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
