/*
 * The confirm button of the settings screen's "verified devices only" dialog (NotificationSettings2,
 * kind 2, the only kind the tree builds): it keeps the chosen value in the "settings" prefs under
 * verified_devices_only, where ChatCtrlApp reads it back at start, and restarts the app so that
 * the new client is built with it (the restart of ClickAction id 3).
 */
package unnamed;

import android.content.Context;

public final class ConfirmAction implements Fn0 {
    public final byte kind;
    public SettingsStore settings;
    public boolean enabled;
    public Context context;

    public ConfirmAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BackupSettings settings = this.settings.settings;
        settings.verifiedDevices.setValue(enabled);
        // commit, not apply: the restart kills this process at once, and a write still queued by
        // apply would be lost with it.
        settings.prefs.edit().putBoolean("verified_devices_only", enabled).commit();
        ClickAction restart = new ClickAction((byte) 3);
        restart.context = context;
        return restart.invoke();
    }
}
