/*
 * Clicks that act through a Context, chosen by kind. Kind 0 is the profile's "Copy Matrix ID" and
 * kind 1 its "Share profile link" (the user's matrix.to link); both go through MatrixActions, the
 * app's copy and share. Kind 2 is the link-device screen's approve button: it opens the address
 * where the sign-in of the new device is approved (first holds the ApproveState, second the
 * Context). Kind 6 is the push explainer's install button while ntfy is missing: it opens ntfy's
 * F-Droid page in the browser.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.notify.UnifiedPush;

import kotlin.Unit;

public final class ContextAction implements ComposeAction {
    public Context context;
    public String userId;
    public Object first;
    public Object second;
    public final byte kind;

    public ContextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MatrixActions copy = new MatrixActions((byte) 0);
                copy.context = this.context;
                copy.text = this.userId;
                return copy.invoke();
            }
            case 1: {
                MatrixActions share = new MatrixActions((byte) 3);
                share.context = this.context;
                share.text = "https://matrix.to/#/".concat(this.userId);
                return share.invoke();
            }
            case 2:
                Intents.openUrl((Context) this.second, ((ApproveState) this.first).verificationUri);
                return Unit.INSTANCE;
            default:
                Intents.openUrl(this.context, UnifiedPush.NTFY_DOWNLOAD);
                return Unit.INSTANCE;
        }
    }
}
