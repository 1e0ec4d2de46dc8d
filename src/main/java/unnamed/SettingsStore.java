/*
 * The app's settings as the settings screen (NotificationSettings2) and the settings import read
 * them: the read-only flows of BackupSettings, which is the store, each under the name of the
 * setting it holds, and the bubble style's setter. The screen hands every flow on to its body
 * (SettingsBody), which gives each to the row that shows it, and reads only bubbleStyle itself, as
 * the bubble style its dialog starts from.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.StateFlow;

public final class SettingsStore {
    /** The store the flows come from, which the setters write. */
    public final BackupSettings settings;
    /** Whether notifications are on ("notifications"). */
    public final StateFlow notifications;
    /** Chat avatars ("chat_avatars"). */
    public final StateFlow chatAvatars;
    /** Read receipts shown ("show_read_receipts"). */
    public final StateFlow showReadReceipts;
    /** The bubble style ("bubble_style"). */
    public final StateFlow bubbleStyle;
    /** The double-tap reaction ("double_tap_reaction"). */
    public final StateFlow doubleTapReaction;
    /** Room events shown ("show_state_events"). */
    public final StateFlow showStateEvents;
    /** Enter sends ("send_on_enter"). */
    public final StateFlow sendOnEnter;
    /** Link previews ("link_previews"). */
    public final StateFlow linkPreviews;
    /** Link previews in encrypted chats ("link_previews_e2ee"). */
    public final StateFlow linkPreviewsE2ee;
    /** Sending only to verified devices ("verified_devices_only"). */
    public final StateFlow verifiedDevicesOnly;
    /** Private read receipts ("private_read_receipts"). */
    public final StateFlow privateReadReceipts;
    /** Typing notifications sent ("send_typing"). */
    public final StateFlow sendTyping;

    public SettingsStore(BackupSettings settings) {
        this.settings = settings;
        notifications = settings.notificationsFlow;
        chatAvatars = settings.chatAvatarsFlow;
        showReadReceipts = settings.showReadReceiptsFlow;
        bubbleStyle = settings.bubbleStyleFlow;
        doubleTapReaction = settings.doubleTapFlow;
        showStateEvents = settings.showStateEventsFlow;
        sendOnEnter = settings.sendOnEnterFlow;
        linkPreviews = settings.linkPreviewsFlow;
        linkPreviewsE2ee = settings.linkPreviewsE2eeFlow;
        verifiedDevicesOnly = settings.verifiedDevicesFlow;
        privateReadReceipts = settings.privateReadReceiptsFlow;
        sendTyping = settings.sendTypingFlow;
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
