/*
 * Builds the notification settings screen as one composable function. On each run it reads the
 * settings store, the biometric helper and the push status, and turns every settings flow into
 * observable state. Screen-local flags, the loader effect and the callbacks live in remembered
 * slots that survive later runs. All of these are handed to a scaffold made of a top bar, a bottom
 * bar and a body. Three flags then decide whether the verified-devices confirm dialog, the keyword
 * dialog or the bubble style dialog is drawn on top. When the composer skips the run, the previous
 * output is kept, and a restart block is registered so the function can run again with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.ChatCtrlApp;
import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.notify.Push;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.matrix.rustcomponents.sdk.RoomNotificationMode;

public abstract class NotificationSettings2 {
    public static final void NotificationSettingsContent(ItemId id, Fn0 content, ComposableFn content2, UiComposer composer, int n) {
        composer.startRestartGroup(539406948);
        // Each parameter adds two bits to flag: id adds 4 if changed and 2 if not, content adds 32
        // or 16, and the caller's bits in n are merged in.
        int flag = (composer.changedInstance(id) ? 4 : 2)
                | n
                | (composer.changedInstance(content) ? 32 : 16);
        // shouldExecute decides from those change bits whether the body has to run; otherwise
        // skipToGroupEnd keeps what was drawn before.
        if (composer.shouldExecute(flag & 1, (flag & 0x93) != 146)) {
            ChatCtrlApp app = ChatCtrlApp.instance;
            AppServices syncState = ServiceRegistry.services();
            final SettingsStore notificationSettings = syncState.settings;
            final BiometricHelper biometricManager = syncState.biometricManager;

            // rememberedValue takes no key, so slots are matched by call order; adding, removing
            // or reordering any of these remember steps shifts every later slot.
            Object next = composer.rememberedValue();
            EmptyValue emptyOf = ComposerKeys.EMPTY;
            if (next == emptyOf) {
                // Created only on the first run, so a different id in a later call does not
                // replace the stored itemId.
                SettingsScreenState state = new SettingsScreenState();
                next = state;
                state.itemId = id;
                composer.updateRememberedValue(next);
            }
            final SettingsScreenState settingsViewModel = (SettingsScreenState) next;
            final Context localContext = (Context) composer.consume(Locals.LOCAL_CONTEXT);
            next = composer.rememberedValue();
            if (next == emptyOf) {
                next = Effects.createScope(composer);
                composer.updateRememberedValue(next);
            }
            UiScope coroutineScope = (UiScope) next;

            next = composer.rememberedValue();
            if (next == emptyOf) {
                next = new PickerState();
                composer.updateRememberedValue(next);
            }
            final PickerState bubbleStylePickerState = (PickerState) next;

            // Each settings flow becomes a state the composer watches, so a new value from the
            // store makes this function run again.
            final MutableValue notifications = FlowStates.collectAsState(notificationSettings.notifications, composer);
            final MutableValue chatAvatars = FlowStates.collectAsState(notificationSettings.chatAvatars, composer);
            final MutableValue showReadReceipts = FlowStates.collectAsState(notificationSettings.showReadReceipts, composer);
            final MutableValue bubbleStyle = FlowStates.collectAsState(notificationSettings.bubbleStyle, composer);
            final MutableValue doubleTapReaction = FlowStates.collectAsState(notificationSettings.doubleTapReaction, composer);
            final MutableValue showStateEvents = FlowStates.collectAsState(notificationSettings.showStateEvents, composer);
            final MutableValue sendOnEnter = FlowStates.collectAsState(notificationSettings.sendOnEnter, composer);
            final MutableValue linkPreviews = FlowStates.collectAsState(notificationSettings.linkPreviews, composer);
            final MutableValue linkPreviewsE2ee = FlowStates.collectAsState(notificationSettings.linkPreviewsE2ee, composer);
            final MutableValue verifiedDevicesOnly = FlowStates.collectAsState(notificationSettings.verifiedDevicesOnly, composer);

            next = composer.rememberedValue();
            if (next == emptyOf) {
                // Starts as null, which shows no dialog; storing a Boolean opens the
                // verified-devices confirm dialog further down.
                next = States.mutableStateOf(null);
                composer.updateRememberedValue(next);
            }
            MutableValue verifiedOnly = (MutableValue) next;

            final MutableValue privateReadReceipts = FlowStates.collectAsState(notificationSettings.privateReadReceipts, composer);

            final MutableValue sendTyping = FlowStates.collectAsState(notificationSettings.sendTyping, composer);

            final MutableValue pushStatus = FlowStates.collectAsState(Push.INSTANCE.getStatus(), composer);

            next = composer.rememberedValue();
            if (next == emptyOf) {
                // bubbleStyleDialogShown starts false; when it becomes true the bubble style dialog
                // is shown below.
                next = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(next);
            }
            MutableValue bubbleStyleDialogShown = (MutableValue) next;
            next = composer.rememberedValue();
            if (next == emptyOf) {
                // keywordsSaving starts false; when it becomes true the keyword dialog is shown
                // below.
                next = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(next);
            }
            MutableValue keywordsSaving = (MutableValue) next;
            next = composer.rememberedValue();
            if (next == emptyOf) {
                next = States.mutableStateOf(null);
                composer.updateRememberedValue(next);
            }
            MutableValue newKeywordText = (MutableValue) next;
            next = composer.rememberedValue();
            if (next == emptyOf) {
                next = States.mutableStateOf(null);
                composer.updateRememberedValue(next);
            }
            MutableValue syncFeedback = (MutableValue) next;
            next = composer.rememberedValue();
            if (next == emptyOf) {
                next = States.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(next);
            }
            MutableValue bubbleShowTimestampState = (MutableValue) next;
            next = composer.rememberedValue();
            if (next == emptyOf) {
                next = States.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(next);
            }
            MutableValue bubbleShowJoin = (MutableValue) next;
            next = composer.rememberedValue();
            if (next == emptyOf) {
                next = States.mutableStateOf(Defaults.EMPTY);
                composer.updateRememberedValue(next);
            }
            MutableValue expandedKeyword = (MutableValue) next;
            next = composer.rememberedValue();
            if (next == emptyOf) {
                // Checked once on the first run and stored, so later runs reuse the result instead
                // of calling isTv again.
                next = DeviceInfo.isTv(localContext);
                composer.updateRememberedValue(next);
            }
            final boolean isTV = (Boolean) next;
            boolean changed = composer.changedInstance(settingsViewModel);
            next = composer.rememberedValue();
            // The loader is rebuilt only when the state object changes, but the effect is keyed on
            // a constant, so the key never changes between runs.
            if (changed || next == emptyOf) {
                next = new SettingsLoader(
                        settingsViewModel,
                        newKeywordText,
                        syncFeedback,
                        bubbleShowTimestampState,
                        bubbleShowJoin,
                        expandedKeyword,
                        null
                );
                composer.updateRememberedValue(next);
            }
            Effects.launchedEffect((Fn2) next, composer, UnitValue.INSTANCE);

            final String permissionRequiredTitle = UiHelpers.stringResource(R.string.notifications_permission_needed, composer);
            ResultContracts permissionLauncher = new ResultContracts(
                    (byte) 6
            );
            // The permission handler is rebuilt when the store, the scope, the title text or the
            // context changes; the picker state is remembered for good and needs no check.
            changed = composer.changedInstance(notificationSettings) | composer.changedInstance(coroutineScope)
                    | composer.changedValue(permissionRequiredTitle) | composer.changedInstance(localContext);
            next = composer.rememberedValue();
            if (changed || next == emptyOf) {
                PermissionResultHandler handler = new PermissionResultHandler(
                        (byte) 10
                );
                next = handler;
                handler.settings = notificationSettings;
                handler.scope = coroutineScope;
                handler.context = localContext;
                handler.pickerState = bubbleStylePickerState;
                handler.message = permissionRequiredTitle;
                // The fence keeps the field writes before the handler is stored in the composer,
                // where other code reads it.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(next);
            }
            // Binds the permission contract to the handler; the returned handle is passed into the
            // body as enableSound.
            final LauncherHandle enableSound = UiFactories.rememberLauncher(permissionLauncher, (Fn1) next, composer, 0);

            // The three mode choices and their labels are rebuilt on every run, so label text
            // follows the current locale.
            final List notificationModeOptions = SettingsWidgets.listOf(
                    new ModeOption[]{
                            new ModeOption(RoomNotificationMode.ALL_MESSAGES, UiHelpers.stringResource(R.string.mode_all, composer)),
                            new ModeOption(RoomNotificationMode.MENTIONS_AND_KEYWORDS_ONLY, UiHelpers.stringResource(R.string.mode_mentions, composer)),
                            new ModeOption(RoomNotificationMode.MUTE, UiHelpers.stringResource(R.string.mode_off, composer))
                    }
            );
            Modifier2 content3 = UiFactories.screenModifier(ModifierDefaults.DEFAULT);
            long long2 = ThemeColors.containerColor;
            long long1 = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).contentColor;
            TopBarContent topBar = new TopBarContent(
                    (byte) 17
            );
            // The top bar's back action is the caller's content callback.
            topBar.onBack = content;
            VarHandle.storeStoreFence();
            ComposableFn topBarContent = Intrinsics.composableLambda(525403944, topBar, composer);
            BottomBarContent bottomBar = new BottomBarContent(
                    (byte) 10
            );
            bottomBar.pickerState = bubbleStylePickerState;
            VarHandle.storeStoreFence();
            ComposableFn bottomBarContent = Intrinsics.composableLambda(-1872583894, bottomBar, composer);

            // The body gets every state and helper built above, so anything it reads must be wired
            // here first.
            SettingsBody body = new SettingsBody();
            body.localContext = localContext;
            body.syncState = syncState;
            body.content2 = content2;
            body.bubbleStyle = bubbleStyle;
            body.bubbleStyleDialogShown = bubbleStyleDialogShown;
            body.pushStatus = pushStatus;
            body.keywordsSaving = keywordsSaving;
            body.enableSound = enableSound;
            body.notificationSettings = notificationSettings;
            body.biometricManager = biometricManager;
            body.notificationModeOptions = notificationModeOptions;
            body.coroutineScope = coroutineScope;
            body.settingsViewModel = settingsViewModel;
            body.notifications = notifications;
            body.newKeywordText = newKeywordText;
            body.syncFeedback = syncFeedback;
            body.bubbleStylePickerState = bubbleStylePickerState;
            body.bubbleShowTimestampState = bubbleShowTimestampState;
            body.bubbleShowJoin = bubbleShowJoin;
            body.isTV = isTV;
            body.verifiedDevicesOnly = verifiedDevicesOnly;
            body.verifiedOnly = verifiedOnly;
            body.linkPreviewsE2ee = linkPreviewsE2ee;
            body.privateReadReceipts = privateReadReceipts;
            body.doubleTapReaction = doubleTapReaction;
            body.sendOnEnter = sendOnEnter;
            body.showStateEvents = showStateEvents;
            body.showReadReceipts = showReadReceipts;
            body.chatAvatars = chatAvatars;
            body.linkPreviews = linkPreviews;
            body.sendTyping = sendTyping;
            body.expandedKeyword = expandedKeyword;
            VarHandle.storeStoreFence();
            ComposableFn bodyContent = Intrinsics.composableLambda(601613811, body, composer);
            ReadableState bubbleStyleState = bubbleStyle;
            // The two trailing integers are flag words for the scaffold call and must stay in step
            // with the argument list.
            LayoutHelpers.scaffold(content3, topBarContent, null, bottomBarContent, null, 0, long2, long1, null, bodyContent, composer, 806882352, 308);

            Boolean status = (Boolean) verifiedOnly.getValue();
            // Each branch opens a replace group with its own key, so the composer can tell which
            // branch ran last time.
            if (status == null) {
                composer.startReplaceGroup(2021350577);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2021350578);
                boolean verifiedOnly1 = status;
                // The title and body text follow the stored Boolean, with on and off texts for
                // each.
                final String verifiedTitle = UiHelpers.stringResource(verifiedOnly1 ? R.string.verified_devices_only_on_title : R.string.verified_devices_only_off_title, composer);
                String bodyOn = UiHelpers.stringResource(verifiedOnly1 ? R.string.verified_devices_only_on_body : R.string.verified_devices_only_off_body, composer);
                String restartWarning = UiHelpers.stringResource(R.string.verified_devices_only_restart, composer);
                next = composer.rememberedValue();
                if (next == emptyOf) {
                    // Built only once and tied to verifiedOnly, so dismissing acts on that same
                    // state.
                    StateResetAction onDismissRequest = new StateResetAction((byte) 17);
                    next = onDismissRequest;
                    onDismissRequest.state = verifiedOnly;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(next);
                }
                Fn0 onDismiss = (Fn0) next;
                // The confirm action is rebuilt when the store, the chosen value or the context
                // changes, so it always holds the current choice.
                changed = composer.changedInstance(notificationSettings) | composer.changedBoolean(verifiedOnly1) | composer.changedInstance(localContext);
                Object next3 = composer.rememberedValue();
                if (changed || next3 == emptyOf) {
                    ConfirmAction verifiedOnlyAlert = new ConfirmAction(
                            (byte) 2
                    );
                    next3 = verifiedOnlyAlert;
                    verifiedOnlyAlert.settings = notificationSettings;
                    verifiedOnlyAlert.enabled = verifiedOnly1;
                    verifiedOnlyAlert.context = localContext;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(next3);
                }
                Dialogs.confirm(
                        verifiedTitle,
                        bodyOn,
                        restartWarning,
                        false,
                        onDismiss,
                        (Fn0) next3,
                        composer,
                        24576,
                        8
                );
                composer.endGroup(false);
            }

            boolean set = (Boolean) keywordsSaving.getValue();
            if (set) {
                composer.startReplaceGroup(-1320248480);
                next = composer.rememberedValue();
                if (next == emptyOf) {
                    StateResetAction onDismissRequest = new StateResetAction((byte) 18);
                    next = onDismissRequest;
                    onDismissRequest.state = keywordsSaving;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(next);
                }
                // Passes on the caller's change bits for id (flag & 0xe) together with fixed bits
                // for the dismiss callback.
                KeywordDialogs.show(id, (Fn0) next, composer, 0x38 | flag & 0xe);
            } else {
                composer.startReplaceGroup(2022027742);
            }
            composer.endGroup(false);

            set = (Boolean) bubbleStyleDialogShown.getValue();
            if (set) {
                composer.startReplaceGroup(-1320245774);
                BubbleStyle currentStyle = (BubbleStyle) bubbleStyleState.getValue();
                changed = composer.changedInstance(notificationSettings);
                next = composer.rememberedValue();
                if (changed || next == emptyOf) {
                    // A bound reference to the store's setBubbleStyle, rebuilt only when the store
                    // instance changes.
                    BoundFunctionRef setBubbleStyle = new BoundFunctionRef(1, notificationSettings, SettingsStore.class, "setBubbleStyle",
                            "setBubbleStyle(Lcom/raldevex/chatctrl/data/BubbleStyle;)V", 0, (byte) 2);
                    composer.updateRememberedValue(setBubbleStyle);
                    next = setBubbleStyle;
                }
                Fn1 onSelect = (Fn1) next;
                next = composer.rememberedValue();
                if (next == emptyOf) {
                    // The dismiss action is tied to bubbleStyleDialogShown, so closing the dialog acts on
                    // that flag.
                    StateResetAction bubbleStylePicker = new StateResetAction((byte) 19);
                    next = bubbleStylePicker;
                    bubbleStylePicker.state = bubbleStyleDialogShown;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(next);
                }
                SettingsWidgets.bubbleStyleDialog(currentStyle, onSelect, (Fn0) next, composer, 0b110000000);
            } else {
                composer.startReplaceGroup(2022128926);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        InvalidationRef endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this function with the same arguments when the scope is recomposed
            RestartLambda restart = new RestartLambda((byte) 24);
            restart.itemId = id;
            restart.callback = content;
            restart.content = content2;
            VarHandle.storeStoreFence();
            endRestartGroup.block = restart;
        }
    }

}
