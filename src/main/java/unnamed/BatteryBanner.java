/*
 * The home list's banner about background limits (kind 2): the system may hold back the app, so
 * notifications can come late. disabled says the app is restricted from running in the background
 * at all, which only the app's own settings page can lift (App info); otherwise battery
 * optimisation is on, and Allow asks the system to leave the app out of it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BatteryBanner implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public boolean disabled;
    public Context context;

    public BatteryBanner(byte kind) {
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
        boolean restricted = disabled;
        Context context = this.context;
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        BannerLambda.card(composer, MaterialIcons.batteryAlert(), StringResources.stringResource(R.string.warn_battery_title, composer),
                StringResources.stringResource(restricted ? R.string.warn_battery_restricted : R.string.warn_battery_optimised, composer),
                StringResources.stringResource(restricted ? R.string.warn_app_info : R.string.warn_allow, composer),
                () -> {
                    String action = restricted ? Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            : Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
                    context.startActivity(new Intent(action, packageUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                },
                null, null);
        return Unit.INSTANCE;
    }
}
