/*
 * The privacy and security section of the settings screen (NotificationSettingsContent's
 * section under group_privacy_security, whose footer says what the app lock does): its rows are
 * sending only to verified devices, private read receipts and typing notifications. The first is
 * not changed here: flipping it hands the wanted value to the screen's confirm dialog
 * (NotificationSettings2 shows it while lockState holds a Boolean), whose OK keeps it and restarts
 * the app, since the client is built with it. The other two show at once through their setting's
 * flow and are kept in the "settings" prefs, where ChatCtrlApp reads them at start.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppLockSectionLambda implements ComposableFunction {
    public boolean appLockEnabled;
    /** Whether a fingerprint could unlock the app here. */
    public boolean lockEnabled;
    public SessionController settingsStore;
    public Context context;
    public CoroutineScope2 scope;
    public String fingerprintFailedMessage;
    public AppLockSettings settingsCallbacks;
    public BackupSettings notificationSettings;
    /** The screen's snackbar. */
    public Callback scrollState;
    /** The confirm dialog's flag: the value "verified devices only" is to get, null while closed. */
    public State lockState;
    /** Sending only to verified devices. */
    public State backgroundState;
    /** Private read receipts. */
    public State fingerprintState;
    /** Typing notifications. */
    public State footerState;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            State confirm = lockState;
            SettingsRow.switchRow(StringResources.stringResource(R.string.verified_devices_only, composer),
                    StringResources.stringResource(R.string.verified_devices_only_subtitle, composer),
                    (Boolean) backgroundState.getValue(), MaterialIcons.security(), true, checked -> {
                        confirm.setValue(checked);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
            BackupSettings settings = notificationSettings;
            SettingsRow.switchRow(StringResources.stringResource(R.string.private_read_receipts, composer),
                    StringResources.stringResource(R.string.private_read_receipts_subtitle, composer),
                    (Boolean) fingerprintState.getValue(), null, true, checked -> store(settings, settings.privateReadReceipts,
                            "private_read_receipts", (Boolean) checked), composer, 0, 0);
            SettingsRow.switchRow(StringResources.stringResource(R.string.send_typing, composer),
                    StringResources.stringResource(R.string.send_typing_subtitle, composer),
                    (Boolean) footerState.getValue(), null, true, checked -> store(settings, settings.sendTyping, "send_typing",
                            (Boolean) checked), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The flow first, so the row shows the new value before the prefs are written in the
    // background by apply(). The settings import takes these two settings over the same way.
    static Unit store(BackupSettings settings, MutableStateFlow flow, String key, Boolean value) {
        flow.setValue(value);
        settings.prefs.edit().putBoolean(key, value).apply();
        return Unit.INSTANCE;
    }
}
