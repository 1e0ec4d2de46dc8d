/*
 * The settings screen's body (NotificationSettings2's scaffold content): the sections of
 * NotificationSettingsContent, each given the states its rows show and the helpers they act
 * through. The screen collects the settings store's flows under the store's names (SettingsStore
 * says which setting each is) and keeps its own states for the dialogs and the loader: here each
 * goes to the row that shows it. The appearance section gets the bubble style and the flag that
 * opens the bubble style dialog; the notifications section the device switch's permission
 * launcher, the push status and the flag that opens the push dialog, the notification switch, and
 * the modes, invites and mentions the loader reads; the privacy section the confirm dialog's flag
 * of "verified devices only" with that setting, private read receipts and typing notifications;
 * the chats section its seven settings; the ignored users section the ignored users the loader
 * reads. The sections' messages show in the screen's snackbar.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;

public final class SettingsBody implements ComposableFunction {
    public Context localContext;
    public AppServices syncState;
    public ComposableFn content2;
    public MutableValue bubbleStyle;
    public MutableValue bubbleStyleDialogShown;
    public MutableValue pushStatus;
    public MutableValue keywordsSaving;
    public LauncherHandle enableSound;
    public SettingsStore notificationSettings;
    public BiometricHelper biometricManager;
    public List notificationModeOptions;
    public UiScope coroutineScope;
    public SettingsScreenState settingsViewModel;
    public MutableValue notifications;
    public MutableValue newKeywordText;
    public MutableValue syncFeedback;
    public PickerState bubbleStylePickerState;
    public MutableValue bubbleShowTimestampState;
    public MutableValue bubbleShowJoin;
    public boolean isTV;
    public MutableValue verifiedDevicesOnly;
    public MutableValue verifiedOnly;
    public MutableValue linkPreviewsE2ee;
    public MutableValue privateReadReceipts;
    public MutableValue doubleTapReaction;
    public MutableValue sendOnEnter;
    public MutableValue showStateEvents;
    public MutableValue showReadReceipts;
    public MutableValue chatAvatars;
    public MutableValue linkPreviews;
    public MutableValue sendTyping;
    public MutableValue expandedKeyword;

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SessionController graph = syncState.settings();
        NotificationSettingsContent sections = new NotificationSettingsContent();
        sections.context = localContext;
        sections.settingsStore = graph;
        sections.composer = (ComposableLambda) content2;
        sections.appearancePrimaryState = (State) bubbleStyle;
        sections.appearanceSecondaryState = (State) bubbleStyleDialogShown;
        sections.pushStatus = (State) pushStatus;
        sections.deviceEnabled = (State) keywordsSaving;
        sections.permissionRequester = enableSound;
        sections.notificationSettings = notificationSettings.settings;
        sections.settingsCallbacks = graph.connection;
        sections.ignoredGroups = notificationModeOptions;
        sections.onNavigate = coroutineScope;
        sections.launcher = (ClientBridge) settingsViewModel.itemId;
        sections.warningsEnabled = (State) notifications;
        sections.groupChatMode = (State) newKeywordText;
        sections.directChatMode = (State) syncFeedback;
        sections.scrollState = bubbleStylePickerState;
        sections.mentionsEnabled = (State) bubbleShowJoin;
        sections.invitesEnabled = (State) bubbleShowTimestampState;
        // Whether a fingerprint could unlock the app here (never on a TV), for the privacy section.
        sections.lockEnabled = !isTV && biometricManager.isAvailable();
        sections.lockState = (State) verifiedOnly;
        sections.backgroundState = (State) verifiedDevicesOnly;
        sections.fingerprintState = (State) privateReadReceipts;
        sections.footerState = (State) sendTyping;
        sections.chatAvatarsEnabledState = (State) chatAvatars;
        sections.readReceiptsState = (State) showReadReceipts;
        sections.roomStateFlow = (State) doubleTapReaction;
        sections.publicRoomSubtitleState = (State) showStateEvents;
        sections.enterSendsState = (State) sendOnEnter;
        sections.linkPreviewsState = (State) linkPreviews;
        sections.inviteStateHolder = (State) linkPreviewsE2ee;
        sections.ignoredRoomsFlow = (State) expandedKeyword;
        VarHandle.storeStoreFence();
        sections.invoke(Streams.padding(Dimens.instance, (ContentPadding) padding), composer, (Integer) changedArg);
        return Unit.INSTANCE;
    }
}
