/*
 * The QR sign-in's fixed content (ComposeLambda2 kind 0), made once: CARD_CONTENT, the card that
 * tells where the QR code to scan comes from; BUTTON_CONTENT, the label of the button that starts
 * scanning; CANCEL_CONTENT, the label of the button that cancels a running QR login.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class QrSignInContent {
    public static final ComposableLambda CARD_CONTENT = text(-1446950121, R.string.qr_sign_in_steps);
    public static final ComposableLambda BUTTON_CONTENT = text(-1446950122, R.string.qr_sign_in_scan);
    public static final ComposableLambda CANCEL_CONTENT = text(-1446950123, R.string.lock_cancel);

    private QrSignInContent() {
    }

    private static ComposableLambda text(int key, int text) {
        return new ComposableLambda(key, false, (Function3<Object, Object, Object, Object>) (scope, composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                TextComposable.text(ResourceStrings.resolve(text, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
