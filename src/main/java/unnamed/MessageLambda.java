/*
 * Composable bodies that show a message. Kind 6 is the body of the sign-in form's error banner: the
 * message text inside the card, with the card's padding. The body runs in the card's ColumnScope,
 * so invoke takes the scope, the composer and the changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class MessageLambda implements ny0 {
    public final byte kind;
    public String text;

    public MessageLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposable.text(text, dy.I(Dimens.instance, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Commons.typography(composer).k, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
