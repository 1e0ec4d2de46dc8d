/*
 * Renders one of six composable bodies, chosen by index, and every body reads the two shared state
 * fields. Index 0 draws a status row with an icon, a message and a button. Index 1 draws a column
 * of two text fields, index 2 a single text field, index 3 a spinner or a continue label, index 4
 * an optional toolbar action, and any other index a bubble-style settings item. invoke receives a
 * scope, the composer and an int of flags, and each branch asks the composer whether to run its
 * body or skip the group. Callbacks are cached in the composer's remembered slots, so later passes
 * reuse them.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.matrix.rustcomponents.sdk.SyncServiceState;

public final class ChatSettingsLambda implements ComposableFunction {
    // Selects which composable body invoke() renders.
    public final byte index;
    /**
     * Read with a different type in each branch: a Boolean for 0, field text for 1 and 2, a
     * nullable String for 3, a RoomPermissions for 4 and a BubbleStyle otherwise. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    public MutableValueState primaryState;
    /**
     * A SyncServiceState for 0, the second field's text for 1, a String that is normalized for 3,
     * and otherwise the state captured by a callback or slot lambda. It must be assigned together
     * with primaryState before a branch executes.
     */
    public MutableValueState secondaryState;

    public ChatSettingsLambda(byte i2) {
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.index;
        // Only branches 0 and 1 emit their own layout node, and they use this factory when the
        // composer is inserting.
        NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
        if (b == 0) {
            ValueState primaryState = this.primaryState;
            ValueState secondaryState = this.secondaryState;
            ReceiverScope receiverScope = (ReceiverScope) obj;
            Composer2 composer2 = (Composer2) obj2;
            int iIntValue = ((Integer) obj3).intValue();
            // getClass() throws NullPointerException when the scope is null; the scope is not used
            // otherwise.
            receiverScope.getClass();
            // The low flag bit and a test of whether the bits masked by 17 differ from 16 decide
            // through shouldExecute whether the body runs. When it returns false, skipToGroupEnd
            // skips the whole group.
            if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                // This context is captured by the click action, and the composer compares it at
                // the changed() call to decide whether the cached action must be rebuilt.
                Context context = (Context) composer2.consume(ErrorHelper.LOCAL_CONTEXT);
                // The modifier is built inside out: full width, symmetric padding, then a clip to
                // the corner shape, so the background applied next is clipped to that shape. The
                // per-side padding of 14, 2, 4 and 2 comes last and sits inside the background.
                Modifier2 modifierClipped = ChannelFactory.clip(PaddingUtils.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, Spacings.HORIZONTAL, 4.0f), ShapeDefaults.CORNER_SHAPE);
                LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
                Modifier2 modifier2L = PaddingUtils.paddingEach(DrawUtils.background(modifierClipped, ((ThemeValues) composer2.consume(colorsKey)).containerColor, ChannelFactory.defaultShape), 14.0f, 2.0f, 4.0f, 2.0f);
                NodeKey nodeKey = UiConstants.CENTER_VERTICALLY;
                RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(ArrangementUtils.START, nodeKey, composer2, 48);
                // The key hash is read before the node opens, so the node stores the composer's
                // position at this point.
                int i3 = Long.hashCode(composer2.compoundKeyHash);
                LocalMap localMap = composer2.currentLocals();
                Modifier2 modifierZ = Composables.materialize(composer2, modifier2L);
                ComposeNodes.COMPANION.getClass();
                // The node is created on first insertion and reused after that. Its measure
                // policy, locals, key hash and modifier are set next, and the node stays open
                // until end(true) below. Children emitted in between become items of this row.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer2, rowMeasurePolicy);
                NodeUpdater.set(UiConstants.SET_LOCALS, composer2, localMap);
                NodeUpdater.set(UiConstants.SET_KEY_HASH, composer2, Integer.valueOf(i3));
                NodeUpdater.updateKeyHash(composer2);
                NodeUpdater.set(UiConstants.SET_MODIFIER, composer2, modifierZ);
                VectorImage statusIcon = StatusIcons.statusIcon();
                long iconTint = ((ThemeValues) composer2.consume(colorsKey)).contentColor;
                IconItem.icon(statusIcon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0f), iconTint, composer2, 432, 0);
                AppContext.spacer(composer2, SizeModifiers.width(EmptyModifier.INSTANCE, 8.0f));
                int groupKey;
                int textRes;
                // primaryState true wins whatever the sync state is. Otherwise OFFLINE chooses the
                // offline text, and any other state chooses the retrying text. For example, false
                // with OFFLINE gives chats_offline. Each case passes its own group key, so the
                // three texts sit in separate groups.
                if (((Boolean) primaryState.getValue()).booleanValue()) {
                    groupKey = -2121791064;
                    textRes = R.string.chats_unreachable;
                } else if (((SyncServiceState) secondaryState.getValue()) == SyncServiceState.OFFLINE) {
                    groupKey = -2121787644;
                    textRes = R.string.chats_offline;
                } else {
                    groupKey = -2121785243;
                    textRes = R.string.chats_retrying;
                }
                String strH = Helpers.stringResource(composer2, groupKey, textRes, composer2, false);
                long j2 = ((ThemeValues) composer2.consume(colorsKey)).contentColor;
                TextStyleSpec textStyle = ((ColorHolder) composer2.consume(ColorSchemeResolver.KEY)).labelStyle;
                // The weighted modifier lets the text take the row's leftover width, which pushes
                // the button to the row's end.
                TextComposable.text(strH, new WeightModifier(1.0f, true), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 131064);
                boolean zH = composer2.changed(context);
                Object objO = composer2.rememberedValue();
                // The action is rebuilt when the context changed or nothing has been remembered
                // yet. The fence orders the captured write before the action is published.
                if (zH || objO == ComposerDefaults.EMPTY) {
                    ClickAction clickAction = new ClickAction((byte) 3);
                    objO = clickAction;
                    clickAction.context = context;
                    VarHandle.storeStoreFence();
                    composer2.updateRememberedValue(objO);
                }
                ChannelFactory.iconButton((ComposeAction) objO, null, false, null, null, null, IconContents.BUTTON_CONTENT, composer2, 805306368, 510);
                // Closes the row node that startReusableNode opened.
                composer2.end(true);
            } else {
                composer2.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        if (b != 1) {
            if (b != 2) {
                if (b == 3) {
                    ValueState primaryState2 = this.primaryState;
                    ValueState secondaryState2 = this.secondaryState;
                    ColumnHolder columnHolder = (ColumnHolder) obj;
                    Composer2 composer22 = (Composer2) obj2;
                    int iIntValue2 = ((Integer) obj3).intValue();
                    columnHolder.getClass();
                    if (composer22.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                        // The spinner appears only when primaryState is non-null and equals the
                        // normalized secondaryState. For example, "a" with a value that normalizes
                        // to "a" gives the spinner, and a null primaryState always gives the
                        // continue label.
                        if (((String) primaryState2.getValue()) != null) {
                            String value = (String) primaryState2.getValue();
                            List entries = ResultMeta.ENTRIES;
                            if (CommonUtils.areEqual(value, ResultMeta.normalize((String) secondaryState2.getValue()))) {
                                // The two outcomes use separate replace groups, so the composer
                                // tells them apart. The return runs after end(false), which keeps
                                // the groups balanced.
                                composer22.startReplaceGroup(1327381020);
                                ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 18.0f), ColorTokens.INDICATOR, 2.0f, 0L, 0, 0.0f, composer22, 390, 56);
                                composer22.end(false);
                                return UnitValue.INSTANCE;
                            }
                        }
                        composer22.startReplaceGroup(1327537322);
                        String strI = StringResources.string(R.string.continue_text, composer22);
                        TextComposable.text(strI, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                        composer22.end(false);
                    } else {
                        composer22.skipToGroupEnd();
                    }
                } else if (b != 4) {
                    ValueState primaryState3 = this.primaryState;
                    MutableValueState secondaryState3 = this.secondaryState;
                    ItemScope itemScope = (ItemScope) obj;
                    Composer2 composer23 = (Composer2) obj2;
                    int iIntValue3 = ((Integer) obj3).intValue();
                    itemScope.getClass();
                    if (composer23.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                        // The title comes from a string resource. The summary is formatted from
                        // the style's display name and its label resource, which is resolved
                        // through AppContext.context.
                        String strI2 = StringResources.string(R.string.bubbles, composer23);
                        String strA = ((BubbleStyle) primaryState3.getValue()).displayName();
                        int i3 = ((BubbleStyle) primaryState3.getValue()).labelRes;
                        Object[] objArr = new Object[0];
                        Context context2 = AppContext.context;
                        // throwUninitialized fails when the shared context has not been set yet.
                        if (context2 == null) {
                            CommonUtils.throwUninitialized("context");
                            throw null;
                        }
                        String strJ = StringResources.formatString(R.string.bubble_style_summary, new Object[]{strA, ContextStrings.getString(objArr, 0, context2, i3)}, composer23);
                        VectorImage imageVectorC = DrawUtils.bubbleStyleIcon();
                        Object objO2 = composer23.rememberedValue();
                        // The toggle is created only when nothing is remembered yet, because no
                        // key is compared. It captures the secondaryState held at that moment.
                        if (objO2 == ComposerDefaults.EMPTY) {
                            ToggleLambda toggleLambda = new ToggleLambda((byte) 16);
                            objO2 = toggleLambda;
                            toggleLambda.captured = secondaryState3;
                            VarHandle.storeStoreFence();
                            composer23.updateRememberedValue(objO2);
                        }
                        Composables.settingsItem(strI2, strJ, imageVectorC, 0L, 0L, true, false, (ComposeAction) objO2, null, composer23, 12779520, 344);
                    } else {
                        composer23.skipToGroupEnd();
                    }
                } else {
                    ValueState primaryState4 = this.primaryState;
                    MutableValueState secondaryState4 = this.secondaryState;
                    ColumnHolder columnHolder2 = (ColumnHolder) obj;
                    Composer2 composer24 = (Composer2) obj2;
                    int iIntValue4 = ((Integer) obj3).intValue();
                    columnHolder2.getClass();
                    if (composer24.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                        // Both outcomes open a replace group with its own key, and end(false)
                        // closes them, so the group count stays the same when the permission
                        // flips.
                        if (((RoomPermissions) primaryState4.getValue()).allowed) {
                            composer24.startReplaceGroup(-1743547515);
                            Object objO3 = composer24.rememberedValue();
                            if (objO3 == ComposerDefaults.EMPTY) {
                                RunnableHolder runnableHolder = new RunnableHolder((byte) 11);
                                objO3 = runnableHolder;
                                runnableHolder.captured = secondaryState4;
                                VarHandle.storeStoreFence();
                                composer24.updateRememberedValue(objO3);
                            }
                            Toolbars.actionButton((ComposeAction) objO3, null, false, null, null, Composables.ACTION_CONTENT, composer24, 1572870, 62);
                        } else {
                            composer24.startReplaceGroup(1784706634);
                        }
                        composer24.end(false);
                    } else {
                        composer24.skipToGroupEnd();
                    }
                }
                return UnitValue.INSTANCE;
            }
            MutableValueState primaryState5 = this.primaryState;
            MutableValueState secondaryState5 = this.secondaryState;
            HolderState holderState = (HolderState) obj;
            Composer2 composer25 = (Composer2) obj2;
            int iIntValue5 = ((Integer) obj3).intValue();
            holderState.getClass();
            if (composer25.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                String strI3 = (String) primaryState5.getValue();
                Modifier2 modifier2I = PaddingUtils.paddingAll(SizeModifiers.FILL_MAX_WIDTH, 16.0f);
                // The value callback is remembered once and writes to primaryState. The slot
                // lambda is built on every execution, captures secondaryState and is wrapped by
                // composableLambda under a fixed key.
                Object objO4 = composer25.rememberedValue();
                if (objO4 == ComposerDefaults.EMPTY) {
                    ObjectRefHolder objectRefHolder = new ObjectRefHolder((byte) 24);
                    objO4 = objectRefHolder;
                    objectRefHolder.captured = primaryState5;
                    VarHandle.storeStoreFence();
                    composer25.updateRememberedValue(objO4);
                }
                ValueAction valueAction = (ValueAction) objO4;
                ComposableSlot q2 = CommonUtils.queryLabel;
                ComposableSlot q3 = CommonUtils.queryPlaceholder;
                ComputableLambda computableLambda2 = new ComputableLambda((byte) 13);
                computableLambda2.captured = secondaryState5;
                VarHandle.storeStoreFence();
                ControlComposables.textField(strI3, valueAction, modifier2I, false, null, null, q2, q3, CommonUtils.composableLambda(1213163640, computableLambda2, composer25), null, null, null, false, null, null, null, true, 0, 0, null, composer25, 918553008, 12582912, 1965176);
            } else {
                composer25.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        MutableValueState primaryState6 = this.primaryState;
        MutableValueState secondaryState6 = this.secondaryState;
        HolderState holderState2 = (HolderState) obj;
        Composer2 composer26 = (Composer2) obj2;
        int iIntValue6 = ((Integer) obj3).intValue();
        holderState2.getClass();
        if (composer26.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
            Modifier2 modifier2J = PaddingUtils.paddingSymmetric(EmptyModifier.INSTANCE, Spacings.HORIZONTAL, 8.0f);
            // A column whose children are spaced 8 apart and aligned to the start. It is emitted
            // with the same node sequence as branch 0.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(ArrangementUtils.spacedBy(8.0f), UiConstants.START, composer26, 6);
            int i4 = Long.hashCode(composer26.compoundKeyHash);
            LocalMap localMap2 = composer26.currentLocals();
            Modifier2 modifierZ2 = Composables.materialize(composer26, modifier2J);
            ComposeNodes.COMPANION.getClass();
            composer26.startReusableNode();
            if (composer26.inserting) {
                composer26.createNode(nodeFactory);
            } else {
                composer26.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer26, columnMeasurePolicy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer26, localMap2);
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer26, Integer.valueOf(i4));
            NodeUpdater.updateKeyHash(composer26);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer26, modifierZ2);
            String str = (String) primaryState6.getValue();
            LocalKey stateKey = IconHolder.KEY;
            ShapeSpec shape = ((IconHolderValue) composer26.consume(stateKey)).shape;
            ShapeSizeModifier shapeSizeModifier = SizeModifiers.FILL_MAX_WIDTH;
            // Each field has its own remembered callback that captures its own state. Remembered
            // slots are read in call order, so the two remember calls must keep their order.
            Object objO5 = composer26.rememberedValue();
            if (objO5 == ComposerDefaults.EMPTY) {
                ObjectRefHolder objectRefHolder2 = new ObjectRefHolder((byte) 25);
                objO5 = objectRefHolder2;
                objectRefHolder2.captured = primaryState6;
                VarHandle.storeStoreFence();
                composer26.updateRememberedValue(objO5);
            }
            ControlComposables.textField(str, (ValueAction) objO5, shapeSizeModifier, false, null, null, CommonUtils.firstLabel, CommonUtils.firstPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, shape, composer26, 113246640, 12582912, 917112);
            String str2 = (String) secondaryState6.getValue();
            ShapeSpec shape2 = ((IconHolderValue) composer26.consume(stateKey)).shape;
            Object objO6 = composer26.rememberedValue();
            if (objO6 == ComposerDefaults.EMPTY) {
                ObjectRefHolder objectRefHolder3 = new ObjectRefHolder((byte) 26);
                objO6 = objectRefHolder3;
                objectRefHolder3.captured = secondaryState6;
                VarHandle.storeStoreFence();
                composer26.updateRememberedValue(objO6);
            }
            // The second field reuses the shared shape but passes no placeholder slot.
            ControlComposables.textField(str2, (ValueAction) objO6, shapeSizeModifier, false, null, null, CommonUtils.secondLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, shape2, composer26, 12583344, 12582912, 917368);
            composer26.end(true);
        } else {
            composer26.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
