/*
 * Renders one list row per call, and variant picks the row type. Variant 0 draws a bordered card
 * for an option. Variant 1 lays out a directory row with an avatar, title, subtitle, optional
 * topic and a progress spinner. Every other variant draws an invite item or an ordinary room item
 * from a RoomSummary. The caller fills the public fields first; invoke then receives the lazy item
 * scope, an item index, the Composer2 and change flags, reads the item at that index from rooms,
 * and returns VoidValue.instance. Click and response handlers are kept in the composer's
 * remembered values and rebuilt only when one of their inputs reports a change.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import org.matrix.rustcomponents.sdk.RoomDescription;
import kotlin.Unit;

public final class RoomListContent implements QuadFunction {
    /**
     * Read by index in every variant. The element type must match the variant: BubbleStyle through
     * its EnumEntriesList for 0, RoomDescription for 1 and RoomSummary otherwise. An index outside the
     * list's bounds fails in get.
     */
    public List rooms;
    /**
     * Compared by reference with the current option in variant 0. In the other variants it holds
     * the CoroutineScope2.
     */
    public Object selectedRoom;
    /**
     * These Object fields hold different types per variant and are cast inside call. For example,
     * action is a ComposeAction in variant 0, a ClientBridge in 1 and a MatrixSyncManager
     * otherwise, so a field holding the wrong type fails with ClassCastException.
     */
    public Object action;
    public Object listState;
    public Object searchState;
    public Object extra;
    public Callback1 navigator;
    /**
     * Fixed at construction. The values 0 and 1 select their own cases, and every other value
     * falls to the default branch.
     */
    public final byte variant;

    public RoomListContent(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte variant = this.variant;
        Unit unit = VoidValue.instance;
        EmptyMarker emptyMarker = Empty.instance;
        switch (variant) {
            case 0: {
                ItemScope rangeHolder = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                ComposeAction action = (ComposeAction) this.action;
                Callback1 navigator = this.navigator;
                // Fold the scope and index change bits into the incoming flags
                int flags;
                // When the incoming bits under mask 6 are clear, the scope is checked and 4
                // (changed) or 2 (unchanged) is added. The index gets the same treatment with 32
                // or 16 when the 0x30 bits are clear; otherwise the caller's bits are kept as they
                // are.
                if ((intValue2 & 6) == 0) {
                    flags = intValue2 | (composer.changed(rangeHolder) ? 4 : 2);
                } else {
                    flags = intValue2;
                }
                int flags2 = (intValue2 & 0x30) == 0 ? flags | (composer.changedInt(intValue) ? 32 : 16) : flags;
                // Mask 0x93 keeps the bits 1, 2, 16 and 128, and the body is forced to run unless
                // they equal 146 (2 + 16 + 128). Example: with 128 set, an unchanged scope (2) and
                // an unchanged index (16) give 146, so shouldExecute may skip. A changed index
                // adds 32 instead of 16, so the masked value drops to 130 and the row is drawn.
                if (composer.shouldExecute(flags2 & 1, (flags2 & 0x93) != 146)) {
                    // Variant 0 reads rooms through EnumEntriesList, so a list of any other type fails
                    // in the cast.
                    BubbleStyle room = (BubbleStyle) ((EnumEntriesList) this.rooms).get(intValue);
                    composer.startReplaceGroup(-1705002811);
                    // Selection is by identity, not equals: an equal but distinct option instance
                    // is drawn unselected.
                    boolean selected = room == (BubbleStyle) this.selectedRoom;
                    ShapeSpec shape = AppShapes.DEFAULT;
                    LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                    JsonBuilder colors = SurfaceColorHelper.colorsFor(((ColorPalette) composer.consume(colorsKey)).containerColor, composer);
                    BorderSpec border;
                    // Both branches open and close a replace group under different keys, so the
                    // composer sees a distinct group when the selection toggles. Only the selected
                    // branch builds a 2.0F accent border; the other passes null.
                    if (selected) {
                        composer.startReplaceGroup(776291078);
                        border = Borders.of(((ColorPalette) composer.consume(colorsKey)).accentColor, 2.0F);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1704723348);
                        composer.end(false);
                        border = null;
                    }
                    FillModifier fillWidth = PaddingModifiers.FILL_WIDTH;
                    // The non-short-circuiting | runs all three change checks every time. The
                    // option is keyed by its ordinal, so swapping in another option with the same
                    // ordinal keeps the old remembered action.
                    boolean changed = composer.changed(navigator) | composer.changedInt(room.ordinal()) | composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    // A rebuild happens on any reported change, or while the slot still holds the
                    // Empty marker, which is the first composition of this row.
                    if (changed || rememberedValue == emptyMarker) {
                        SelectOptionAction selectAction = new SelectOptionAction((byte) 0);
                        rememberedValue = selectAction;
                        selectAction.callback = navigator;
                        selectAction.option = room;
                        selectAction.action = action;
                        // The fence orders the field stores above before the store that publishes
                        // the action into the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    UiModifier modifier = MotionUtils.clickable(fillWidth, false, null, null, (ComposeAction) rememberedValue, 15);
                    Message message = (Message) this.listState;
                    ContentState contentState = (ContentState) this.extra;
                    Message relatedMessage = (Message) this.searchState;
                    // The row content is built anew on every pass rather than remembered. It
                    // carries the option, the selection flag, both callbacks and the three message
                    // and state fields into the lambda kept under a fixed key.
                    OptionRowContent rowContent = new OptionRowContent((byte) 0);
                    rowContent.option = room;
                    rowContent.selected = selected;
                    rowContent.callback = navigator;
                    rowContent.action = action;
                    rowContent.message = message;
                    rowContent.contentState = contentState;
                    rowContent.relatedMessage = relatedMessage;
                    VarHandle.storeStoreFence();
                    // The card gets the clickable modifier, the default shape, the palette-derived
                    // colors and the optional border. The end that follows closes the replace
                    // group opened for the row.
                    SurfaceCard.show(modifier, shape, colors, null, border, ComposeSupport.rememberLambda(-1300518301, rowContent, composer), composer, 196608, 8);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ItemScope rangeHolder = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Callback1 navigator = this.navigator;
                // In variant 1, action holds the ClientBridge, selectedRoom holds the scope, and
                // listState holds the MutableValue with the id of the room being opened.
                ClientBridge client = (ClientBridge) this.action;
                CoroutineScope2 scope = (CoroutineScope2) this.selectedRoom;
                MutableValue selectedState = (MutableValue) this.listState;
                int flags;
                if ((intValue2 & 6) == 0) {
                    flags = intValue2 | (composer.changed(rangeHolder) ? 4 : 2);
                } else {
                    flags = intValue2;
                }
                int flags2 = (intValue2 & 0x30) == 0 ? flags | (composer.changedInt(intValue) ? 32 : 16) : flags;
                if (composer.shouldExecute(flags2 & 1, (flags2 & 0x93) != 146)) {
                    RoomDescription room = (RoomDescription) this.rooms.get(intValue);
                    composer.startReplaceGroup(1350043017);
                    FillModifier fillWidth = PaddingModifiers.FILL_WIDTH;
                    // True only while selectedState holds null. It becomes clickable's second
                    // argument, so every row's click setting follows whether a room is currently
                    // being opened.
                    boolean noSelection = (String) selectedState.getValue() == null;
                    // searchState and extra are read only when the action is rebuilt and are not
                    // among the change keys. Replacing either of them alone leaves the remembered
                    // RoomSelectAction with the old value.
                    boolean changed = composer.changedInstance(room) | composer.changedInstance(scope) | composer.changedInstance(client) | composer.changed(navigator);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        MutableValue navigationState = (MutableValue) this.searchState;
                        RoomDetailsHandle roomDetails = (RoomDetailsHandle) this.extra;
                        RoomSelectAction selectAction = new RoomSelectAction();
                        rememberedValue = selectAction;
                        selectAction.roomDescription = room;
                        selectAction.scope = scope;
                        selectAction.roomIdState = selectedState;
                        selectAction.navigationState = navigationState;
                        selectAction.roomRepository = client;
                        selectAction.onRoomSelected = navigator;
                        selectAction.roomDetails = roomDetails;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    UiModifier modifier = ModifierChains.padding(MotionUtils.clickable(fillWidth, noSelection, null, null, (ComposeAction) rememberedValue, 14), SpacingPresets.STANDARD, 10.0F);
                    AlignmentSpec alignment = CoroutineKeys.CENTER_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(ArrangementUtils.ROW_START, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = MotionUtils.materialize(composer, modifier);
                    // Opens the row's layout node: it is created while inserting and reused on
                    // later passes. The measure policy, composition locals, key hash and
                    // materialized modifier are then applied, in that order, to the current node.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = UiNodes.FACTORY;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
                    CoroutineUtils.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater setLocals = CoroutineKeys.SET_LOCALS;
                    CoroutineUtils.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater setKeyHash = CoroutineKeys.SET_KEY_HASH;
                    CoroutineUtils.set(setKeyHash, composer, keyHash);
                    CoroutineUtils.applyKeyHash(composer);
                    NodeUpdater setModifier = CoroutineKeys.SET_MODIFIER;
                    CoroutineUtils.set(setModifier, composer, materialized);
                    // Fall back from name to alias to room id
                    String identityName = room.getName();
                    if (identityName == null) {
                        identityName = room.getAlias();
                        if (identityName == null) {
                            identityName = room.getRoomId();
                        }
                    }
                    // The avatar is 44.0F and gets the same fallback name, the avatar URL and the
                    // room id.
                    Intents.roomAvatar(44.0F, 3072, composer, null, identityName, room.getAvatarUrl(), room.getRoomId());
                    Dimens base = Dimens.BASE;
                    AppContext.spacer(composer, PaddingModifiers.width(base, 12.0F));
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementUtils.COLUMN_TOP, CoroutineKeys.START, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals2 = composer.currentCompositionLocalMap();
                    UiModifier materialized2 = MotionUtils.materialize(composer, weight);
                    // The nested column node is opened the same way as the row, its key hash
                    // applied as Helpers' outlined helper does (Helpers waits in pending).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(setMeasurePolicy, composer, columnPolicy);
                    CoroutineUtils.set(setLocals, composer, locals2);
                    CoroutineUtils.register(setKeyHash, composer, hashCode2);
                    CoroutineUtils.finish(composer);
                    CoroutineUtils.set(setModifier, composer, materialized2);
                    // The title repeats the name, alias, room id fallback, so it always matches
                    // the name given to the avatar.
                    String identityName2 = room.getName();
                    if (identityName2 == null) {
                        identityName2 = room.getAlias();
                        if (identityName2 == null) {
                            identityName2 = room.getRoomId();
                        }
                    }
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextComposable.text(identityName2, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((TextStyles) composer.consume(typographyKey)).titleStyle, composer, 0,
                            24960, 110590);
                    // The subtitle joins the non-null entries among the alias and the formatted
                    // member count, using the list_separator string. With no alias only the count
                    // remains; with an alias it is the alias, the separator, then the count. The
                    // member count is cast to int before formatting.
                    String s = CollectionJoins.joinToString(ArrayHelpers.listOfNonNull(new String[]{room.getAlias(),
                            CollectionSums.formattedString(com.raldevex.chatctrl.R.string.explore_members,
                            new Object[]{(int) room.getJoinedMembers_s_VKNKU()}, composer)}),
                            CollectionSums.string(com.raldevex.chatctrl.R.string.list_separator, composer), null, null, null, null, 62);
                    TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typographyKey)).bodyStyle;
                    TextComposable.text(s, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                            0, 131066);
                    String topic = room.getTopic();
                    // A blank topic is treated like a missing one, so a whitespace-only topic adds
                    // no text line.
                    if (topic == null || TextChecks.isBlank(topic)) {
                        topic = null;
                    }
                    // Separate replace-group keys keep the with-topic and without-topic shapes
                    // apart, and the single end below closes whichever group was opened.
                    if (topic == null) {
                        composer.startReplaceGroup(-1432023083);
                    } else {
                        composer.startReplaceGroup(-1432023082);
                        TextComposable.text(topic, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((TextStyles) composer.consume(typographyKey)).bodyStyle, composer,
                                0, 24960, 110590);
                    }
                    composer.end(false);
                    // end(true) closes the column node. It must come after the topic group's end
                    // so that groups unwind in reverse order of opening.
                    composer.end(true);
                    // Show a spinner on the row that is currently being opened
                    if (ComposeSupport.areEqual((String) selectedState.getValue(), room.getRoomId())) {
                        composer.startReplaceGroup(-576191719);
                        // The 20.0F spinner appears only on the row whose room id equals the id
                        // held in selectedState.
                        ProgressSpinner.show(PaddingModifiers.size(base, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    } else {
                        composer.startReplaceGroup(-682009716);
                    }
                    composer.end(false);
                    // Closes the row node, then the replace group opened for the whole item.
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope rangeHolder = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer2 composer = (Composer2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // The default case reads listState as a room id string compared with each row's
                // id, action as the MatrixSyncManager and selectedRoom as the scope.
                String str2 = (String) this.listState;
                MatrixSyncManager sync = (MatrixSyncManager) this.action;
                CoroutineScope2 scope = (CoroutineScope2) this.selectedRoom;
                Callback1 navigator = this.navigator;
                int flags;
                if ((intValue2 & 6) == 0) {
                    flags = intValue2 | (composer.changed(rangeHolder) ? 4 : 2);
                } else {
                    flags = intValue2;
                }
                int flags2 = (intValue2 & 0x30) == 0 ? flags | (composer.changedInt(intValue) ? 32 : 16) : flags;
                if (composer.shouldExecute(flags2 & 1, (flags2 & 0x93) != 146)) {
                    RoomSummary room = (RoomSummary) this.rooms.get(intValue);
                    composer.startReplaceGroup(1646361463);
                    boolean isInvite = room.isInvite;
                    String roomId = room.roomId;
                    // Invites and ordinary rooms use different replace-group keys, so a change in
                    // a room's invite state replaces the group.
                    if (isInvite) {
                        composer.startReplaceGroup(1646366701);
                        // The open action is keyed on navigator and room. The two
                        // InviteResponseActions, variants 0 and 1, are each keyed on scope, sync
                        // manager and room, and each has its own remember step.
                        boolean changed = composer.changed(navigator) | composer.changedInstance(room);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            RoomItemAction openAction = new RoomItemAction((byte) 1);
                            rememberedValue = openAction;
                            openAction.callback = navigator;
                            openAction.room = room;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeAction composeAction = (ComposeAction) rememberedValue;
                        boolean changed2 = composer.changedInstance(scope) | composer.changedInstance(sync) | composer.changedInstance(room);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            InviteResponseAction firstResponse = new InviteResponseAction((byte) 0);
                            rememberedValue2 = firstResponse;
                            firstResponse.scope = scope;
                            firstResponse.syncManager = sync;
                            firstResponse.room = room;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComposeAction composeAction2 = (ComposeAction) rememberedValue2;
                        boolean changed3 = composer.changedInstance(scope) | composer.changedInstance(sync) | composer.changedInstance(room);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == emptyMarker) {
                            InviteResponseAction secondResponse = new InviteResponseAction((byte) 1);
                            rememberedValue3 = secondResponse;
                            secondResponse.scope = scope;
                            secondResponse.syncManager = sync;
                            secondResponse.room = room;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        AppContainer.inviteItem(room, composeAction, composeAction2, (ComposeAction) rememberedValue3, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1647116808);
                        // searchState maps room ids to strings. A missing id, or the row whose id
                        // equals listState's id, gives null for s2. Example: with map {A→x} and
                        // listState A, row A gets null and true, and row B gets null and false.
                        String s1 = (String) ((Map) ((MutableValue) this.searchState).getValue()).get(roomId);
                        String s2 = s1 != null && !roomId.equals(str2) ? s1 : null;
                        boolean equals = roomId.equals(str2);
                        boolean changed = composer.changed(navigator) | composer.changedInstance(room);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            RoomItemAction openAction = new RoomItemAction((byte) 2);
                            rememberedValue = openAction;
                            openAction.callback = navigator;
                            openAction.room = room;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeAction composeAction = (ComposeAction) rememberedValue;
                        // The menu action is keyed only on the room instance. The MutableValue in
                        // extra is captured when the action is built, so a new extra alone is not
                        // picked up until the room changes.
                        boolean changed2 = composer.changedInstance(room);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            MutableValue menuState = (MutableValue) this.extra;
                            RoomMenuAction menuAction = new RoomMenuAction((byte) 1);
                            rememberedValue2 = menuAction;
                            menuAction.room = room;
                            menuAction.state = menuState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        AppContainer.roomItem(room, s2, equals, composeAction, (ComposeAction) rememberedValue2, composer, 0);
                        composer.end(false);
                    }
                    // Closes the outer replace group opened before the invite check; each inner
                    // branch has already closed its own group.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
