/*
 * Small lambdas of no argument that R8 merged into one class, by kind. owner is what the lambda
 * captured:
 * 11: the image loader's source of the session (owner: the application): the graph's open
 *     session, or null while none is open, so media is only fetched through a signed-in client.
 * 18: the media cache's folder (owner: the StreamingController), made on first use.
 * 28: the link-device screen's cancel button once linking has started (first: the
 *     MatrixClientHolder): it stops the grant under way, which then ends as cancelled.
 */
package unnamed;

import com.raldevex.chatctrl.ChatCtrlApp;

import java.io.File;

import kotlin.Unit;

import org.matrix.rustcomponents.sdk.GrantLoginWithQrCodeTask;

public final class ScrollConfig implements ComposeAction<Object> {
    public final byte kind;
    public Object owner;

    public ScrollConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11:
                return ((ChatCtrlApp) this.owner).getGraph().getClient();
            case 18: {
                File dir = new File(((StreamingController) this.owner).owner.getCacheDir(), "media");
                dir.mkdirs();
                return dir;
            }
            case 28: {
                GrantLoginWithQrCodeTask task = ((MatrixClientHolder) this.first).task;
                if (task != null) {
                    task.cancel();
                }
                return Unit.INSTANCE;
            }
            default:
                Logger.failNoBranch();
                return null;
        }
    }

    /** What kind 28 captured: the link-device screen's link. */
    public Object first;
}
