/*
 * Fixed content of the settings screen's sections, chosen by kind (NotificationSettingsContent
 * draws them through Streams.pulseAppearanceContent and Streams.troubleshootingContent; they
 * capture nothing). Kind 1, troubleshooting: restarting the app (ClickAction 3, the manual restart),
 * help with calls, reporting an issue, the source code, sponsoring and the licence, each opening
 * its page in the browser (ClickAction 0, 15, 16, 14 and 17). Kind 0, the pulse appearance
 * section, holds the wallpaper accent and reduced transparency switches, whose changes are
 * SwitchAction's kinds 14 and 15 on the AppearanceSettings; SwitchAction is not in the build yet,
 * so the section shows no row until it is.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class SettingsSectionContent implements ComposableFunction {
    public final byte kind;

    public SettingsSectionContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (kind == 0 || !composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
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

    private static void row(int title, ImageVector icon, int action, Context context, Composer composer) {
        ClickAction onClick = new ClickAction((byte) action);
        onClick.context = context;
        VarHandle.storeStoreFence();
        SettingsRow.row(StringResources.stringResource(title, composer), null, icon, 0L, 0L, true, false, onClick, null, composer, 0, 0);
    }
}
