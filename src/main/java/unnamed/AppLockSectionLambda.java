/*
 * The privacy and security section of the settings screen (NotificationSettingsContent's
 * section under group_privacy_security, whose footer says what the app lock does): its rows are
 * sending only to verified devices, private read receipts and typing notifications. The first is
 * not changed here: flipping it hands the wanted value to the screen's confirm dialog
 * (NotificationSettings2 shows it while lockState holds a Boolean), whose OK keeps it and restarts
 * the app, since the client is built with it. The other two show at once through their setting's
 * flow and are kept in the "settings" prefs, where ChatCtrlApp reads them at start. The app lock's
 * rows follow: its PIN, set up or changed in PinSetupHost, which the row opens over the
 * screen; once a PIN is set, whether a fingerprint unlocks it too, where this device has one
 * (ClickHandler kind 11: turning it on asks for a fingerprint, which unlocks a new keystore key that
 * the vault's key is then wrapped under), and how long the app may stay in the background before
 * it locks; and whether its windows are kept out of screenshots and the recent apps. These two are
 * kept in the "app_lock" prefs ("lock_timeout" by the delay's name, "hide_screenshots"), where
 * ChatCtrlApp reads them at start; MainActivity applies the second when its window is made.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Pair;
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
            appLock(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void appLock(Composer composer) {
        AppLockSettings lock = settingsCallbacks;
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new SnapshotState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState setupOpen = (SnapshotState) remembered;
        SettingsRow.row(StringResources.stringResource(R.string.app_lock_pin, composer),
                StringResources.stringResource(appLockEnabled ? R.string.app_lock_pin_change : R.string.app_lock_pin_set_up, composer),
                MaterialIcons.lock(), 0L, 0L, true, false, () -> {
                    setupOpen.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, composer, 0, 0);
        if (appLockEnabled) {
            composer.startReplaceGroup(-2138279452);
            if (lockEnabled) {
                composer.startReplaceGroup(-2138279448);
                AppLockVault vault = settingsStore.session;
                ClickHandler onFingerprint = new ClickHandler((byte) 11);
                onFingerprint.ctx = new LockSettingsModel(vault);
                onFingerprint.ref1 = context;
                onFingerprint.ref2 = fingerprintFailedMessage;
                onFingerprint.ref3 = scrollState;
                onFingerprint.ref4 = scope;
                VarHandle.storeStoreFence();
                SettingsRow.switchRow(StringResources.stringResource(R.string.lock_fingerprint_enable_title, composer), null,
                        (Boolean) vault.bioSet.getValue(), null, true, onFingerprint, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2138279447);
                composer.endGroup(false);
            }
            List<Pair<LockDelay, String>> delays = List.of(
                    new Pair<>(LockDelay.IMMEDIATELY, StringResources.stringResource(R.string.lock_timeout_immediately, composer)),
                    new Pair<>(LockDelay.MINUTE_1, StringResources.stringResource(R.string.lock_timeout_1_minute, composer)),
                    new Pair<>(LockDelay.MINUTES_5, StringResources.stringResource(R.string.lock_timeout_5_minutes, composer)));
            SettingsRow.choiceRow(StringResources.stringResource(R.string.lock_timeout, composer), delays, lock.lockDelayState(),
                    MaterialIcons.history(), delay -> {
                        lock.lockDelay.setValue(delay);
                        lock.prefs.edit().putString("lock_timeout", ((LockDelay) delay).name()).apply();
                        return Unit.INSTANCE;
                    }, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2138279451);
            composer.endGroup(false);
        }
        SettingsRow.switchRow(StringResources.stringResource(R.string.hide_screen_content, composer),
                StringResources.stringResource(R.string.hide_screen_content_subtitle, composer), lock.hidesScreens(),
                MaterialIcons.visibility(), true, checked -> {
                    lock.hideScreenshots.setValue(checked);
                    lock.prefs.edit().putBoolean("hide_screenshots", (Boolean) checked).apply();
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        // The setup opens over the screen in a group of its own, so each opening starts afresh.
        if ((Boolean) setupOpen.getValue()) {
            composer.startReplaceGroup(-2138279450);
            PinSetupHost.show(settingsStore, appLockEnabled, () -> {
                setupOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-2138279449);
            composer.endGroup(false);
        }
    }

    // The flow first, so the row shows the new value before the prefs are written in the
    // background by apply(). The settings import takes these two settings over the same way.
    static Unit store(BackupSettings settings, MutableStateFlow flow, String key, Boolean value) {
        flow.setValue(value);
        settings.prefs.edit().putBoolean(key, value).apply();
        return Unit.INSTANCE;
    }
}
