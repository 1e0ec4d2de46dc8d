/*
 * The body of the security page's status card (kind 3): the verified badge and "Verified" when
 * this device is verified; otherwise what its verification state says: still being checked, or
 * that the device needs verifying to read encrypted messages.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import org.matrix.rustcomponents.sdk.VerificationState;

public final class StatusCardContent implements ComposableFunction {
    public boolean verified;
    public ReadableState state;
    public final byte kind;

    public StatusCardContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int text;
        if (this.verified) {
            text = R.string.verified;
        } else if (this.state.getValue() == VerificationState.UNKNOWN) {
            text = R.string.account_security_unknown;
        } else {
            text = R.string.verify_this_device_to_read_your;
        }
        if (this.verified) {
            IconItem.icon(IconsDefault.verifiedIcon(), null, Dimens.instance, 0L, composer, 48, 4);
        }
        TextComposable.text(CollectionSums.string(text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
        return Unit.INSTANCE;
    }
}
