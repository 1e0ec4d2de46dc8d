/*
 * The settings screen's push dialog (NotificationSettings2, opened from the notifications
 * section's delivery row): the push explainer (PushExplainerContent) in a dialog, with the push
 * apps installed, the one in use checked while push is on, and the session of the screen's bridge,
 * so that choosing an app moves the pusher to it. Choosing, or Cancel, closes it (onDismiss).
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.notify.Push;
import com.raldevex.chatctrl.notify.UnifiedPush;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeywordDialogs {
    private KeywordDialogs() {
    }

    public static void show(ItemId id, Function0 onDismiss, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        CoroutineScope2 scope = (CoroutineScope2) Effects.rememberScope(composer);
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
