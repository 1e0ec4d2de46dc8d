/*
 * Draws a notification settings screen from one invoke call. It copies its captured fields into
 * locals, then emits rows and alerts in a fixed order: the device switch, the delivery status row,
 * and warnings about the ntfy distributor, failed push and background limits. After those come the
 * vendor-limit row, the notification content switch, group and direct chat mode choosers, and the
 * mentions and invites switches. Each interactive row gets an action object kept in the composer's
 * remembered values and rebuilt only when the inputs it captures report a change. Mutable holders
 * carry the shared state: rows read them with getValue and hand them to actions that can write
 * them back.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;
import com.raldevex.chatctrl.notify.Battery;
import com.raldevex.chatctrl.notify.PushStatus;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.matrix.rustcomponents.sdk.RoomNotificationMode;

/**
 * Plain public fields hold everything the invoke body needs. They must all be set before invoke
 * runs, because the body copies them into locals on entry and never checks them for null.
 */
public final class NotificationSettingsScreen implements ScaleComposable {
    /**
     * Handed to the device toggle action as its requester, and one of the four inputs whose change
     * rebuilds that action.
     */
    public PermissionRequester mainPrefs;
    /**
     * Stored as the device toggle action's settings and also checked with composer.changed, so a
     * new instance rebuilds that action.
     */
    public BackupSettings room;
    public String appName;
    public Context context;
    /**
     * Controls which body text the missing-distributor warning shows. It also gates the
     * distributor battery warning, which needs this flag and an installed distributor.
     */
    public boolean ntfyEnabled;
    public boolean ntfyRestricted;
    /**
     * Compared with the literal package name io.heckel.ntfy to decide whether the
     * missing-distributor alert offers an install button.
     */
    public String pushPackage;
    /**
     * Selects between the background-limit alert and the plain background-run row, and is a change
     * key for that row's action.
     */
    public boolean backgroundRestricted;
    public SessionController prefs;
    public AppLockSettings roomState;
    /**
     * Option list shared by both chat-mode choosers, passed through unchanged.
     */
    public List roomList;
    public CoroutineScope2 client;
    public ClientBridge navigator;
    public MutableValueHolder directChatMode;
    public MutableValueHolder groupChatMode;
    public MutableValueHolder invitesEnabled;
    public MutableValueHolder deviceEnabled;
    public MutableValueHolder mentionsEnabled;
    public MutableValueHolder pushStatus;
    /**
     * Master switch for every warning alert on the screen; it also has to be true for the device
     * switch to show as on.
     */
    public State warningsEnabled;
    /**
     * Captured by both room mode actions but not used as a change key, so replacing only this
     * callback does not rebuild those actions.
     */
    public Callback roomFilter;
    public NotificationConfig config;

    /**
     * Composer arguments arrive as Object, so the composer and the changed bitmask are cast at the
     * start. Returns UnitValue.INSTANCE after a normal pass. When the push status matches none of
     * the handled kinds, it returns null after Failures.unreachable().
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        NotificationConfig config2 = this.config;
        boolean ntfyInstalled = config2.ntfyInstalled;
        Context context2 = this.context;
        PermissionRequester mainPrefs2 = this.mainPrefs;
        BackupSettings room2 = this.room;
        String appName2 = this.appName;
        boolean ntfyEnabled2 = this.ntfyEnabled;
        boolean ntfyRestricted2 = this.ntfyRestricted;
        String pushPackage2 = this.pushPackage;
        boolean backgroundRestricted2 = this.backgroundRestricted;
        SessionController prefs2 = this.prefs;
        AppLockSettings roomState2 = this.roomState;
        List list = this.roomList;
        CoroutineScope2 client2 = this.client;
        ClientBridge navigator2 = this.navigator;
        MutableValueHolder warningsEnabled2 = this.warningsEnabled;
        MutableValueHolder pushStatus2 = this.pushStatus;
        MutableValueHolder deviceEnabled2 = this.deviceEnabled;
        MutableValueHolder groupChatMode2 = this.groupChatMode;
        MutableValueHolder directChatMode2 = this.directChatMode;
        Callback roomFilter2 = this.roomFilter;
        MutableValueHolder mentionsEnabled2 = this.mentionsEnabled;
        MutableValueHolder invitesEnabled2 = this.invitesEnabled;
        Composer2 composer = (Composer2) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute reports that nothing needs redrawing, the whole body is skipped and
        // skipToGroupEnd keeps the composer's position consistent.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String resource = StringResources.resource(R.string.notifications_device, composer);
            String resource2 = StringResources.resource(R.string.notifications_device_subtitle, composer);
            // The switch shows as on only when both the warnings holder and
            // config.permissionGranted are true. For example, warnings true but permission false
            // gives an off switch.
            boolean booleanValue = (Boolean) warningsEnabled2.getValue() && config2.permissionGranted;
            VectorIcon deviceIcon = AppContext.deviceIcon();
            // The non-short-circuit | makes every changed() call run on each pass, so the sequence
            // of checks never depends on earlier results. That matters because rememberedValue
            // takes no key and relies on call position.
            boolean changed1 = composer.changed(context2) | composer.changed(mainPrefs2) | composer.changed(config2)
                    | composer.changed(room2);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            // Builds a new action when any captured input changed or nothing is remembered yet.
            // Otherwise the earlier instance is reused, so the row sees a stable callback.
            if (changed1 || rememberedValue == empty) {
                DeviceToggleAction deviceToggleAction = new DeviceToggleAction((byte) 19);
                rememberedValue = deviceToggleAction;
                deviceToggleAction.context = context2;
                deviceToggleAction.requester = mainPrefs2;
                deviceToggleAction.config = config2;
                deviceToggleAction.settings = room2;
                // The fence keeps the field writes above from being reordered after the store that
                // publishes the action through updateRememberedValue.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            MotionUtils.settingsSwitchRow(resource, resource2, booleanValue, deviceIcon, false, (ValueAction) rememberedValue,
                    composer, 0, 16);
            String resource3 = StringResources.resource(R.string.delivery, composer);
            // Maps the current push status to delivery text. Active, Registering, Unavailable and
            // NoNtfy each format the app name into their own string inside their own replaceable
            // group.
            PushStatus pushStatus3 = (PushStatus) pushStatus2.getValue();
            String quote;
            if (pushStatus3 instanceof PushStatus.Active) {
                composer.startReplaceableGroup(60405690);
                quote = StringResources.format(R.string.delivery_active, new Object[]{appName2}, composer);
                composer.endReplaceableGroup(false);
            } else if (Equality.areEqual(pushStatus3, PushStatus.Registering.INSTANCE)) {
                composer.startReplaceableGroup(60409023);
                quote = StringResources.format(R.string.delivery_registering, new Object[]{appName2}, composer);
                composer.endReplaceableGroup(false);
            } else if (Equality.areEqual(pushStatus3, PushStatus.Unavailable.INSTANCE)) {
                composer.startReplaceableGroup(60412511);
                quote = StringResources.format(R.string.delivery_unavailable, new Object[]{appName2}, composer);
                composer.endReplaceableGroup(false);
            } else if (Equality.areEqual(pushStatus3, PushStatus.NoNtfy.INSTANCE)) {
                composer.startReplaceableGroup(60415835);
                quote = StringResources.format(R.string.delivery_no_ntfy, new Object[]{appName2}, composer);
                composer.endReplaceableGroup(false);
            } else {
                // Failed and Off share one string lookup. Only the group key and text id differ,
                // and both are picked here before the common call.
                int groupKey;
                int textId;
                if (pushStatus3 instanceof PushStatus.Failed) {
                    groupKey = 60419117;
                    textId = R.string.delivery_failed;
                } else {
                    // Any status outside the six handled kinds ends the pass through
                    // Failures.unreachable() and returns null, skipping every row below.
                    if (!Equality.areEqual(pushStatus3, PushStatus.Off.INSTANCE)) {
                        composer.startReplaceableGroup(60404091);
                        composer.endReplaceableGroup(false);
                        Failures.unreachable();
                        return null;
                    }
                    groupKey = 60421770;
                    textId = R.string.delivery_off;
                }
                quote = Helpers.groupedStringResource(composer, groupKey, textId, composer, false);
            }
            // The bolt icon is built from path commands only the first time and then cached in
            // IconCache.boltIcon, so later passes reuse the same vector.
            VectorIcon imageVector = IconCache.boltIcon;
            if (imageVector == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush brush = new SolidBrush(IconColors.DEFAULT_FILL);
                FilterHolder pathBuilder = new FilterHolder();
                pathBuilder.moveTo(11.0f, 21.0f);
                pathBuilder.horizontalLineToRelative(-1.0f);
                pathBuilder.lineToRelative(1.0f, -7.0f);
                pathBuilder.horizontalLineTo(7.5f);
                pathBuilder.curveToRelative(-0.88f, 0.0f, -0.33f, -0.75f, -0.31f, -0.78f);
                pathBuilder.curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13.01f, 3.0f);
                pathBuilder.horizontalLineToRelative(1.0f);
                pathBuilder.lineToRelative(-1.0f, 7.0f);
                pathBuilder.horizontalLineToRelative(3.51f);
                pathBuilder.curveToRelative(0.4f, 0.0f, 0.62f, 0.19f, 0.4f, 0.66f);
                pathBuilder.curveTo(12.97f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f);
                pathBuilder.close();
                VectorIconBuilder.addPath(builder, pathBuilder.nodes, brush);
                imageVector = builder.build();
                IconCache.boltIcon = imageVector;
            }
            Object rememberedValue2 = composer.rememberedValue();
            // The delivery row's action is created only when nothing is remembered, with no change
            // check. It captures the deviceEnabled holder once and keeps it for later passes.
            if (rememberedValue2 == empty) {
                StateResetAction stateResetAction = new StateResetAction((byte) 15);
                rememberedValue2 = stateResetAction;
                stateResetAction.state = deviceEnabled2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue2);
            }
            MotionUtils.settingsActionRow(resource3, quote, imageVector, 0L, 0L, true, false, (ComposeAction) rememberedValue2, null,
                    composer, 12779520, 344);
            // The missing-distributor alert needs warnings on, the distributor not installed, and
            // either ntfy enabled or not restricted. For example, warnings on, not installed,
            // disabled and restricted gives false, so only an empty group is emitted.
            if ((Boolean) warningsEnabled2.getValue() && !ntfyInstalled && (ntfyEnabled2 || !ntfyRestricted2)) {
                composer.startReplaceableGroup(1873513987);
                VectorIcon warning = WarningIcons.warning();
                String resource4 = StringResources.format(R.string.warn_no_ntfy_title, new Object[]{appName2}, composer);
                String quote2;
                // The body depends on whether ntfy is enabled. The enabled text formats in the app
                // name, and the disabled text goes through the grouped lookup.
                if (ntfyEnabled2) {
                    composer.startReplaceableGroup(60442175);
                    quote2 = StringResources.format(R.string.warn_no_ntfy_body_on, new Object[]{appName2}, composer);
                    composer.endReplaceableGroup(false);
                } else {
                    quote2 = Helpers.groupedStringResource(composer, 60444211, R.string.warn_no_ntfy_body_off, composer, false);
                }
                List list2;
                // An install button is offered only when the configured push package is exactly
                // the ntfy package. Any other value, including null, gives an empty action list.
                if (Equality.areEqual(pushPackage2, "io.heckel.ntfy")) {
                    composer.startReplaceableGroup(60447626);
                    String resource5 = StringResources.resource(R.string.warn_install_ntfy, composer);
                    boolean changed2 = composer.changed(context2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        ClickAction clickAction = new ClickAction((byte) 7);
                        rememberedValue3 = clickAction;
                        clickAction.context = context2;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ComposeAction installAction = (ComposeAction) rememberedValue3;
                    list2 = ClosableUtils.singleItemList(new RoomInfoPair(resource5, installAction));
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(60450960);
                    composer.endReplaceableGroup(false);
                    list2 = EmptyItems.INSTANCE;
                }
                AlertDialogs.showAlert(warning, resource4, quote2, list2, composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                // An empty group with its own key is still opened, so the skipped branch leaves a
                // distinct group rather than none.
                composer.startReplaceableGroup(1874031005);
                composer.endReplaceableGroup(false);
            }
            // The push status is read again here instead of reusing the value read for the
            // delivery text. Only a Failed status leads to the failure alert.
            PushStatus pushStatus4 = (PushStatus) pushStatus2.getValue();
            PushStatus.Failed failed;
            if (pushStatus4 instanceof PushStatus.Failed) {
                failed = (PushStatus.Failed) pushStatus4;
            } else {
                failed = null;
            }
            if (failed == null) {
                composer.startReplaceableGroup(1874096011);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1874096012);
                VectorIcon errorIcon = CoroutineLauncher.errorIcon();
                String resource6 = StringResources.resource(R.string.warn_push_failed_title, composer);
                // The failure's message is formatted into the body, and the alert offers a single
                // try-again button whose action is keyed on the context.
                String resource7 = StringResources.format(R.string.warn_push_failed_body,
                        new Object[]{failed.getMessage()}, composer);
                String resource8 = StringResources.resource(R.string.warn_try_again, composer);
                boolean changed3 = composer.changed(context2);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed3 || rememberedValue4 == empty) {
                    ClickAction clickAction = new ClickAction((byte) 8);
                    rememberedValue4 = clickAction;
                    clickAction.context = context2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue4);
                }
                ComposeAction retryAction = (ComposeAction) rememberedValue4;
                AlertDialogs.showAlert(errorIcon, resource6, resource7,
                        ClosableUtils.singleItemList(new RoomInfoPair(resource8, retryAction)), composer, 0);
                composer.endReplaceableGroup(false);
            }
            // Background limits show as an alert only when warnings are on. With warnings off, the
            // else branch still runs and shows the row with restricted text and the battery alert
            // icon.
            if ((Boolean) warningsEnabled2.getValue() && backgroundRestricted2) {
                composer.startReplaceableGroup(1874551030);
                VectorIcon batteryIcon = FlowOps.batteryAlertIcon();
                String resource9 = StringResources.resource(R.string.warn_battery_title, composer);
                // The alert body distinguishes config.batteryRestricted from the optimised case;
                // the title and buttons are the same for both.
                String resource10 = StringResources.resource(config2.batteryRestricted ? R.string.warn_battery_restricted
                        : R.string.warn_battery_optimised, composer);
                String resource11 = StringResources.resource(R.string.warn_allow, composer);
                boolean changed4 = composer.changed(context2);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed4 || rememberedValue5 == empty) {
                    ClickAction clickAction = new ClickAction((byte) 9);
                    rememberedValue5 = clickAction;
                    clickAction.context = context2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue5);
                }
                ComposeAction allowAction = (ComposeAction) rememberedValue5;
                RoomInfoPair roomInfoPair = new RoomInfoPair(resource11, allowAction);
                String resource12 = StringResources.resource(R.string.warn_app_info, composer);
                boolean changed5 = composer.changed(context2);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed5 || rememberedValue6 == empty) {
                    ClickAction clickAction = new ClickAction((byte) 10);
                    rememberedValue6 = clickAction;
                    clickAction.context = context2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue6);
                }
                // The alert gets two buttons in this order: allow first, app info second.
                RoomInfoPair[] pairs = new RoomInfoPair[2];
                pairs[0] = roomInfoPair;
                ComposeAction appInfoAction = (ComposeAction) rememberedValue6;
                pairs[1] = new RoomInfoPair(resource12, appInfoAction);
                AlertDialogs.showAlert(batteryIcon, resource9, resource10, ClosableUtils.listOf(pairs), composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1875164923);
                String resource13 = StringResources.resource(R.string.background_run, composer);
                // The text and icon both follow backgroundRestricted. Restricted uses the alert
                // icon, and unrestricted uses a full-battery icon cached in
                // IoUtils.batteryFullIcon after its first build.
                String resource14 = StringResources.resource(backgroundRestricted2 ? R.string.background_restricted
                        : R.string.background_allowed, composer);
                VectorIcon imageVector3;
                if (backgroundRestricted2) {
                    imageVector3 = FlowOps.batteryAlertIcon();
                } else {
                    imageVector3 = IoUtils.batteryFullIcon;
                    if (imageVector3 == null) {
                        VectorIconBuilder builder2 = new VectorIconBuilder("Outlined.BatteryFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush brush = new SolidBrush(IconColors.DEFAULT_FILL);
                        FilterHolder pathBuilder2 = new FilterHolder();
                        pathBuilder2.moveTo(15.67f, 4.0f);
                        pathBuilder2.horizontalLineTo(14.0f);
                        pathBuilder2.verticalLineTo(2.0f);
                        pathBuilder2.horizontalLineToRelative(-4.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.horizontalLineTo(8.33f);
                        pathBuilder2.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                        pathBuilder2.verticalLineToRelative(15.33f);
                        pathBuilder2.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                        pathBuilder2.horizontalLineToRelative(7.33f);
                        pathBuilder2.curveToRelative(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                        pathBuilder2.verticalLineTo(5.33f);
                        pathBuilder2.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                        pathBuilder2.close();
                        VectorIconBuilder.addPath(builder2, pathBuilder2.nodes, brush);
                        imageVector3 = builder2.build();
                        IoUtils.batteryFullIcon = imageVector3;
                    }
                }
                // The row action captures backgroundRestricted as well as the context, so it is
                // rebuilt whenever either one changes.
                boolean changed6 = composer.changed(backgroundRestricted2) | composer.changed(context2);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed6 || rememberedValue7 == empty) {
                    BatteryRestrictAction batteryRestrictAction = new BatteryRestrictAction((byte) 1);
                    rememberedValue7 = batteryRestrictAction;
                    batteryRestrictAction.restricted = backgroundRestricted2;
                    batteryRestrictAction.context = context2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue7);
                }
                MotionUtils.settingsActionRow(resource13, resource14, imageVector3, 0L, 0L, false, false,
                        (ComposeAction) rememberedValue7, null, composer, 0, 376);
                composer.endReplaceableGroup(false);
            }
            // The distributor battery warning needs warnings on, ntfy enabled and installed, and
            // config.ntfyUnrestricted false. For example, an installed and enabled distributor
            // without unrestricted battery use shows the alert.
            if ((Boolean) warningsEnabled2.getValue() && ntfyEnabled2 && ntfyInstalled && !config2.ntfyUnrestricted) {
                composer.startReplaceableGroup(1875805631);
                VectorIcon batteryIcon = FlowOps.batteryAlertIcon();
                // Every string in this alert formats in the app name. The two buttons, distributor
                // app info and open distributor, each get an action keyed on the context.
                String format = StringResources.format(R.string.warn_ntfy_battery_title, new Object[]{appName2}, composer);
                String format2 = StringResources.format(R.string.warn_ntfy_battery_body, new Object[]{appName2}, composer);
                String format3 = StringResources.format(R.string.warn_ntfy_app_info, new Object[]{appName2}, composer);
                boolean changed7 = composer.changed(context2);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed7 || rememberedValue8 == empty) {
                    ClickAction clickAction = new ClickAction((byte) 11);
                    rememberedValue8 = clickAction;
                    clickAction.context = context2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue8);
                }
                ComposeAction ntfyAppInfoAction = (ComposeAction) rememberedValue8;
                RoomInfoPair roomInfoPair2 = new RoomInfoPair(format3, ntfyAppInfoAction);
                String format4 = StringResources.format(R.string.warn_open_ntfy, new Object[]{appName2}, composer);
                boolean changed8 = composer.changed(context2);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed8 || rememberedValue9 == empty) {
                    ClickAction clickAction = new ClickAction((byte) 12);
                    rememberedValue9 = clickAction;
                    clickAction.context = context2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue9);
                }
                RoomInfoPair[] pairs = new RoomInfoPair[2];
                pairs[0] = roomInfoPair2;
                ComposeAction openNtfyAction = (ComposeAction) rememberedValue9;
                pairs[1] = new RoomInfoPair(format4, openNtfyAction);
                AlertDialogs.showAlert(batteryIcon, format, format2, ClosableUtils.listOf(pairs), composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1876387997);
                composer.endReplaceableGroup(false);
            }
            // The vendor-limit row appears only when Battery.INSTANCE reports vendor limits. Its
            // action is keyed on the context like the other click actions.
            if (Battery.INSTANCE.getHasVendorLimits()) {
                composer.startReplaceableGroup(1876444107);
                String resource15 = StringResources.resource(R.string.vendor_limits_title, composer);
                String resource16 = StringResources.resource(R.string.vendor_limits_body, composer);
                VectorIcon vendorIcon = AppContext.vendorLimitsIcon();
                boolean changed9 = composer.changed(context2);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed9 || rememberedValue10 == empty) {
                    ClickAction clickAction = new ClickAction((byte) 13);
                    rememberedValue10 = clickAction;
                    clickAction.context = context2;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue10);
                }
                MotionUtils.settingsActionRow(resource15, resource16, vendorIcon, 0L, 0L, false, false,
                        (ComposeAction) rememberedValue10, null, composer, 0, 376);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1876768925);
                composer.endReplaceableGroup(false);
            }
            String resource17 = StringResources.resource(R.string.notification_content, composer);
            // The locked subtitle is chosen only when the lock reports locked and the preview
            // setting value is null. A locked lock with any non-null preview value shows the
            // normal subtitle.
            String resource18 = StringResources.resource(prefs2.session.hasPin()
                    && (Boolean) ((MutableValue) roomState2.notificationContent).getValue() == null
                    ? R.string.notification_content_locked
                    : R.string.notification_content_subtitle, composer);
            boolean isEnabled = roomState2.isEnabled();
            VectorIcon notificationIcon = SuspendRunner.notificationIcon();
            // The content-mode action depends only on roomState, which it stores as its settings.
            boolean changed10 = composer.changed(roomState2);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed10 || rememberedValue11 == empty) {
                ContentModeAction contentModeAction = new ContentModeAction((byte) 0);
                rememberedValue11 = contentModeAction;
                contentModeAction.settings = roomState2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue11);
            }
            MotionUtils.settingsSwitchRow(resource17, resource18, isEnabled, notificationIcon, false,
                    (ValueAction) rememberedValue11, composer, 0, 16);
            String resource19 = StringResources.resource(R.string.mode_group_chats, composer);
            // Group and direct chat choosers share the option list and the same change keys,
            // client and navigator. They differ in the mode holder each action writes and the byte
            // passed to RoomModeAction.
            RoomNotificationMode roomNotificationMode = (RoomNotificationMode) groupChatMode2.getValue();
            VectorIcon groupIcon = GroupIcons.groupIcon();
            boolean changed11 = composer.changed(client2) | composer.changed(navigator2);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed11 || rememberedValue12 == empty) {
                RoomModeAction roomModeAction = new RoomModeAction((byte) 0);
                rememberedValue12 = roomModeAction;
                roomModeAction.client = client2;
                roomModeAction.modeState = groupChatMode2;
                roomModeAction.bridge = navigator2;
                roomModeAction.callback = roomFilter2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue12);
            }
            MotionUtils.settingsChoiceRow(resource19, list, roomNotificationMode, groupIcon, (ValueAction) rememberedValue12,
                    composer, 0);
            String resource20 = StringResources.resource(R.string.mode_direct_chats, composer);
            RoomNotificationMode roomNotificationMode2 = (RoomNotificationMode) directChatMode2.getValue();
            VectorIcon directIcon = DelayHelper.directChatIcon();
            boolean changed12 = composer.changed(client2) | composer.changed(navigator2);
            Object rememberedValue13 = composer.rememberedValue();
            if (changed12 || rememberedValue13 == empty) {
                RoomModeAction roomModeAction = new RoomModeAction((byte) 1);
                rememberedValue13 = roomModeAction;
                roomModeAction.client = client2;
                roomModeAction.modeState = directChatMode2;
                roomModeAction.bridge = navigator2;
                roomModeAction.callback = roomFilter2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue13);
            }
            MotionUtils.settingsChoiceRow(resource20, list, roomNotificationMode2, directIcon, (ValueAction) rememberedValue13,
                    composer, 0);
            String resource21 = StringResources.resource(R.string.mentions, composer);
            String resource22 = StringResources.resource(R.string.mentions_subtitle, composer);
            boolean booleanValue2 = (Boolean) mentionsEnabled2.getValue();
            // The mention icon is built once from path commands, starting through
            // Helpers.startPath, and then stored in IconCache.mentionIcon.
            VectorIcon imageVector4 = IconCache.mentionIcon;
            if (imageVector4 == null) {
                VectorIconBuilder builder3 = new VectorIconBuilder("Outlined.AlternateEmail", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush brush = new SolidBrush(IconColors.DEFAULT_FILL);
                FilterHolder pathBuilder3 = Helpers.startPath(12.0f, 1.95f);
                pathBuilder3.curveToRelative(-5.52f, 0.0f, -10.0f, 4.48f, -10.0f, 10.0f);
                pathBuilder3.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder3.horizontalLineToRelative(5.0f);
                pathBuilder3.verticalLineToRelative(-2.0f);
                pathBuilder3.horizontalLineToRelative(-5.0f);
                pathBuilder3.curveToRelative(-4.34f, 0.0f, -8.0f, -3.66f, -8.0f, -8.0f);
                pathBuilder3.reflectiveCurveToRelative(3.66f, -8.0f, 8.0f, -8.0f);
                pathBuilder3.reflectiveCurveToRelative(8.0f, 3.66f, 8.0f, 8.0f);
                pathBuilder3.verticalLineToRelative(1.43f);
                pathBuilder3.curveToRelative(0.0f, 0.79f, -0.71f, 1.57f, -1.5f, 1.57f);
                pathBuilder3.reflectiveCurveToRelative(-1.5f, -0.78f, -1.5f, -1.57f);
                pathBuilder3.verticalLineToRelative(-1.43f);
                pathBuilder3.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                pathBuilder3.reflectiveCurveToRelative(-5.0f, 2.24f, -5.0f, 5.0f);
                pathBuilder3.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                pathBuilder3.curveToRelative(1.38f, 0.0f, 2.64f, -0.56f, 3.54f, -1.47f);
                pathBuilder3.curveToRelative(0.65f, 0.89f, 1.77f, 1.47f, 2.96f, 1.47f);
                pathBuilder3.curveToRelative(1.97f, 0.0f, 3.5f, -1.6f, 3.5f, -3.57f);
                pathBuilder3.verticalLineToRelative(-1.43f);
                pathBuilder3.curveToRelative(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f);
                pathBuilder3.close();
                pathBuilder3.moveTo(12.0f, 14.95f);
                pathBuilder3.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                pathBuilder3.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                pathBuilder3.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                pathBuilder3.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                pathBuilder3.close();
                VectorIconBuilder.addPath(builder3, pathBuilder3.nodes, brush);
                imageVector4 = builder3.build();
                IconCache.mentionIcon = imageVector4;
            }
            // The mentions and invites switches both use MentionsAction and are rebuilt when
            // client or navigator changes. Each gets its own holder as enabledState, so toggling
            // one does not touch the other.
            boolean changed13 = composer.changed(client2) | composer.changed(navigator2);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed13 || rememberedValue14 == empty) {
                MentionsAction mentionsAction = new MentionsAction((byte) 0);
                rememberedValue14 = mentionsAction;
                mentionsAction.client = client2;
                mentionsAction.enabledState = mentionsEnabled2;
                mentionsAction.bridge = navigator2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue14);
            }
            MotionUtils.settingsSwitchRow(resource21, resource22, booleanValue2, imageVector4, false,
                    (ValueAction) rememberedValue14, composer, 0, 16);
            String resource23 = StringResources.resource(R.string.invites, composer);
            String resource24 = StringResources.resource(R.string.invites_subtitle, composer);
            boolean booleanValue3 = (Boolean) invitesEnabled2.getValue();
            // Unlike the other lazily built icons, the mail icon is cached in AppContext.mailIcon.
            VectorIcon mailIcon = AppContext.mailIcon;
            if (mailIcon == null) {
                VectorIconBuilder builder4 = new VectorIconBuilder("Outlined.MailOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidBrush brush = new SolidBrush(IconColors.DEFAULT_FILL);
                FilterHolder pathBuilder4 = new FilterHolder();
                pathBuilder4.moveTo(20.0f, 4.0f);
                pathBuilder4.lineTo(4.0f, 4.0f);
                pathBuilder4.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                pathBuilder4.lineTo(2.0f, 18.0f);
                pathBuilder4.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder4.horizontalLineToRelative(16.0f);
                pathBuilder4.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder4.lineTo(22.0f, 6.0f);
                pathBuilder4.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                // Helpers.addLine adds a segment between the two given points into the same path
                // before the outline continues.
                Helpers.addLine(pathBuilder4, 20.0f, 18.0f, 4.0f, 18.0f);
                pathBuilder4.lineTo(4.0f, 8.0f);
                pathBuilder4.lineToRelative(8.0f, 5.0f);
                pathBuilder4.lineToRelative(8.0f, -5.0f);
                pathBuilder4.verticalLineToRelative(10.0f);
                pathBuilder4.close();
                pathBuilder4.moveTo(12.0f, 11.0f);
                pathBuilder4.lineTo(4.0f, 6.0f);
                pathBuilder4.horizontalLineToRelative(16.0f);
                pathBuilder4.lineToRelative(-8.0f, 5.0f);
                pathBuilder4.close();
                VectorIconBuilder.addPath(builder4, pathBuilder4.nodes, brush);
                mailIcon = builder4.build();
                AppContext.mailIcon = mailIcon;
            }
            boolean changed14 = composer.changed(client2) | composer.changed(navigator2);
            Object rememberedValue15 = composer.rememberedValue();
            if (changed14 || rememberedValue15 == empty) {
                MentionsAction mentionsAction = new MentionsAction((byte) 1);
                rememberedValue15 = mentionsAction;
                mentionsAction.client = client2;
                mentionsAction.enabledState = invitesEnabled2;
                mentionsAction.bridge = navigator2;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue15);
            }
            MotionUtils.settingsSwitchRow(resource23, resource24, booleanValue3, mailIcon, false,
                    (ValueAction) rememberedValue15, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
