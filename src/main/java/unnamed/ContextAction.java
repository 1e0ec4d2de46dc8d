/*
 * Clicks that act through a Context, chosen by kind. Kind 6 is the push explainer's install button
 * while ntfy is missing: it opens ntfy's F-Droid page in the browser.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.notify.UnifiedPush;

import kotlin.Unit;

public final class ContextAction implements ComposeAction {
    public Context context;
    public final byte kind;

    public ContextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                Intents.openUrl(this.context, UnifiedPush.NTFY_DOWNLOAD);
                return Unit.INSTANCE;
        }
    }
}
