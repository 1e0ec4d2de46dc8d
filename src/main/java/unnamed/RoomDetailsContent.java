/*
 * Renders the room details screen into a composer as a vertically scrolling column. At the top is
 * a centered header with the avatar, name, address, topic and an action row. Below it are list
 * rows for profile, notifications, media, favourite, low priority, members, pinned events,
 * security, settings, the copy actions and leave. Every displayed value comes from roomInfo, and
 * which rows appear depends on roomInfo.isDirect and on the RoomPermissions held in settingsState.
 * Each click handler is cached in a composer slot through rememberedValue and
 * updateRememberedValue and is rebuilt only when a captured field instance changes. Every node
 * start and group start must be matched by an end call in the same order on every pass.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.matrix.rustcomponents.sdk.RoomNotificationMode;
import kotlin.Unit;

/**
 * Serves as the body lambda the composer invokes with padding, composer and flags. Every public
 * field must be set before invoke runs, because the body reads them directly and captures most of
 * them into cached click actions.
 */
public final class RoomDetailsContent implements ComposableFunction {
    /**
     * Supplies every displayed value; when null, invoke returns at once without emitting any node
     * or group.
     */
    public RoomInfo roomInfo;
    /**
     * Captured together with roomInfo by the profile row's ProfileAction; its change check uses
     * changed rather than changedInstance.
     */
    public ProfileOpener roomPresenter;
    public ComposeAction onMediaClick;
    /**
     * Captured by the share, favourite, low-priority and copy-link actions, and part of the change
     * key of each.
     */
    public RoomController viewModel;
    public ComposeAction onMembersClick;
    /**
     * Captured by both LauncherAction callbacks, for the avatar click and for the room picture
     * row; a new instance rebuilds both.
     */
    public PermissionRequester roomState;
    public Context context;
    public CoroutineScope3 scope;
    /**
     * Holds RoomPermissions. getValue is read separately for canChangeAvatar, canInvite,
     * canChangeName and canChangeTopic, so each check sees the value current at that point of the
     * pass.
     */
    public MutableStateValue settingsState;
    /**
     * This and the other MutableStateValue click fields below are wrapped in StateAction objects
     * that are created only when the slot is empty. Each cached action therefore keeps the
     * instance it captured on first composition.
     */
    public MutableStateValue onSwitchAction;
    /**
     * Passed as the fourth value to both CopyAction callbacks but not part of either change key.
     */
    public ClipboardService roomMeta;
    public MutableStateValue onNotificationsClick;
    public MutableStateValue onEncryptionClick;
    public MutableStateValue onRoomNameClick;
    public MutableStateValue onTopicClick;
    public MutableStateValue onLeaveClick;

    @Override
    public Object invoke(Object modifier, Object composerArg, Object integer) {
        PaddingInsets padding = (PaddingInsets) modifier;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Integer) integer).intValue();
        // When bits 1 and 2 (mask 6) are both clear, the caller gave no status for padding, so the
        // composer is asked: 4 if padding changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when the result
        // is 18, meaning bits 4 and 1 set and bit 0 clear. Example: flags 18 gives 18 & 19 = 18,
        // so false; flags 20 gives 16, so true. When shouldExecute returns false, the body is
        // skipped through skipToGroupEnd.
        boolean proceed = composer.shouldExecute(flags & 1, (flags & 0x13) != 18);
        Unit unit = UnitValue.INSTANCE;
        if (proceed) {
            // A null roomInfo ends the call before any node is started, so no end calls are owed.
            if (this.roomInfo == null) {
                return unit;
            }

            // Direct field extractions
            String roomName = this.roomInfo.roomId;
            // The local names do not match their sources: roomName is roomId, roomTopic is name,
            // repairState is isPublic, roomAvatar is topic, alias is directUserId and rtcState is
            // isDirect. The rest of the method uses them with these meanings.
            String roomTopic = this.roomInfo.name;
            boolean repairState = this.roomInfo.isPublic;
            // Only isEmpty and size are read from this list, at the pinned-events row.
            List pinnedMessages = this.roomInfo.pinnedEvents;
            // The joined and invited counts feed only the members row text.
            long memberCount = this.roomInfo.joinedMembers;
            long pendingCount = this.roomInfo.invitedMembers;
            String roomAvatar = this.roomInfo.topic;
            // canonicalAlias drives both the header address line and the settings address row.
            String roomAlias = this.roomInfo.canonicalAlias;
            String alias = this.roomInfo.directUserId;
            boolean rtcState = this.roomInfo.isDirect;

            // Fills the whole screen, applies the caller's padding inside that size, then makes
            // the column scroll with a scroll state kept in the composer, so the entire screen
            // scrolls as one column.
            UiModifier outer = LayoutExtras.verticalScroll(Streams.withPadding(SizeModifiers.fillMaxSize, padding), LayoutExtras.rememberScrollState(composer));
            HorizontalAlign startAlign = UiDefaults.start;
            VerticalArrangement alignment = Arrangements.top;
            // Arranges children from top to start; this outer column stays open until the final
            // composer.end(true) at the end of the body.
            ColumnPolicy rowPolicy = ColumnLayouts.columnPolicy(alignment, startAlign, composer, 0);
            // Every node here follows the same steps: take the compound key hash and current
            // locals, materialize the modifier, start a reusable node, then set the measure
            // policy, locals, key hash and modifier.
            int density = Long.hashCode(composer.compoundKeyHash);
            LocalMap layoutMgr = composer.currentLocalMap();
            UiModifier inner = ComposeUtils.materializeModifier(composer, outer);
            composer.startReusableNode();
            // inserting is true when this node is new in the slot table; createNode then builds it
            // with the layout node factory, while useNode adopts the node already there.
            boolean done = composer.inserting;
            NodeFactory factory = LayoutNodes.nodeFactory;
            if (done) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = UiDefaults.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdater setLocals = UiDefaults.setLocals;
            NodeUpdates.set(setLocals, composer, layoutMgr);
            Integer keyHash = density;
            NodeUpdater setHash = UiDefaults.setKeyHash;
            NodeUpdates.set(setHash, composer, keyHash);
            // The pending key is applied after the key hash is set and before the modifier.
            NodeUpdates.applyPendingKey(composer);
            NodeUpdater setModifier = UiDefaults.setModifier;
            NodeUpdates.set(setModifier, composer, inner);

            // Inner header column: full width, 24 units of padding on every side, children
            // centered horizontally.
            UiModifier sizeMod = Streams.paddingAll(SizeModifiers.fillMaxWidth, 24.0f);
            ColumnPolicy colPolicy = ColumnLayouts.columnPolicy(alignment, UiDefaults.centerHorizontally, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLayout = composer.currentLocalMap();
            UiModifier size = ComposeUtils.materializeModifier(composer, sizeMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, colPolicy);
            NodeUpdates.set(setLocals, composer, rowLayout);
            // applyKeyHash performs the same key-hash step that is written out by hand for the
            // outer column.
            ComposeHelpers.applyKeyHash(rowHash, composer, setHash, composer);
            NodeUpdates.set(setModifier, composer, size);

            // The avatar is clickable only when the user may change it and the room is not direct;
            // a direct room gives false even with the permission.
            boolean canChat = ((RoomPermissions) this.settingsState.getValue()).canChangeAvatar && !rtcState;
            // Callbacks are cached in the next composer slot. A new one is built when a captured
            // instance changed or the slot still holds the EMPTY marker; otherwise the stored one
            // is reused.
            boolean pinnedFlag = composer.changedInstance(this.roomState);
            Object pinnedCallback = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (pinnedFlag || pinnedCallback == empty) {
                LauncherAction launcherAction = new LauncherAction((byte) 2);
                pinnedCallback = launcherAction;
                launcherAction.first = this.roomState;
                // The store-store fence orders the write of first before the action is published
                // to the slot; the same fence follows every action built below.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(pinnedCallback);
            }

            ComposeAction avatarClick = (ComposeAction) pinnedCallback;
            Dimens base = Dimens.none;
            // canChat is passed to clickable together with the cached avatar action.
            UiModifier btnMod = ComposeUtils.clickable(base, canChat, null, null, avatarClick, 14);
            // The box centers its single child, the avatar.
            BoxPolicy centerMod = BoxLayouts.boxPolicy(UiDefaults.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ComposeUtils.materializeModifier(composer, btnMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeUpdates.set(setPolicy, composer, centerMod);
            NodeUpdates.set(setLocals, composer, boxLocals);
            ComposeHelpers.applyKeyHash(boxHash, composer, setHash, composer);
            NodeUpdates.set(setModifier, composer, boxModifier);

            // Draws a 96-unit avatar from roomInfo.name and avatarUrl; the last argument is
            // directUserId when present, otherwise roomId.
            Intents.avatar(96.0f, 3072, composer, null, roomTopic, this.roomInfo.avatarUrl, alias == null ? roomName : alias);
            // Closes the clickable box node.
            composer.end(true);

            AppContext.spacer(composer, SizeModifiers.height(base, 12f));

            LocalKey textstyle = TypographyLocals.typography;
            TypographyStyle titleStyle = ((TypographySet) composer.consume(textstyle)).titleStyle;

            // Shows roomInfo.name in the title style.
            TextComposable.text(roomTopic, null, 0L, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);

            String addrAlias;
            // The address line prefers canonicalAlias and falls back to directUserId; when both
            // are null nothing is drawn. Example: a direct chat with no alias shows its
            // directUserId.
            if (roomAlias == null) {
                addrAlias = alias;
            } else {
                addrAlias = roomAlias;
            }
            if (addrAlias == null) {
                // Each branch opens its own replace group with a distinct key and closes it, even
                // when empty, so the slot table stays aligned when the branch taken changes
                // between passes.
                composer.startReplaceGroup(1054845344);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1054845345);
                TypographyStyle pinnedMetaStyle = ((TypographySet) composer.consume(textstyle)).bodyStyle;

                // Drawn in the body style with the palette's secondaryText color.
                TextComposable.text(addrAlias, null, ((ColorPalette) composer.consume(ColorLocals.colors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pinnedMetaStyle, composer, 0, 0, 131066);
                composer.end(false);
            }

            String avatarText;
            // A topic counts only when it is non-null and not blank, so a topic of spaces skips
            // both the 8-unit spacer and the text.
            if (roomAvatar != null && !StringUtils.isBlank(roomAvatar)) {
                avatarText = roomAvatar;
            } else {
                avatarText = null;
            }

            if (avatarText == null) {
                composer.startReplaceGroup(1055012992);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1055012993);
                AppContext.spacer(composer, SizeModifiers.height(base, 8f));
                TypographyStyle avatarStyle = ((TypographySet) composer.consume(textstyle)).bodyStyle;
                TextComposable.text(avatarText, null, 0L, 0L, null, null, 0L, TextAlignment.box(3), 0L, 0, false, 0, 0, avatarStyle, composer, 0, 0, 130046);
                composer.end(false);
            }

            // Separates the text block from the action row.
            AppContext.spacer(composer, SizeModifiers.height(base, 16f));

            // Action row: children spaced 8 apart and centered vertically.
            RowPolicy rowArrange = RowLayouts.rowPolicy(Arrangements.spacedBy(8.0f), UiDefaults.centerVertically, composer, 6);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowState = composer.currentLocalMap();
            UiModifier fillMod = ComposeUtils.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory); else composer.useNode();
            NodeUpdates.set(setPolicy, composer, rowArrange);
            NodeUpdates.set(setLocals, composer, rowState);
            ComposeHelpers.applyKeyHash(rowKey, composer, setHash, composer);
            NodeUpdates.set(setModifier, composer, fillMod);

            // The primary action button appears only when the user may invite and the room is not
            // direct; its StateAction wraps onSwitchAction.
            if (((RoomPermissions) this.settingsState.getValue()).canInvite && !rtcState) {
                composer.startReplaceGroup(-1629345708);
                Object notifCb = composer.rememberedValue();
                if (notifCb == empty) {
                    StateAction action = new StateAction((byte) 7);
                    notifCb = action;
                    action.first = this.onSwitchAction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(notifCb);
                }
                Buttons.iconButton((ComposeAction) notifCb, null, false, null, ComposeUtils.primaryActionIcon, composer, 24582, 14);
            } else {
                composer.startReplaceGroup(1030044366);
            }
            // Closes whichever replace group the branch above opened.
            composer.end(false);

            // The non-short-circuit | runs all three changedInstance checks on every pass, so the
            // composer sees the same sequence of checks whichever one reports a change.
            boolean scopeChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.context);
            Object shareCb = composer.rememberedValue();
            if (scopeChanged || shareCb == empty) {
                ShareAction shareAction = new ShareAction((byte) 19);
                shareCb = shareAction;
                shareAction.first = this.scope;
                shareAction.second = this.viewModel;
                shareAction.third = this.context;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(shareCb);
            }
            // The share button is shown in every room, direct or not.
            Buttons.iconButton((ComposeAction) shareCb, null, false, null, ComposeUtils.secondaryActionIcon, composer, 24576, 14);

            // These close the action row and then the header column, in the reverse of their
            // opening order.
            composer.end(true);
            composer.end(true);
            // Full-width divider between the header and the list rows.
            Streams.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);

            // The profile row needs a direct room and a non-null directUserId; otherwise an empty
            // group is recorded.
            if (rtcState && alias != null) {
                composer.startReplaceGroup(-2017311271);
                VectorIcon profileIcon = IconsDefault.personIcon();
                String profileStr = IoUtils.stringResource(com.raldevex.chatctrl.R.string.view_profile, composer);
                String pinnedUrl = this.roomInfo.directUserId;

                // roomPresenter is compared with changed while roomInfo uses changedInstance; a
                // change in either rebuilds the ProfileAction.
                boolean profileChanged = composer.changed(this.roomPresenter) | composer.changedInstance(this.roomInfo);
                Object invViewActions = composer.rememberedValue();
                if (profileChanged || invViewActions == empty) {
                    ProfileAction profileAction = new ProfileAction((byte) 17);
                    invViewActions = profileAction;
                    profileAction.first = this.roomPresenter;
                    profileAction.second = this.roomInfo;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(invViewActions);
                }
                // The subtitle is roomInfo.directUserId.
                Intents.listItem(profileIcon, profileStr, pinnedUrl, 0L, 0L, null, (ComposeAction) invViewActions, composer, 0, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2017173848);
                composer.end(false);
            }

            VectorIcon notifIcon = AppContext.notificationsIcon();
            String notifStr = IoUtils.stringResource(com.raldevex.chatctrl.R.string.group_notifications, composer);
            // The notifications subtitle resolves strings through AppContext.context instead of
            // the composer. A null mode shows default_text, and ALL_MESSAGES,
            // MENTIONS_AND_KEYWORDS_ONLY and MUTE map to mode_all, mode_mentions and mode_off.
            RoomNotificationMode notifState = this.roomInfo.notificationMode;
            String modeText;
            if (notifState == null) {
                Context appContext = AppContext.context;
                // Each branch stops with throwUninitialized naming context when appContext has not
                // been set.
                if (appContext == null) {
                    RuntimeHelpers.throwUninitialized("context");
                    throw null;
                }
                modeText = StringResources.format(new Object[0], 0, appContext, com.raldevex.chatctrl.R.string.default_text);
            } else {
                switch (notifState) {
                    case ALL_MESSAGES -> {
                        Context appContext = AppContext.context;
                        if (appContext == null) {
                            RuntimeHelpers.throwUninitialized("context");
                            throw null;
                        }
                        modeText = StringResources.format(new Object[0], 0, appContext, com.raldevex.chatctrl.R.string.mode_all);
                    }
                    case MENTIONS_AND_KEYWORDS_ONLY -> {
                        Context appContext = AppContext.context;
                        if (appContext == null) {
                            RuntimeHelpers.throwUninitialized("context");
                            throw null;
                        }
                        modeText = StringResources.format(new Object[0], 0, appContext, com.raldevex.chatctrl.R.string.mode_mentions);
                    }
                    case MUTE -> {
                        Context appContext = AppContext.context;
                        if (appContext == null) {
                            RuntimeHelpers.throwUninitialized("context");
                            throw null;
                        }
                        modeText = StringResources.format(new Object[0], 0, appContext, com.raldevex.chatctrl.R.string.mode_off);
                    }
                    default -> {
                        WhenBranches.noBranchMatched();
                        return null;
                    }
                }
            }

            Object viewProfileAction = composer.rememberedValue();
            if (viewProfileAction == empty) {
                StateAction roAction = new StateAction((byte) 8);
                viewProfileAction = roAction;
                roAction.first = this.onNotificationsClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(viewProfileAction);
            }

            Intents.listItem(notifIcon, notifStr, modeText, 0L, 0L, null, (ComposeAction) viewProfileAction, composer, 1572864, 56);

            VectorIcon rowIcon = RoomIcons.mediaIcon();
            String rowTitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.media_and_files, composer);
            String rowSubtitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.photos_videos_files_and_voice, composer);

            // onMediaClick is passed straight through, with no cached wrapper.
            Intents.listItem(rowIcon, rowTitle, rowSubtitle, 0L, 0L, null, this.onMediaClick, composer, 0, 56);

            rowIcon = StarIcons.starIcon();
            rowTitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.room_favourite, composer);
            // The favourite row's trailing content is built fresh on each pass from roomInfo and
            // viewModel and handed to rememberComposableLambda under a fixed key. The low-priority
            // row repeats this with variant 1.
            ComposableToggleAction favToggle = new ComposableToggleAction((byte) 0);
            favToggle.first = this.roomInfo;
            favToggle.second = this.viewModel;
            VarHandle.storeStoreFence();
            ComposedLambda favToggle3 = RuntimeHelpers.rememberComposableLambda(244441134, favToggle, composer);

            // The row click uses a separate RoomFlagAction keyed on viewModel and roomInfo,
            // rebuilt when either instance changes.
            boolean favoriteKey = composer.changedInstance(this.viewModel) | composer.changedInstance(this.roomInfo);
            Object favoriteCb = composer.rememberedValue();
            if (favoriteKey || favoriteCb == empty) {
                RoomFlagAction navUrlAction = new RoomFlagAction((byte) 0);
                favoriteCb = navUrlAction;
                navUrlAction.first = this.viewModel;
                navUrlAction.second = this.roomInfo;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(favoriteCb);
            }

            // Unlike the media row, this item passes trailing content and no subtitle.
            Intents.listItem(rowIcon, rowTitle, null, 0L, 0L, favToggle3, (ComposeAction) favoriteCb, composer, 196608, 28);

            rowIcon = IoUtils.lowPriorityIcon();
            rowTitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.room_low_priority, composer);
            ComposableToggleAction lowPriToggle = new ComposableToggleAction((byte) 1);
            lowPriToggle.first = this.roomInfo;
            lowPriToggle.second = this.viewModel;
            VarHandle.storeStoreFence();
            ComposedLambda lowPriToggle3 = RuntimeHelpers.rememberComposableLambda(-266571025, lowPriToggle, composer);

            // Same change key as the favourite row; only the action variant differs.
            boolean lowPriFix = composer.changedInstance(this.viewModel) | composer.changedInstance(this.roomInfo);
            Object lowPriCb = composer.rememberedValue();
            if (lowPriFix || lowPriCb == empty) {
                RoomFlagAction navAction = new RoomFlagAction((byte) 1);
                lowPriCb = navAction;
                navAction.first = this.viewModel;
                navAction.second = this.roomInfo;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(lowPriCb);
            }

            Intents.listItem(rowIcon, rowTitle, null, 0L, 0L, lowPriToggle3, (ComposeAction) lowPriCb, composer, 196608, 28);

            // The members row is left out of direct rooms.
            if (!rtcState) {
                composer.startReplaceGroup(-2015947457);
                VectorIcon membersIcon = DelayHelper.peopleIcon();
                String membersStr = IoUtils.stringResource(com.raldevex.chatctrl.R.string.filter_people, composer);
                String membersText;
                // Invited members switch the text format. Example: 5 joined and 2 invited use
                // members_joined_invited with {5, 2}; 5 joined and 0 invited use members_joined
                // with {5}. Both inner groups are closed by the single end that follows.
                if (pendingCount > 0L) {
                    composer.startReplaceGroup(-2004689684);
                    membersText = IoUtils.formattedString(com.raldevex.chatctrl.R.string.members_joined_invited, new Object[]{memberCount, pendingCount}, composer);
                } else {
                    composer.startReplaceGroup(-2004686894);
                    membersText = IoUtils.formattedString(com.raldevex.chatctrl.R.string.members_joined, new Object[]{memberCount}, composer);
                }
                composer.end(false);
                Intents.listItem(membersIcon, membersStr, membersText, 0L, 0L, null, this.onMembersClick, composer, 0, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2015662040);
                composer.end(false);
            }

            // The pinned row appears only when there is at least one pinned event, and it has no
            // click action; 3 events give the pinned string formatted with 3.
            if (pinnedMessages.isEmpty()) {
                composer.startReplaceGroup(-2015451736);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2015609340);
                VectorIcon pinIcon = MoreIcons.pinIcon();
                String pinStr = IoUtils.stringResource(com.raldevex.chatctrl.R.string.pinned_messages, composer);
                int pinSize = pinnedMessages.size();
                String pinStats = IoUtils.formattedString(com.raldevex.chatctrl.R.string.pinned, new Object[]{pinSize}, composer);

                Intents.listItem(pinIcon, pinStr, pinStats, 0L, 0L, null, null, composer, 0, 120);
                composer.end(false);
            }

            String securityHeader = IoUtils.stringResource(com.raldevex.chatctrl.R.string.security, composer);
            Intents.sectionHeader(securityHeader, null, composer, 0, 2);

            // Unencrypted rooms get an open-lock row whose text and action depend on isPublic;
            // encrypted rooms get a fixed row with no action.
            if (this.roomInfo.isEncrypted == false) {
                composer.startReplaceGroup(-2015180703);

                // Builds the outlined open-lock icon once and caches it
                VectorIcon lockIcon = DelayHelper.lockOpenIcon;
                if (lockIcon == null) {
                    // Size and viewport are both 24, so path coordinates map one to one onto the
                    // drawn size.
                    VectorBuilder builder = new VectorBuilder("Outlined.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorValues.black);
                    VectorPathBuilder path = new VectorPathBuilder();
                    path.moveTo(18.0F, 8.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineTo(17.0F, 6.0F);
                    path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                    path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(6.0F, 8.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(20.0F, 10.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    ComposeHelpers.moveToAndLine(path, 18.0F, 20.0F, 6.0F, 20.0F);
                    path.lineTo(6.0F, 10.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.verticalLineToRelative(10.0F);
                    path.close();
                    // Second subpath: four curves through (12,17), (14,15), (12,13) and (10,15)
                    // trace a circle of radius 2 centered at (12,15).
                    path.moveTo(12.0F, 17.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    lockIcon = builder.build();
                    // Stored in a static field, so later passes reuse the built icon instead of
                    // rebuilding the path.
                    DelayHelper.lockOpenIcon = lockIcon;
                }
                String lockTitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.not_encrypted_2, composer);
                int subtitleGroup;
                int subtitleRes;
                // repairState (isPublic) chooses both the subtitle resource and its group key:
                // public rooms use public_rooms_aren_t_encrypted, others use
                // turn_on_encryption_so_only_members.
                if (repairState) {
                    subtitleGroup = -2004663920;
                    subtitleRes = com.raldevex.chatctrl.R.string.public_rooms_aren_t_encrypted;
                } else {
                    subtitleGroup = -2004661995;
                    subtitleRes = com.raldevex.chatctrl.R.string.turn_on_encryption_so_only_members;
                }
                String lockSubtitle = ComposeHelpers.stringInGroup(composer, subtitleGroup, subtitleRes, composer, false);

                ComposeAction encActionCb;
                // Only non-public rooms get a click action, which wraps onEncryptionClick; public
                // rooms pass null, and their empty branch still opens and closes a group.
                if (repairState == false) {
                    composer.startReplaceGroup(-2014872625);
                    Object encActionVal = composer.rememberedValue();
                    if (encActionVal == empty) {
                        StateAction encryptAction = new StateAction((byte) 10);
                        encActionVal = encryptAction;
                        encryptAction.first = this.onEncryptionClick;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(encActionVal);
                    }
                    encActionCb = (ComposeAction) encActionVal;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2014841533);
                    composer.end(false);
                    encActionCb = null;
                }

                Intents.listItem(lockIcon, lockTitle, lockSubtitle, 0L, 0L, null, encActionCb, composer, 0, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2015353497);
                // Encrypted rooms show a fixed lock row with no click action.
                VectorIcon securedIcon = LockIcons.lockIcon();
                String securedTitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.room_encrypted, composer);
                String securedSubtitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.messages_here_are_end_to_end_2, composer);
                Intents.listItem(securedIcon, securedTitle, securedSubtitle, 0L, 0L, null, null, composer, 0, 120);
                composer.end(false);
            }

            // The settings section is emitted only for rooms that are not direct; its outer group
            // closes after the address row.
            if (!rtcState) {
                composer.startReplaceGroup(-2014742859);

                String settingsLabel = IoUtils.stringResource(com.raldevex.chatctrl.R.string.settings, composer);
                Intents.sectionHeader(settingsLabel, null, composer, 0, 2);

                // Each edit row checks a fresh read of settingsState; the name row's subtitle is
                // roomInfo.name.
                if (((RoomPermissions) this.settingsState.getValue()).canChangeName) {
                    composer.startReplaceGroup(-2004651815);

                    VectorIcon nameIcon = EditIcons.edit();
                    String nameLabel = IoUtils.stringResource(com.raldevex.chatctrl.R.string.room_name, composer);
                    Object sendCallback = composer.rememberedValue();
                    if (sendCallback == empty) {
                        StateAction sendAction = new StateAction((byte) 4);
                        sendCallback = sendAction;
                        sendAction.first = this.onRoomNameClick;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(sendCallback);
                    }

                    Intents.listItem(nameIcon, nameLabel, roomTopic, 0L, 0L, null, (ComposeAction) sendCallback, composer, 1572864, 56);
                } else {
                    composer.startReplaceGroup(-2014572824);
                }
                composer.end(false);

                if (((RoomPermissions) this.settingsState.getValue()).canChangeTopic) {
                    composer.startReplaceGroup(-2004647233);

                    VectorIcon editIcon = EditIcons.edit();
                    String roomTopicHead = IoUtils.stringResource(com.raldevex.chatctrl.R.string.topic, composer);
                    // Unlike the header, this checks only for null, so a blank topic is shown as
                    // is; a null topic shows add_a_topic instead.
                    String avatarAddLabel = roomAvatar;
                    if (avatarAddLabel == null) {
                        avatarAddLabel = ComposeHelpers.stringInGroup(composer, -2004644930, com.raldevex.chatctrl.R.string.add_a_topic, composer, false);
                    } else {
                        // Opens and closes an empty group under its own key, so this path also
                        // records a group here.
                        composer.startReplaceGroup(-2004645271);
                        composer.end(false);
                    }

                    Object avatarAction = composer.rememberedValue();
                    if (avatarAction == empty) {
                        StateAction topicAction = new StateAction((byte) 5);
                        avatarAction = topicAction;
                        topicAction.first = this.onTopicClick;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(avatarAction);
                    }

                    Intents.listItem(editIcon, roomTopicHead, avatarAddLabel, 0L, 0L, null, (ComposeAction) avatarAction, composer, 1572864, 56);
                } else {
                    composer.startReplaceGroup(-2014394264);
                }
                composer.end(false);

                // The picture row wraps roomState in a LauncherAction of variant 3, rebuilt when
                // the roomState instance changes.
                if (((RoomPermissions) this.settingsState.getValue()).canChangeAvatar) {
                    composer.startReplaceGroup(-2004641263);
                    VectorIcon photoIcon = DelayHelper.imageIcon();
                    String picTitle = IoUtils.stringResource(com.raldevex.chatctrl.R.string.room_picture, composer);
                    String picDesc = IoUtils.stringResource(com.raldevex.chatctrl.R.string.change_the_room_s_picture, composer);
                    boolean picChanged = composer.changedInstance(this.roomState);
                    Object picCallback = composer.rememberedValue();
                    if (picChanged || picCallback == empty) {
                        LauncherAction roomAvatarClick = new LauncherAction((byte) 3);
                        picCallback = roomAvatarClick;
                        roomAvatarClick.first = this.roomState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(picCallback);
                    }

                    Intents.listItem(photoIcon, picTitle, picDesc, 0L, 0L, null, (ComposeAction) picCallback, composer, 0, 56);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2014038136);
                    composer.end(false);
                }

                // Join rule and history visibility are shown as their raw roomInfo strings, with
                // no click action.
                VectorIcon approvalIcon = MoreIcons.joinIcon();
                String approvalHead = IoUtils.stringResource(com.raldevex.chatctrl.R.string.who_can_join, composer);
                String approvalDesc = this.roomInfo.joinRule;

                Intents.listItem(approvalIcon, approvalHead, approvalDesc, 0L, 0L, null, null, composer, 0, 120);
                VectorIcon readIcon = HistoryIcons.historyIcon();
                String readHead = IoUtils.stringResource(com.raldevex.chatctrl.R.string.who_can_read_history, composer);
                String readDesc = this.roomInfo.historyVisibility;

                Intents.listItem(readIcon, readHead, readDesc, 0L, 0L, null, null, composer, 0, 120);

                if (roomAlias == null) {
                    composer.startReplaceGroup(-2013789982);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2013789981);
                    VectorIcon addrVector = MoreIcons.addressIcon();
                    String addrLabel = IoUtils.stringResource(com.raldevex.chatctrl.R.string.address, composer);

                    // The address action captures context and the alias; roomAlias is checked with
                    // changed and context with changedInstance.
                    boolean addrChanged = composer.changedInstance(this.context) | composer.changed(roomAlias);
                    Object addrAction = composer.rememberedValue();
                    if (addrChanged || addrAction == empty) {
                        ContextTextAction addrActionF = new ContextTextAction((byte) 2);
                        addrAction = addrActionF;
                        addrActionF.first = this.context;
                        addrActionF.second = roomAlias;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(addrAction);
                    }

                    Intents.listItem(addrVector, addrLabel, roomAlias, 0L, 0L, null, (ComposeAction) addrAction, composer, 0, 56);
                    composer.end(false);
                }
                // Closes the settings group opened for non-direct rooms.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2013648280);
                composer.end(false);
            }

            // Copy room id is shown for every room, with roomId as its subtitle.
            VectorIcon idIcon = LayoutExtras.copyIcon();

            String idHead = IoUtils.stringResource(com.raldevex.chatctrl.R.string.copy_room_id, composer);

            // Keyed on context, roomInfo and scope; roomMeta is captured as fourth, but a new
            // roomMeta alone does not rebuild the action.
            boolean idChanged = composer.changedInstance(this.context) | composer.changedInstance(this.roomInfo) | composer.changedInstance(this.scope);
            Object idCallback = composer.rememberedValue();
            if (idChanged || idCallback == empty) {
                CopyAction idActionF = new CopyAction((byte) 12);
                idCallback = idActionF;
                idActionF.first = this.context;
                idActionF.second = this.roomInfo;
                idActionF.third = this.scope;
                idActionF.fourth = this.roomMeta;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(idCallback);
            }

            Intents.listItem(idIcon, idHead, roomName, 0L, 0L, null, (ComposeAction) idCallback, composer, 0, 56);

            VectorIcon linkIcon = IconsDefault.linkIcon();
            String linkHead = IoUtils.stringResource(com.raldevex.chatctrl.R.string.copy_link, composer);

            // Copy link captures scope, viewModel, context and roomMeta; only the first three form
            // the change key.
            boolean linkChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.context);
            Object linkCallback = composer.rememberedValue();
            if (linkChanged || linkCallback == empty) {
                CopyAction linkActionF = new CopyAction((byte) 13);
                linkCallback = linkActionF;
                linkActionF.first = this.scope;
                linkActionF.second = this.viewModel;
                linkActionF.third = this.context;
                linkActionF.fourth = this.roomMeta;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(linkCallback);
            }

            Intents.listItem(linkIcon, linkHead, (String) null, 0L, 0L, null, (ComposeAction) linkCallback, composer, 0, 60);

            // This divider has 12 units of top padding and sits before the leave row.
            Streams.horizontalDivider(Streams.paddingEdges(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6);

            VectorIcon leaveIcon = Streams.exitIcon();

            int leaveGroup;
            int leaveRes;
            // Direct rooms read leave_chat and others leave_room, each under its own group key.
            if (rtcState) {
                leaveGroup = -2004599107;
                leaveRes = com.raldevex.chatctrl.R.string.leave_chat;
            } else {
                leaveGroup = -2004597795;
                leaveRes = com.raldevex.chatctrl.R.string.leave_room;
            }
            String leaveMsg = ComposeHelpers.stringInGroup(composer, leaveGroup, leaveRes, composer, false);

            LocalKey colorsKey = ColorLocals.colors;
            // The same error color is read twice and passed as both color arguments of the leave
            // row.
            long tint = ((ColorPalette) composer.consume(colorsKey)).error;

            long accent = ((ColorPalette) composer.consume(colorsKey)).error;

            // Remembered with no change key, so it keeps the first onLeaveClick captured.
            Object leaveAction = composer.rememberedValue();
            if (leaveAction == empty) {
                StateAction roLeaveAction = new StateAction((byte) 6);
                leaveAction = roLeaveAction;
                roLeaveAction.first = this.onLeaveClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(leaveAction);
            }
            Intents.listItem(leaveIcon, leaveMsg, null, tint, accent, null, (ComposeAction) leaveAction, composer, 1572864, 36);

            // Bottom spacer after the leave row, inside the scrolling column.
            AppContext.spacer(composer, SizeModifiers.height(base, 32f));

            // Closes the outer scrolling column started at the top of the body.
            composer.end(true);
            return unit;
        }
        // Skipped pass: the composer jumps to the end of this group.
        composer.skipToGroupEnd();
        return unit;
    }
}
