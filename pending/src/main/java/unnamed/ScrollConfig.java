/*
 * Small lambdas of no argument that R8 merged into one class, by kind. owner is what the lambda
 * captured:
 * 11: the image loader's source of the session (owner: the application): the graph's open
 *     session, or null while none is open, so media is only fetched through a signed-in client.
 * 18: the media cache's folder (owner: the StreamingController), made on first use.
 */
package unnamed;

import com.raldevex.chatctrl.ChatCtrlApp;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ScrollConfig implements Function0<Object> {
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
            default:
                Logger.failNoBranch();
                return null;
        }
    }
}
