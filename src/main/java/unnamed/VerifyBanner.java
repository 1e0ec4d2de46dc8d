/*
 * The home list's banner for a session that is not verified yet (kind 3): until this device is
 * verified it can't read the encrypted messages; its button runs onClick, which opens the
 * verification.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VerifyBanner implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public CoroutineScope4 onClick;

    public VerifyBanner(byte kind) {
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
        BannerLambda.card(composer, MaterialIcons.verifiedUser(), StringResources.stringResource(R.string.banner_verify_title, composer),
                StringResources.stringResource(R.string.verify_this_device_to_read_your, composer),
                StringResources.stringResource(R.string.verify_this_device, composer), onClick, null, null);
        return Unit.INSTANCE;
    }
}
