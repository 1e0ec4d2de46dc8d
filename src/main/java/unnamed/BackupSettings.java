/*
 * The chat and appearance settings of the "settings" prefs, one flow per setting. ChatCtrlApp
 * reads each key once at start into the mutable flow and keeps its read-only view in the matching
 * Flow field; the screens collect the views and the settings export reads the values. The graph
 * holds this as its stateHolder.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BackupSettings implements ChatSettingsModel {
    public SharedPreferences prefs;
    public MutableStateFlow notifications;
    public StateFlow notificationsFlow;
    public MutableStateFlow bubbleStyle;
    public StateFlow bubbleStyleFlow;
    public MutableStateFlow chatAvatars;
    public StateFlow chatAvatarsFlow;
    public MutableStateFlow doubleTap;
    public StateFlow doubleTapFlow;
    public MutableStateFlow showReadReceipts;
    public StateFlow showReadReceiptsFlow;
    public MutableStateFlow privateReadReceipts;
    public StateFlow privateReadReceiptsFlow;
    public MutableStateFlow sendTyping;
    public StateFlow sendTypingFlow;
    public MutableStateFlow verifiedDevices;
    public StateFlow verifiedDevicesFlow;
    public MutableStateFlow linkPreviews;
    public StateFlow linkPreviewsFlow;
    public MutableStateFlow linkPreviewsE2ee;
    public StateFlow linkPreviewsE2eeFlow;
    public MutableStateFlow sendOnEnter;
    public StateFlow sendOnEnterFlow;
    public MutableStateFlow showStateEvents;
    public StateFlow showStateEventsFlow;
}
