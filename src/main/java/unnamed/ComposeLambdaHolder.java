/*
 * The devices screen's fixed top-bar content, made once: BUTTON_CONTENT, the icon of the button
 * that opens the account's device list on the server's account page (ComposeLambda2 kind 4).
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaHolder {
    public static final ComposableLambda BUTTON_CONTENT = new ComposableLambda(1203947785, false,
            (Function2<Object, Object, Object>) (composerArg, changedArg) -> {
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
                    Icons2.icon(MaterialIcons.manageAccounts(), ResourceStrings.resolve(R.string.account_devices, composer), Dimens.instance, 0L,
                            composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private ComposeLambdaHolder() {
    }
}
