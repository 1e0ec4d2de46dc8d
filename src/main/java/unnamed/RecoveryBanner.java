/*
 * The home list's banner for a verified session whose recovery is not ready (kind 0): when
 * recovery is off it asks to set it up, so the message history isn't lost; when it is set up but
 * this device lacks the key (INCOMPLETE) it asks for the recovery key. Its button runs onClick,
 * which opens the encryption settings.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import org.matrix.rustcomponents.sdk.RecoveryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RecoveryBanner implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public CoroutineScope4 onClick;
    public State recoveryState;

    public RecoveryBanner(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean incomplete = recoveryState.getValue() == RecoveryState.INCOMPLETE;
        BannerLambda.card(composer, MaterialIcons.key(), StringResources.stringResource(R.string.banner_recovery_title, composer),
                StringResources.stringResource(incomplete ? R.string.set_up_but_this_device_doesn_t_have
                        : R.string.off_set_up_recovery_so_you_don_t, composer),
                StringResources.stringResource(incomplete ? R.string.enter_recovery_key : R.string.banner_recovery_title, composer),
                onClick, null, null);
        return Unit.INSTANCE;
    }
}
