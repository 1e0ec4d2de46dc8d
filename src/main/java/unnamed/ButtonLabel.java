/*
 * The label of a button: one string resource shown as the button's text. It is the body of the
 * composable singletons that the screens hand their buttons as content (see jp1), run in the
 * button's RowScope, so invoke takes the scope, the composer and the changed flags. It reads
 * nothing that changes, so a pass that needs no new content skips it.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonLabel implements ny0 {
    public final int text;

    public ButtonLabel(int text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposable.text(StringResources.stringResource(text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
