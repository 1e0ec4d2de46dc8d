/*
 * The app's settings as the settings screen (NotificationSettings2) and the settings import read
 * them: the read-only flows of BackupSettings, which is the store, under the names that screen
 * gives them, and the bubble style's setter. The names are not the settings' own: the screen hands
 * every flow on to its body (SettingsBody), which gives each to the row that shows it, and reads
 * only notificationsAllMessages itself, as the bubble style its dialog starts from.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.StateFlow;

public final class SettingsStore {
    /** The store the flows come from, which the setters write. */
    public final BackupSettings settings;
    /** Whether notifications are on ("notifications"). */
    public final StateFlow soundEnabledAll;
    /** Chat avatars ("chat_avatars"). */
    public final StateFlow soundEnabledMentions;
    /** Read receipts shown ("show_read_receipts"). */
    public final StateFlow soundEnabledDM;
    /** The bubble style ("bubble_style"). */
    public final StateFlow notificationsAllMessages;
    /** The double-tap reaction ("double_tap_reaction"). */
    public final StateFlow notificationsMentions;
    /** Room events shown ("show_state_events"). */
    public final StateFlow notificationsDM;
    /** Enter sends ("send_on_enter"). */
    public final StateFlow keywordsNotify;
    /** Link previews ("link_previews"). */
    public final StateFlow bubbleStyle;
    /** Link previews in encrypted chats ("link_previews_e2ee"). */
    public final StateFlow bubbleShowTimestamp;
    /** Sending only to verified devices ("verified_devices_only"). */
    public final StateFlow bubbleRoundness;
    /** Private read receipts ("private_read_receipts"). */
    public final StateFlow bubbleJoin;
    /** Typing notifications sent ("send_typing"). */
    public final StateFlow wallpaperSettings;

    public SettingsStore(BackupSettings settings) {
        this.settings = settings;
        soundEnabledAll = settings.notificationsFlow;
        soundEnabledMentions = settings.chatAvatarsFlow;
        soundEnabledDM = settings.showReadReceiptsFlow;
        notificationsAllMessages = settings.bubbleStyleFlow;
        notificationsMentions = settings.doubleTapFlow;
        notificationsDM = settings.showStateEventsFlow;
        keywordsNotify = settings.sendOnEnterFlow;
        bubbleStyle = settings.linkPreviewsFlow;
        bubbleShowTimestamp = settings.linkPreviewsE2eeFlow;
        bubbleRoundness = settings.verifiedDevicesFlow;
        bubbleJoin = settings.privateReadReceiptsFlow;
        wallpaperSettings = settings.sendTypingFlow;
    }

    /**
     * The bubble style dialog's choice: shown at once through the flow and kept in the "settings"
     * prefs as the entry's index, which ChatCtrlApp reads back at start.
     */
    public void setBubbleStyle(BubbleStyle style) {
        settings.bubbleStyle.setValue(style);
        SharedPreferences prefs = settings.prefs;
        if (prefs != null) {
            prefs.edit().putInt("bubble_style", style.ordinal()).apply();
        }
    }
}
