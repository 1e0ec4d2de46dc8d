/*
 * The body of the security page's verify section (kind 0): the button that starts verifying this
 * device with another of the account's devices (onClick), and "Working…" with a spinner while that
 * is under way (progress holds true). dialog is the verify dialog's state that the recovery
 * section shares.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;

public final class SectionContent implements ComposableFunction {
    public ComposeAction onClick;
    public State dialog;
    public State progress;
    public final byte kind;

    public SectionContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (Boolean.TRUE.equals(this.progress.getValue())) {
            composer.startReplaceGroup(1303311412);
            ProgressIndicators.circular(PaddingModifiers.size(Dimens.instance, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
            TextComposable.text(CollectionSums.string(R.string.working, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1303311413);
            Buttons.button(this.onClick, null, true, null, new ButtonLabel(R.string.verify_this_device), composer, 0, 3);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
