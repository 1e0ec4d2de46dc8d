/*
 * Fixed content of the settings screen's sections, chosen by kind (NotificationSettingsContent
 * draws them through Streams.pulseAppearanceContent and Streams.troubleshootingContent; they
 * capture nothing). Kind 1, troubleshooting: restarting the app (ClickAction 3, the manual restart),
 * help with calls, reporting an issue, the source code, sponsoring and the licence, each opening
 * its page in the browser (ClickAction 0, 15, 16, 14 and 17). Kind 0, the pulse appearance
 * section, holds the wallpaper accent and reduced transparency switches on the AppearanceSettings'
 * states; their changes are SwitchAction's kinds 14 and 15, which AppearanceSettings.store makes
 * while SwitchAction waits in pending/.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsSectionContent implements ComposableFunction {
    public final byte kind;

    public SettingsSectionContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            appearanceSwitch(R.string.wallpaper_accent, R.string.wallpaper_accent_subtitle, MaterialIcons.image(),
                    AppearanceSettings.wallpaperAccent, "wallpaper_accent", composer);
            appearanceSwitch(R.string.reduce_transparency, R.string.reduce_transparency_subtitle, MaterialIcons.visibility(),
                    AppearanceSettings.reduceTransparency, "reduce_transparency", composer);
            return Unit.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidLocals.context);
        row(R.string.restart_app, MaterialIcons.refresh(), 3, context, composer);
        row(R.string.calls_help, MaterialIcons.call(), 0, context, composer);
        row(R.string.report_issue, MaterialIcons.warningAmber(), 15, context, composer);
        row(R.string.source_code, MaterialIcons.code(), 16, context, composer);
        row(R.string.sponsor, MaterialIcons.star(), 14, context, composer);
        row(R.string.license, MaterialIcons.info(), 17, context, composer);
        return Unit.INSTANCE;
    }

    private static void appearanceSwitch(int title, int subtitle, ImageVector icon, MutableState state, String key,
            Composer composer) {
        Function1 onChange = on -> AppearanceSettings.store(state, key, (Boolean) on);
        SettingsRow.switchRow(StringResources.stringResource(title, composer), StringResources.stringResource(subtitle, composer),
                (Boolean) state.getValue(), icon, false, onChange, composer, 0, 16);
    }

    private static void row(int title, ImageVector icon, int action, Context context, Composer composer) {
        ClickAction onClick = new ClickAction((byte) action);
        onClick.context = context;
        VarHandle.storeStoreFence();
        SettingsRow.row(StringResources.stringResource(title, composer), null, icon, 0L, 0L, true, false, onClick, null, composer, 0, 0);
    }
}
