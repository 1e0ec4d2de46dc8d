/*
 * The settings screen's push dialog (NotificationSettings2, opened from the notifications
 * section's delivery row): the push explainer (PushExplainerContent) in a dialog, with the push
 * apps installed, the one in use checked while push is on, and the session of the screen's bridge,
 * so that choosing an app moves the pusher to it. Choosing, or Cancel, closes it (onDismiss). What
 * a choice starts runs on the app's scope, since the dialog, and any scope of its own, is gone
 * as soon as the choice is made.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.ChatCtrlApp;
import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.notify.Push;
import com.raldevex.chatctrl.notify.UnifiedPush;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class KeywordDialogs {
    private KeywordDialogs() {
    }

    public static void show(ItemId id, Function0 onDismiss, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        CoroutineScope app = ChatCtrlApp.instance.getGraph().scope;
        CoroutineScope2 scope = app::getCoroutineContext;
        PushExplainerContent explainer = new PushExplainerContent();
        explainer.ntfyInstalled = UnifiedPush.INSTANCE.isInstalled(context, UnifiedPush.NTFY);
        explainer.pushApps = UnifiedPush.INSTANCE.installedDistributors(context);
        explainer.highlightSelected = Push.INSTANCE.isEnabled(context);
        explainer.checkState = scope;
        explainer.context = context;
        explainer.callback = ((ClientBridge) id).getSyncManager();
        explainer.onClick = onDismiss::invoke;
        explainer.selectedPkg = UnifiedPush.INSTANCE.distributor(context);
        VarHandle.storeStoreFence();
        BinaryFunction cancel = (c, flags) -> {
            Dialogs.textButton(StringResources.stringResource(R.string.lock_cancel, (Composer) c), onDismiss, (Composer) c);
            return Unit.INSTANCE;
        };
        Dialogs.alertDialog(onDismiss, null, null, cancel, null, explainer, composer, 4);
    }
}
