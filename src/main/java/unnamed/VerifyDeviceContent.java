/*
 * Supplies two screens as one three-argument composable function, chosen by the kind byte. Kind 0
 * lays out a scrolling, centered column that offers to verify the device from another device or
 * with a recovery key. Any other kind lays out a clickable header row with an avatar, a title and
 * a status line. Both emit layout nodes the same way: build a measure policy, read the key hash
 * and local map, materialize the modifier, start a reusable node, create or reuse it, apply the
 * setters, and close it with end(true).
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class VerifyDeviceContent implements ComposableFunction {

    /**
     * Kind 0 reads this as a nullable Boolean saying whether another signed-in device exists.
     * Other kinds read it as a possibly null ChatMessageState.
     */
    public MutableValueState capturedState;
    /**
     * Kind 0 treats this as whether key storage is set up. Other kinds treat it as whether the
     * subtitle may show the encrypted-chat note.
     */
    public boolean capturedFlag;
    /**
     * Kind 0 reads these three as the actions for the recovery-key option and the two text
     * buttons. Other kinds read a thread id (null outside a thread), a fallback avatar seed and a
     * state holding the list of typing names.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;
    /**
     * Kind 0 uses this as the action for the other-device option; other kinds use it as the header
     * row's click action.
     */
    public ComposeAction capturedWx;
    /**
     * A value of 0 selects the verification screen; any other value selects the header row.
     */
    public final byte kind;

    public VerifyDeviceContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Flow nodeFactory = Logic.nodeFactory;
        Dimens base = Dimens.empty;
        switch (kind) {
            case 0: {
                ComposeAction onUseOtherDevice = this.capturedWx;
                boolean keyStorageReady = capturedFlag;
                ComposeAction onUseRecoveryKey = (ComposeAction) capturedFirst;
                ComposeAction onFirstButton = (ComposeAction) capturedSecond;
                ComposeAction onSecondButton = (ComposeAction) capturedThird;
                State otherDeviceState = (State) capturedState;
                Modifier contentPadding = (Modifier) p1;
                Composer2 composer = (Composer2) p2;
                int intValue = (Integer) p3;
                contentPadding.getClass();
                // When the caller's flags leave bits 1-2 at 0, the padding's status is unknown.
                // The composer is then asked, and 4 (changed) or 2 (same) is ORed in.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : 2;
                }
                // The skip test is false only when bits 0, 1 and 4 read exactly 18. Flags 18 or 22
                // let the body be skipped, while 20 (padding changed) masks to 16 and runs it.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // Order in the chain: fill the width, inset by contentPadding, scroll with a
                    // scroll state remembered through the composer, then apply the 24 and 16
                    // padding.
                    Modifier2 columnModifier = Streams.paddingSymmetric(AppContainer.verticalScroll(Streams.padding(PaddingModifiers.fillMaxWidth, contentPadding), AppContainer.rememberScrollState(composer)), 24.0F, 16.0F);
                    HorizontalBias alignment = CoroutineKeys.alignmentCenterHorizontal;
                    // Children sit 12 apart and are centered horizontally.
                    ColumnPolicy columnPolicy = Binding.columnPolicy(Arrangements.spacedBy(12.0F), alignment, composer, 54);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, because the setters below write them into it.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = MotionUtils.materializeModifier(composer, columnModifier);
                    ScratchState.companion.getClass();
                    // startReusableNode must come first. While inserting, a fresh node comes from
                    // nodeFactory; otherwise useNode reuses the node from the previous pass.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this order, with finishUpdate after the key hash and
                    // before the modifier. The nested nodes below repeat the sequence but hand the
                    // hash and setter to applyCompositeKeyHash instead.
                    NodeSetter setMeasurePolicy = CoroutineKeys.setMeasurePolicy;
                    CoroutineUtils.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = CoroutineKeys.setLocalMap;
                    CoroutineUtils.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = CoroutineKeys.setCompositeKeyHash;
                    CoroutineUtils.set(setKeyHash, composer, integer);
                    CoroutineUtils.finishUpdate(composer);
                    NodeSetter setModifier = CoroutineKeys.setModifier;
                    CoroutineUtils.set(setModifier, composer, materialized);
                    // Adds a 32 gap above the icon box.
                    AppContext.spacer(composer, PaddingModifiers.height(base, 32.0F));
                    Modifier2 circleSize = PaddingModifiers.size(base, 72.0F);
                    LocalKey colorsKey = ColorSchemeKeys.localColors;
                    // The icon sits in a 72 square with 24 rounded corners, filled with
                    // primaryContainer from the current color scheme.
                    Modifier2 circle = DelayHelper.background(circleSize, ((Color2) composer.consume(colorsKey)).primaryContainer, Sizes.roundedCorner(24.0F));
                    // The box centers its single child.
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(CoroutineKeys.alignmentCenter, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocalMap = composer.currentLocalMap();
                    Modifier2 boxModifier = MotionUtils.materializeModifier(composer, circle);
                    composer.startReusableNode();
                    // The box is a second reusable node nested inside the column, opened the same
                    // way.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(setMeasurePolicy, composer, boxPolicy);
                    CoroutineUtils.set(setLocalMap, composer, boxLocalMap);
                    ComposeHelpers.applyCompositeKeyHash(boxHash, composer, setKeyHash, composer);
                    CoroutineUtils.set(setModifier, composer, boxModifier);
                    // The icon is 36 and tinted onPrimaryContainer. The end(true) right after
                    // closes the box; the one after the skip warning closes the column.
                    IconComposable.icon(IconsDefault.bannerIcon(), null, PaddingModifiers.size(base, 36.0F), ((Color2) composer.consume(colorsKey)).onPrimaryContainer, composer, 432, 0);
                    composer.end(true);
                    String title = StringResources.stringResource(R.string.banner_verify_title, composer);
                    LocalKey typographyKey = TypographyKeys.localTypography;
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography2) composer.consume(typographyKey)).headline, composer, 0, 0, 131070);
                    TextComposable.text(StringResources.stringResource(R.string.verify_this_device_to_read_your, composer), null, ((Color2) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                    // Adds an 8 gap before the two option cards.
                    AppContext.spacer(composer, PaddingModifiers.height(base, 8.0F));
                    ImageVector devicesIcon = CallController.devicesIcon();
                    String otherDeviceTitle = StringResources.stringResource(R.string.use_another_device, composer);
                    // noOtherDevice holds only for Boolean.FALSE; a null value and TRUE both pick
                    // the approval text.
                    Boolean value = (Boolean) otherDeviceState.getValue();
                    Boolean falseValue = Boolean.FALSE;
                    boolean noOtherDevice = Intrinsics.areEqual(value, falseValue);
                    Context context = AppContext.context;
                    String otherDeviceText;
                    if (noOtherDevice) {
                        Object[] formatArgs = new Object[0];
                        // AppContext.context must be set before this body runs; if it is null,
                        // throwUninitialized throws instead of formatting.
                        if (context == null) {
                            Intrinsics.throwUninitialized("context");
                            throw null;
                        }
                        otherDeviceText = ResourceFormat.formatString(formatArgs, 0, context, R.string.no_other_signed_in_device_found_sign);
                    } else {
                        Object[] formatArgs = new Object[0];
                        if (context == null) {
                            Intrinsics.throwUninitialized("context");
                            throw null;
                        }
                        otherDeviceText = ResourceFormat.formatString(formatArgs, 0, context, R.string.approve_from_element_or_chatctrl);
                    }
                    // The fourth argument is true unless the state is FALSE, and the fifth is true
                    // only while it is null. So null gives (true, true), TRUE gives (true, false)
                    // and FALSE gives (false, false).
                    Row.optionCard(devicesIcon, otherDeviceTitle, otherDeviceText, !Intrinsics.areEqual((Boolean) otherDeviceState.getValue(), falseValue), (Boolean) otherDeviceState.getValue() == null, onUseOtherDevice, composer, 0);
                    ImageVector keyIcon = Icons.keyIcon();
                    String recoveryTitle = StringResources.stringResource(R.string.use_your_recovery_key, composer);
                    int groupKey;
                    int textRes;
                    // The group key and the text resource switch together, so each branch passes
                    // its own key. A ready key storage gives the recovery-key explanation;
                    // otherwise the key-storage warning is shown.
                    if (keyStorageReady) {
                        groupKey = -2105597412;
                        textRes = R.string.the_recovery_key_security_key_you;
                    } else {
                        groupKey = -2105594853;
                        textRes = R.string.key_storage_isn_t_set_up_on_this;
                    }
                    // keyStorageReady goes in as the fourth argument and false as the fifth, the
                    // slots the other-device card fills from its state.
                    Row.optionCard(keyIcon, recoveryTitle, ComposeHelpers.stringResourceInGroup(composer, groupKey, textRes, composer, false), keyStorageReady, false, onUseRecoveryKey, composer, 24576);
                    AppContext.spacer(composer, PaddingModifiers.height(base, 4.0F));
                    // The two text buttons take their content lambdas from FlowOps and run the
                    // second and third captured actions.
                    ChannelFactory.textButton(onFirstButton, null, false, null, null, null, FlowOps.firstButtonContent, composer, 805306368, 510);
                    ChannelFactory.textButton(onSecondButton, null, false, null, null, null, FlowOps.secondButtonContent, composer, 805306368, 510);
                    // The caption-styled warning is the last child of the column.
                    String skipWarning = StringResources.stringResource(R.string.if_you_skip_encrypted_messages_won_t, composer);
                    TextStyle captionStyle = ((Typography2) composer.consume(typographyKey)).caption;
                    TextComposable.text(skipWarning, null, ((Color2) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 130042);
                    composer.end(true);
                } else {
                    // When skipped, the composer keeps what the previous pass emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // A non-null threadId marks the thread view and changes the title, subtitle and
                // click handling below.
                String threadId = (String) capturedFirst;
                ComposeAction onTitleClick = this.capturedWx;
                String fallbackAvatar = (String) capturedSecond;
                State roomState = (State) capturedState;
                boolean showEncryption = capturedFlag;
                State typingState = (State) capturedThird;
                OrBuilder rowScope = (OrBuilder) p1;
                Composer2 composer = (Composer2) p2;
                int intValue = (Integer) p3;
                rowScope.getClass();
                // Only bits 0 and 4 count here: flags 16 allow a skip, while 17 (force bit set) or
                // 0 run the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    VerticalBias alignment = CoroutineKeys.alignmentCenterVertical;
                    // The modifier clips to 8 rounded corners and then becomes clickable with
                    // onTitleClick. The second argument is true only when threadId is null.
                    Modifier2 rowModifier = MotionUtils.clickable(ChannelFactory.clip(base, Sizes.roundedCorner(8.0F)), threadId == null, null, null, onTitleClick, 14);
                    // The row packs its children to the start and centers them vertically.
                    RowPolicy rowPolicy = AlignmentHelper.rowPolicy(Arrangements.horizontalStart, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = MotionUtils.materializeModifier(composer, rowModifier);
                    ScratchState.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = CoroutineKeys.setMeasurePolicy;
                    CoroutineUtils.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = CoroutineKeys.setLocalMap;
                    CoroutineUtils.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = CoroutineKeys.setCompositeKeyHash;
                    CoroutineUtils.set(setKeyHash, composer, integer);
                    CoroutineUtils.finishUpdate(composer);
                    NodeSetter setModifier = CoroutineKeys.setModifier;
                    CoroutineUtils.set(setModifier, composer, materialized);
                    // Each value is read through a fresh getValue. A null state gives an empty
                    // name, no avatar URL and fallbackAvatar as the seed; fallbackAvatar also
                    // replaces a null avatarSeed.
                    ChatMessageState value = (ChatMessageState) roomState.getValue();
                    String title = "";
                    String name = value != null ? value.displayName : "";
                    ChatMessageState value1 = (ChatMessageState) roomState.getValue();
                    String avatarUrl = value1 != null ? value1.avatarUrl : null;
                    ChatMessageState value2 = (ChatMessageState) roomState.getValue();
                    String avatarSeed;
                    if (value2 == null || (avatarSeed = value2.avatarSeed) == null) {
                        avatarSeed = fallbackAvatar;
                    }
                    // Draws the 40 avatar, then a 12 gap before the text column.
                    UrlLauncher.avatar(40.0F, 3072, composer, null, name, avatarUrl, avatarSeed);
                    AppContext.spacer(composer, PaddingModifiers.width(base, 12.0F));
                    ColumnPolicy columnPolicy = Binding.columnPolicy(Arrangements.verticalTop, CoroutineKeys.alignmentStart, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocalMap = composer.currentLocalMap();
                    // The inner column uses the bare modifier, so it adds no padding or click
                    // handling.
                    Modifier2 columnModifier = MotionUtils.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.set(setMeasurePolicy, composer, columnPolicy);
                    CoroutineUtils.set(setLocalMap, composer, columnLocalMap);
                    ComposeHelpers.applyCompositeKeyHash(columnHash, composer, setKeyHash, composer);
                    CoroutineUtils.set(setModifier, composer, columnModifier);
                    // In a thread the title is the thread string. Otherwise an empty replace group
                    // is opened and closed, and the title is the room name, or empty when the
                    // state is null.
                    if (threadId != null) {
                        title = ComposeHelpers.stringResourceInGroup(composer, -487565787, R.string.thread, composer, false);
                    } else {
                        composer.startReplaceGroup(2065366090);
                        composer.end(false);
                        ChatMessageState value3 = (ChatMessageState) roomState.getValue();
                        if (value3 != null) {
                            title = value3.displayName;
                        }
                    }
                    TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography2) composer.consume(TypographyKeys.localTypography)).title, composer, 0, 24960, 110590);
                    String subtitle;
                    // Subtitle precedence: typing names first, then the room name in a thread,
                    // then the encrypted note when showEncryption is set, else the member count.
                    // Any branch may leave it null.
                    if (!((List) typingState.getValue()).isEmpty()) {
                        // Names are joined with typing_others passed along. A list of one name
                        // picks typing_one; a list of 2 or 3 picks typing_many.
                        String typingNames = CollectionUtils.joinToString((List) typingState.getValue(), null, null, null, AppContext.getString(R.string.typing_others), null, 39);
                        subtitle = ((List) typingState.getValue()).size() == 1
                                ? AppContext.getString(R.string.typing_one, typingNames)
                                : AppContext.getString(R.string.typing_many, typingNames);
                    } else if (threadId != null) {
                        // In a thread the subtitle is the room name, since the title already holds
                        // the thread string.
                        ChatMessageState value3 = (ChatMessageState) roomState.getValue();
                        if (value3 != null) {
                            subtitle = value3.displayName;
                        } else {
                            subtitle = null;
                        }
                    } else if (showEncryption) {
                        // With showEncryption set, an unencrypted room or a null state gives no
                        // subtitle at all, not the member count.
                        ChatMessageState value3 = (ChatMessageState) roomState.getValue();
                        if (value3 != null && value3.encrypted) {
                            Object[] formatArgs = new Object[0];
                            Context context = AppContext.context;
                            if (context == null) {
                                Intrinsics.throwUninitialized("context");
                                throw null;
                            }
                            subtitle = ResourceFormat.formatString(formatArgs, 0, context, R.string.encrypted_chat);
                        } else {
                            subtitle = null;
                        }
                    } else {
                        ChatMessageState value3 = (ChatMessageState) roomState.getValue();
                        if (value3 != null) {
                            Object[] formatArgs = new Object[1];
                            // The count is formatted as the long but picks the plural form through
                            // an int cast. A count above Integer.MAX_VALUE wraps, so 2147483648
                            // gives quantity -2147483648.
                            long memberCount = value3.memberCount;
                            int quantity = (int) memberCount;
                            formatArgs[0] = memberCount;
                            Context context = AppContext.context;
                            if (context == null) {
                                Intrinsics.throwUninitialized("context");
                                throw null;
                            }
                            subtitle = context.getResources().getQuantityString(R.plurals.members_count, quantity, Arrays.copyOf(formatArgs, 1));
                            // getClass throws if the resource call returned null.
                            subtitle.getClass();
                        } else {
                            subtitle = null;
                        }
                    }
                    // The two branches open groups with different keys, the null one left empty,
                    // so the composer can tell which branch was taken.
                    if (subtitle == null) {
                        composer.startReplaceGroup(2066291005);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2066291006);
                        TextStyle subtitleStyle = ZeroBorder.subtitleStyle;
                        long subtitleColor;
                        // Typing status is drawn in primary and anything else in onSurfaceVariant.
                        // Each color sits in its own keyed group, closed by the end(false) below.
                        if (!((List) typingState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1960772977);
                            subtitleColor = ((Color2) composer.consume(ColorSchemeKeys.localColors)).primary;
                        } else {
                            composer.startReplaceGroup(-1960771720);
                            subtitleColor = ((Color2) composer.consume(ColorSchemeKeys.localColors)).onSurfaceVariant;
                        }
                        composer.end(false);
                        TextComposable.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
                        composer.end(false);
                    }
                    // Closes the inner column, then the row.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
