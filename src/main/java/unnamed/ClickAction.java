/*
 * Maps a one-byte id to a single user-triggered action, run against a context that callers assign
 * to the public field before calling invoke. Most branches open a web page, launch a settings or
 * app screen, or call a battery or push helper, and then return Unit. Two branches instead return
 * the value their helper computes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.raldevex.chatctrl.AppRestart$RestartActivity;
import com.raldevex.chatctrl.ChatCtrlApp;
import com.raldevex.chatctrl.MainActivity;
import com.raldevex.chatctrl.notify.Battery;
import com.raldevex.chatctrl.notify.Push;
import kotlin.Unit;

public final class ClickAction implements ComposeAction {
    public final byte id;
    /**
     * The constructor does not set this, so it must be assigned before invoke, because every
     * branch reads it; the restart branch throws NullPointerException at getClass when it is null.
     */
    public Context context;

    public ClickAction(byte b) {
        this.id = b;
    }

    // Runs the action selected by id against the current context.
    @Override
    public final Object invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (b) {
            case 0:
                Intents.openUrl(context, "https://github.com/example-dev/ChatCtrl#calls");
                return unit;
            case 1:
                // This is recorded before the launch attempt, so it still happens when the launch
                // fails.
                BiometricAuth.markResumeTime();
                try {
                    // The package URI points the settings screen at this app. Any failure is
                    // caught and logged, and the branch still returns Unit.
                    context.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th) {
                    ResultUtils.logError(th);
                }
                return unit;
            case 2:
                ChatCtrlApp chatCtrlApp = ChatCtrlApp.instance;
                DelegatingAdapter delegatingAdapter = new DelegatingAdapter((byte) 15);
                delegatingAdapter.setPercentage(context, 0.2d);
                // Unlike most branches, this returns the cache the adapter builds rather than
                // Unit.
                return delegatingAdapter.createMemoryCache();
            case 3:
                context.getClass();
                Intent addFlags = new Intent(context, MainActivity.class).addFlags(268468224);
                addFlags.getClass();
                // The restart screen receives the current process id and the main-activity intent
                // as extras named pid and next.
                context.startActivity(new Intent(context, AppRestart$RestartActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("pid", Process.myPid()).putExtra("next", addFlags));
                return unit;
            case 4:
                Battery.INSTANCE.dismissBanner(context);
                return unit;
            case 5:
                // This returns the resolved value instead of Unit.
                return CoroutineUtils.resolveContext(context);
            case 6:
                Intents.openUrl(context, "https://f-droid.org/packages/io.heckel.ntfy/");
                return unit;
            case 7:
                // This opens the same page as id 6, so both ids behave the same.
                Intents.openUrl(context, "https://f-droid.org/packages/io.heckel.ntfy/");
                return unit;
            case 8:
                Push.INSTANCE.enable(context);
                return unit;
            case 9:
                Battery.INSTANCE.requestUnrestricted(context);
                return unit;
            case 10:
                Battery.INSTANCE.openAppInfo(context);
                return unit;
            case 11:
                Battery.INSTANCE.openNtfyAppInfo(context);
                return unit;
            case 12:
                Battery.INSTANCE.openNtfy(context);
                return unit;
            case 13:
                // This makes the same call as id 10.
                Battery.INSTANCE.openAppInfo(context);
                return unit;
            case 14:
                Intents.openUrl(context, "https://github.com/sponsors/example-dev");
                return unit;
            case 15:
                Intents.openUrl(context, "https://github.com/example-dev/ChatCtrl/issues");
                return unit;
            case 16:
                Intents.openUrl(context, "https://github.com/example-dev/ChatCtrl");
                return unit;
            default:
                // This branch is reached for every id above 16 and for negative ids.
                Intents.openUrl(context, "https://www.gnu.org/licenses/gpl-3.0.html");
                return unit;
        }
    }
}
