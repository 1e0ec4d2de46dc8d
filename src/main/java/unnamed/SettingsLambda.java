/*
 * What a row of the chats section of the settings screen does when the user changes it; kind picks
 * the row, in the order the section draws them: 0 chat avatars, 1 read receipts, 2 the double-tap
 * reaction, 3 room events, 4 enter sends, 5 link previews and 6 link previews in encrypted rooms.
 * Each takes the row's new value (a Boolean, or for 2 the chosen emoji, empty for off), shows it at
 * once through the setting's flow and keeps it in the "settings" prefs, under the key ChatCtrlApp
 * reads it back from at start.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsLambda implements yx0 {
    public ChatSettingsModel settings;
    public final byte kind;

    public SettingsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BackupSettings settings = (BackupSettings) this.settings;
        switch (this.kind) {
            case 0:
                store(settings, settings.chatAvatars, "chat_avatars", (Boolean) obj);
                break;
            case 1:
                store(settings, settings.showReadReceipts, "show_read_receipts", (Boolean) obj);
                break;
            case 2: {
                String emoji = (String) obj;
                settings.doubleTap.setValue(emoji);
                SharedPreferences prefs = settings.prefs;
                if (prefs != null) {
                    prefs.edit().putString("double_tap_reaction", emoji).apply();
                }
                break;
            }
            case 3:
                store(settings, settings.showStateEvents, "show_state_events", (Boolean) obj);
                break;
            case 4:
                store(settings, settings.sendOnEnter, "send_on_enter", (Boolean) obj);
                break;
            case 5:
                store(settings, settings.linkPreviews, "link_previews", (Boolean) obj);
                break;
            default:
                store(settings, settings.linkPreviewsE2ee, "link_previews_e2ee", (Boolean) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    // The flow first, so the screen shows the new value before the prefs are written in the
    // background by apply().
    private static void store(BackupSettings settings, MutableStateFlow flow, String key, Boolean value) {
        flow.setValue(value);
        SharedPreferences prefs = settings.prefs;
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
