/*
 * Composable bodies that read the server's sign-in options. Kind 0 is the username field's
 * placeholder: a hint that either a bare name or a full Matrix ID on the chosen server will do.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;

public final class OptionsLambda implements my0 {
    public final byte kind;
    public SignInOptions options;

    public OptionsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String hint = StringResources.stringResource(R.string.username_hint, new Object[] {options.serverName}, composer);
            TextComposable.text(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
