/*
 * Composable bodies that follow a loading state. Kind 5 is the content of the sign-in form's Sign
 * in button: a small progress indicator while the sign-in runs, its label otherwise. It runs in the
 * button's RowScope, so invoke takes the scope, the composer and the changed flags.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;

public final class LoadingContentLambda implements ny0 {
    public final byte kind;
    public gy1 loadingState;

    public LoadingContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if ((Boolean) loadingState.getValue()) {
                composer.startReplaceGroup(-1153201760);
                lh2.a(w23.e(Dimens.instance, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1153054219);
                TextComposable.text(StringResources.stringResource(R.string.sign_in, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
