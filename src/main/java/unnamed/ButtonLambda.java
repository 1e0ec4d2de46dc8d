/*
 * A button's content, run in the button's RowScope. Kind 8, the only one the tree builds, is the
 * recovery-key form's submit button (ComposableContentLambda kind 0): while the key is being tried
 * (busy holds true) it shows a spinner in place of its "Continue" label.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public ValueState enabled;

    public ButtonLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Each outcome has its own replace group, so the spinner and the label keep their own
            // slots as the form goes busy and back.
            if ((Boolean) enabled.getValue()) {
                composer.startReplaceGroup(-977656927);
                ProgressIndicators.circular(PaddingModifiers.size(Dimens.instance, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-977656926);
                TextComposable.text(StringResources.stringResource(R.string.continue_text, composer), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
