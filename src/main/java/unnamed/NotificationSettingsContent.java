/*
 * Builds a settings screen as one column of titled sections. The order is appearance,
 * notifications, a pulse appearance section, privacy and app lock, chats, the caller's trailing
 * content, ignored groups (only when that list is non-empty), troubleshooting, and a footer text.
 * invoke copies every captured field to a local, then fills one lambda object per section with the
 * state it needs and hands it to MotionUtils.section. Three push values are kept in the composer's
 * remembered slots: the distributor, its label, and whether any distributor is installed. They are
 * recomputed only when the push status, the device flag or the push info changes.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.notify.Push;
import com.raldevex.chatctrl.notify.PushStatus;
import com.raldevex.chatctrl.notify.UnifiedPush;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class NotificationSettingsContent implements ComposableFunction {

    /**
     * Invoked as trailing content right after the chats section, with flags 0.
     */
    public ComposableLambda composer;

    public State appearancePrimaryState;

    public State appearanceSecondaryState;

    public State pushStatus;

    public State deviceEnabled;

    public PermissionRequester permissionRequester;

    public BackupSettings notificationSettings;

    public AppLockSettings settingsCallbacks;

    public List ignoredGroups;

    public CoroutineScope2 onNavigate;

    public ClientBridge launcher;

    /**
     * Its boolean value chooses between the two app lock footer texts when app lock is on.
     */
    public State warningsEnabled;

    public State groupChatMode;

    public State directChatMode;

    /**
     * The same callback is handed to the notifications section as roomFilter and to the app lock
     * section as scrollState.
     */
    public Callback scrollState;

    public State mentionsEnabled;

    public State invitesEnabled;

    /**
     * A plain boolean, copied into the app lock section on each run rather than observed.
     */
    public boolean lockEnabled;

    public State lockState;

    public State backgroundState;

    public State fingerprintState;

    public State footerState;

    public State roomStateFlow;

    public State publicRoomSubtitleState;

    public State chatAvatarsEnabledState;

    public State linkPreviewsState;

    public State enterSendsState;

    public State readReceiptsState;

    public State inviteStateHolder;

    /**
     * Whether its list is empty decides whether the ignored groups section is emitted at all.
     */
    public State ignoredRoomsFlow;

    public Context context;

    public SessionController settingsStore;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Context context = this.context;
        SessionController settingsStore = this.settingsStore;
        ComposableLambda trailingContent = composer;
        State appearancePrimaryState = this.appearancePrimaryState;
        State appearanceSecondaryState = this.appearanceSecondaryState;
        State pushStatus = this.pushStatus;
        State deviceEnabled = this.deviceEnabled;
        PermissionRequester permissionRequester = this.permissionRequester;
        BackupSettings notificationSettings = this.notificationSettings;
        AppLockSettings settingsCallbacks = this.settingsCallbacks;
        List ignoredGroups = this.ignoredGroups;
        CoroutineScope2 onNavigate = this.onNavigate;
        ClientBridge launcher = this.launcher;
        State warningsEnabled = this.warningsEnabled;
        State groupChatMode = this.groupChatMode;
        State directChatMode = this.directChatMode;
        Callback scrollState = this.scrollState;
        State mentionsEnabled = this.mentionsEnabled;
        State invitesEnabled = this.invitesEnabled;
        boolean lockEnabled = this.lockEnabled;
        State lockState = this.lockState;
        State backgroundState = this.backgroundState;
        State fingerprintState = this.fingerprintState;
        State footerState = this.footerState;
        State roomStateFlow = this.roomStateFlow;
        State publicRoomSubtitleState = this.publicRoomSubtitleState;
        State chatAvatarsEnabledState = this.chatAvatarsEnabledState;
        State linkPreviewsState = this.linkPreviewsState;
        State enterSendsState = this.enterSendsState;
        State readReceiptsState = this.readReceiptsState;
        State inviteStateHolder = this.inviteStateHolder;
        State ignoredRoomsFlow = this.ignoredRoomsFlow;
        Modifier modifier = (Modifier) o;
        Composer composer2 = (Composer) o2;
        // The third argument is the change-flags int for this call.
        int flags = (Integer) o3;
        modifier.getClass();
        // When the modifier's two-bit field (mask 6) is unset, it is filled in from the composer:
        // 4 if the modifier changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer2.changed(modifier) ? 4 : 2;
        }
        // The body runs unless (flags & 19) equals 18. For example, incoming flags 16 with an
        // unchanged modifier become 18, and 18 & 19 is 18, so the composer may skip the whole
        // screen.
        if (composer2.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // The caller's modifier is chained after the content padding and the current density,
            // and then extra padding with 24 as its fourth value is added.
            LayoutModifier padded = Streams.padding(Streams.resolve(AppContainer.withDensity(Streams.then(PaddingModifiers.content, modifier), AppContainer.density(composer2))), 0f, 0f, 0f, 24f, 7);
            MeasurePolicy columnMeasurePolicy = Layouts.create(ArrangementUtils.topArrangement, CoroutineKeys.content, composer2, 0);
            int compoundKey = Long.hashCode(composer2.compoundKeyHash);
            LocalScope localScope = composer2.currentLocalScope();
            LayoutModifier keyedModifier = MotionUtils.withKey(composer2, padded);
            // Calling getClass on Markers.nullCheck throws NullPointerException if it is null,
            // before the node starts.
            Markers.nullCheck.getClass();
            composer2.startNode();
            // On the first composition (inserting) a new node is created with
            // ComposeNodes.CONSTRUCTOR. Later runs reuse the existing node.
            if (composer2.inserting) {
                composer2.createNode(ComposeNodes.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            // The node's measure policy, local scope and compound key are set and committed before
            // its modifier is set.
            CoroutineUtils.set(CoroutineKeys.measurePolicy, composer2, columnMeasurePolicy);
            CoroutineUtils.set(CoroutineKeys.localScope, composer2, localScope);
            Integer boxedCompoundKey = compoundKey;
            CoroutineUtils.set(CoroutineKeys.compoundKey, composer2, boxedCompoundKey);
            CoroutineUtils.commit(composer2);
            CoroutineUtils.set(CoroutineKeys.modifier, composer2, keyedModifier);
            String appearanceTitle = CollectionSums.stringResource(com.raldevex.chatctrl.R.string.group_appearance, composer2);
            ChatSettingsLambda appearanceSection = new ChatSettingsLambda((byte) 5);
            appearanceSection.primaryState = appearancePrimaryState;
            appearanceSection.secondaryState = appearanceSecondaryState;
            // The fence orders the field stores before the lambda object is handed to the
            // composer.
            VarHandle.storeStoreFence();
            MotionUtils.section(appearanceTitle, null, null, Intrinsics.composableLambda(-290800516, appearanceSection, composer2), composer2, 3072, 6);
            PushInfo pushInfo = Intents.rememberPushInfo(composer2);
            // Read fresh on every run, not remembered.
            boolean deviceNotificationsEnabled = Push.INSTANCE.isEnabled(context);
            PushStatus status = (PushStatus) pushStatus.getValue();
            boolean deviceEnabledValue = (Boolean) deviceEnabled.getValue();
            boolean distributorChanged = composer2.changed(status) | composer2.changed(deviceEnabledValue);
            Object distributorValue = composer2.rememberedValue();
            EmptyMarker empty = Empty.instance;
            // Empty.instance marks a slot that holds no value yet, so the distributor is always
            // computed on the first run and after any change to the status or device flag.
            if (distributorChanged || distributorValue == empty) {
                distributorValue = UnifiedPush.INSTANCE.distributor(context);
                composer2.updateRemembered(distributorValue);
            }
            String distributor = (String) distributorValue;
            boolean labelChanged = composer2.changed(distributor);
            Object labelValue = composer2.rememberedValue();
            // The label is recomputed only when the distributor string itself changes.
            if (labelChanged || labelValue == empty) {
                labelValue = UnifiedPush.INSTANCE.label(context, distributor);
                composer2.updateRemembered(labelValue);
            }
            String distributorLabel = (String) labelValue;
            PushStatus currentStatus = (PushStatus) pushStatus.getValue();
            boolean currentDeviceEnabled = (Boolean) deviceEnabled.getValue();
            // The push info is also part of this key, so a change in it refreshes whether any
            // distributor is installed.
            boolean distributorsChanged = composer2.changed(currentStatus) | composer2.changed(currentDeviceEnabled) | composer2.changed(pushInfo);
            Object distributorsValue = composer2.rememberedValue();
            if (distributorsChanged || distributorsValue == empty) {
                // Stored as a Boolean: true when at least one distributor is installed.
                distributorsValue = !UnifiedPush.INSTANCE.installedDistributors(context).isEmpty();
                composer2.updateRemembered(distributorsValue);
            }
            boolean hasDistributors = (Boolean) distributorsValue;
            // Background delivery counts as restricted when the push info is either unsupported or
            // restricted.
            boolean backgroundRestricted = !pushInfo.supported || pushInfo.restricted;
            String notificationsTitle = CollectionSums.stringResource(com.raldevex.chatctrl.R.string.group_notifications, composer2);
            NotificationSettingsScreen notificationsSection = new NotificationSettingsScreen();
            notificationsSection.config = pushInfo;
            notificationsSection.context = context;
            notificationsSection.mainPrefs = permissionRequester;
            notificationsSection.room = notificationSettings;
            notificationsSection.appName = distributorLabel;
            notificationsSection.ntfyEnabled = deviceNotificationsEnabled;
            notificationsSection.ntfyRestricted = hasDistributors;
            notificationsSection.pushPackage = distributor;
            notificationsSection.backgroundRestricted = backgroundRestricted;
            notificationsSection.prefs = settingsStore;
            notificationsSection.roomState = settingsCallbacks;
            notificationsSection.roomList = ignoredGroups;
            notificationsSection.client = onNavigate;
            notificationsSection.navigator = launcher;
            // warnings is the same State as warningsEnabled and is read again below to pick the
            // privacy footer.
            State warnings = notificationsSection.warningsEnabled = warningsEnabled;
            notificationsSection.pushStatus = pushStatus;
            notificationsSection.deviceEnabled = deviceEnabled;
            notificationsSection.groupChatMode = groupChatMode;
            notificationsSection.directChatMode = directChatMode;
            // roomFilter aliases scrollState so the app lock section can receive the same
            // callback.
            Callback roomFilter = notificationsSection.roomFilter = scrollState;
            notificationsSection.mentionsEnabled = mentionsEnabled;
            notificationsSection.invitesEnabled = invitesEnabled;
            VarHandle.storeStoreFence();
            MotionUtils.section(notificationsTitle, null, null, Intrinsics.composableLambda(621291173, notificationsSection, composer2), composer2, 3072, 6);
            // Read once per run. It decides both the privacy footer and the app lock section's
            // content.
            boolean appLockEnabled = settingsStore.session.isAppLockEnabled();
            String fingerprintFailedMessage = CollectionSums.stringResource(com.raldevex.chatctrl.R.string.lock_fingerprint_setup_failed, composer2);
            // This section uses fixed content and captures no state.
            MotionUtils.section(CollectionSums.stringResource(com.raldevex.chatctrl.R.string.pulse_appearance, composer2), null, null, Streams.pulseAppearanceContent, composer2, 3072, 6);
            String privacyTitle = CollectionSums.stringResource(com.raldevex.chatctrl.R.string.group_privacy_security, composer2);
            // The footer text is chosen from app_lock_footer_off when app lock is disabled. When
            // it is enabled, warnings true gives app_lock_footer_background and warnings false
            // gives app_lock_footer.
            String privacyFooter = CollectionSums.stringResource(!appLockEnabled ? com.raldevex.chatctrl.R.string.app_lock_footer_off
                    : ((Boolean) warnings.getValue()).booleanValue()
                    ? com.raldevex.chatctrl.R.string.app_lock_footer_background
                    : com.raldevex.chatctrl.R.string.app_lock_footer, composer2);
            AppLockSectionLambda appLockSection = new AppLockSectionLambda();
            appLockSection.appLockEnabled = appLockEnabled;
            appLockSection.lockEnabled = lockEnabled;
            appLockSection.settingsStore = settingsStore;
            appLockSection.context = context;
            appLockSection.scope = onNavigate;
            appLockSection.fingerprintFailedMessage = fingerprintFailedMessage;
            appLockSection.settingsCallbacks = settingsCallbacks;
            appLockSection.notificationSettings = notificationSettings;
            appLockSection.scrollState = roomFilter;
            appLockSection.lockState = lockState;
            appLockSection.backgroundState = backgroundState;
            appLockSection.fingerprintState = fingerprintState;
            appLockSection.footerState = footerState;
            VarHandle.storeStoreFence();
            // This is the only section given a footer text, passed as its third argument.
            MotionUtils.section(privacyTitle, null, privacyFooter, Intrinsics.composableLambda(-2138279453, appLockSection, composer2), composer2, 3072, 2);
            String chatsTitle = CollectionSums.stringResource(com.raldevex.chatctrl.R.string.group_chats, composer2);
            ChatSettingsContent chatFeaturesSection = new ChatSettingsContent((byte) 1);
            chatFeaturesSection.subject = notificationSettings;
            chatFeaturesSection.third = (gy1) roomStateFlow;
            chatFeaturesSection.fourth = (gy1) publicRoomSubtitleState;
            chatFeaturesSection.first = (gy1) chatAvatarsEnabledState;
            chatFeaturesSection.sixth = (gy1) linkPreviewsState;
            chatFeaturesSection.fifth = (gy1) enterSendsState;
            chatFeaturesSection.second = (gy1) readReceiptsState;
            chatFeaturesSection.seventh = (gy1) inviteStateHolder;
            VarHandle.storeStoreFence();
            MotionUtils.section(chatsTitle, null, null, Intrinsics.composableLambda(776902530, chatFeaturesSection, composer2), composer2, 3072, 6);
            // Caller-supplied content sits between the chats and ignored groups sections.
            trailingContent.invoke(composer2, Integer.valueOf(0));
            // Each branch opens a replace group with its own key. Switching between an empty and a
            // non-empty ignored list therefore replaces the group, and the empty branch still
            // opens and closes a group.
            if (!((List) ignoredRoomsFlow.getValue()).isEmpty()) {
                composer2.startReplaceGroup(690123127);
                String ignoredTitle = CollectionSums.stringResource(com.raldevex.chatctrl.R.string.group_ignored, composer2);
                IgnoredGroupsContent ignoredGroupsSection = new IgnoredGroupsContent((byte) 7);
                ignoredGroupsSection.ignoredRoomsFlow = ignoredRoomsFlow;
                ignoredGroupsSection.onNavigate = onNavigate;
                ignoredGroupsSection.launcher = launcher;
                VarHandle.storeStoreFence();
                MotionUtils.section(ignoredTitle, null, null, Intrinsics.composableLambda(1379976961, ignoredGroupsSection, composer2), composer2, 3072, 6);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(690536357);
                composer2.endGroup(false);
            }
            MediaFilter.spacer(0, composer2);
            MotionUtils.section(CollectionSums.stringResource(com.raldevex.chatctrl.R.string.group_troubleshooting, composer2), null, null, Streams.troubleshootingContent, composer2, 3072, 6);
            String footerText = CollectionSums.stringResource(com.raldevex.chatctrl.R.string.ctrl_footer, composer2);
            ColorValue footerStyle = FooterDefaults.color;
            // The footer colour is the alpha value of the theme values consumed from the composer.
            long footerColor = ((ThemeValues) composer2.consume(LocalThemes.values)).alpha;
            TextComposable.text(footerText, Streams.paddingAll(PaddingModifiers.footer, 16.0F), footerColor, 0L, null, null, 0L, TextStyles.lineHeight(3), 0L, 0, false, 0, 0, footerStyle, composer2, 48, 0, 130040);
            // This closes the node started above.
            composer2.endGroup(true);
        } else {
            // Taken when no input changed, leaving the previous output in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
