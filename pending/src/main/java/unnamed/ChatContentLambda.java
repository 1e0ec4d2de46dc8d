/*
 * Supplies two composable bodies, chosen by the kind byte. Kind 0 draws one selectable option: a
 * padded row with a selection control and a column holding the option's label and description. It
 * then provides the option through Analytics.localOption to a further content lambda built from
 * the captured messages and BtState. Any other kind forwards the captured text input,
 * transformation, interaction source, tokens, shape and colors to EmptyMarker's decorationBox
 * around the inner field it receives. The public fields hold different types per kind and must be
 * filled before invoke.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatContentLambda implements ComposableFunction {

    /**
     * For kind 0, these six fields hold, in order: the option, the selection callback, the done
     * action, the two messages and the BtState. For other kinds they hold the text input, visual
     * transform, interaction source, token content, shape and field colors.
     */
    public Object capturedHq;
    public Object capturedYx;
    public Object capturedWx;
    public Object capturedWi;
    public Object capturedWi1;
    public Object capturedBt;
    /**
     * For kind 0 this says whether the option is selected; for other kinds it becomes the third
     * decorationBox argument.
     */
    public boolean capturedFlag;
    public final byte kind;

    public ChatContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer columnScope = (Composer) p1;
                Composer2 composer = (Composer2) p2;
                int intValue = ((Number) p3).intValue();
                RandomIdFactory option = (RandomIdFactory) capturedHq;
                columnScope.getClass();
                // Skipping is allowed only when bits 0 and 4 read 16, as with flags 16. Flags 17
                // force the body to run.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Dimens base = Dimens.empty;
                    Modifier2 rowModifier = Streams.paddingSides(base, 4.0F, 8.0F, 16.0F, 0.0F, 8);
                    VerticalBias alignment = CoroutineKeys.alignmentCenterVertical;
                    boolean selected = this.capturedFlag;
                    Function1 onSelect = (Function1) capturedYx;
                    ComposeAction onDone = (ComposeAction) capturedWx;
                    RowPolicy rowPolicy = AlignmentHelper.rowPolicy(Arrangements.horizontalStart, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = MotionUtils.materializeModifier(composer, rowModifier);
                    ScratchState.companion.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    Flow nodeFactory = Logic.nodeFactory;
                    if (inserting) {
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
                    // The plain | runs all three comparisons on every pass; a || would stop at the
                    // first true one and skip the rest.
                    boolean changed = composer.changed(onSelect) | composer.changedInt(option.ordinal()) | composer.changed(onDone);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt when the select callback, the option's ordinal or
                    // the done action changed, or when nothing is stored yet (Empty.marker).
                    // Otherwise the stored instance is reused, so selectionControl gets the same
                    // object across passes.
                    if (changed || remembered == Empty.marker) {
                        ChatContentCallback callback = new ChatContentCallback((byte) 1);
                        remembered = callback;
                        callback.selectCallback = onSelect;
                        callback.option = option;
                        callback.doneCallback = onDone;
                        // The fields are stored before the callback is handed to the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    CoroutineUtils.selectionControl(selected, (ComposeAction) remembered, null, false, null, composer, 0, 60);
                    ColumnPolicy columnPolicy = Binding.columnPolicy(Arrangements.verticalTop, CoroutineKeys.alignmentStart, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocalMap = composer.currentLocalMap();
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
                    // The label and description stack in a column beside the control, both in
                    // styles from the current typography.
                    String label = option.label();
                    LocalKey typographyKey = TypographyKeys.localTypography;
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography2) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
                    // The description comes from the option's resource id, formatted with no
                    // arguments. AppContext.context must already be set.
                    int descriptionRes = option.descriptionRes;
                    Object[] formatArgs = new Object[0];
                    Context context = AppContext.context;
                    if (context == null) {
                        Intrinsics.throwUninitialized("context");
                        throw null;
                    }
                    String description = ResourceFormat.formatString(formatArgs, 0, context, descriptionRes);
                    TextLayoutSpec captionStyle = ((Typography2) composer.consume(typographyKey)).caption;
                    TextComposable.text(description, null, ((Color2) composer.consume(ColorSchemeKeys.localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // Closes the text column, then the row, before the option is provided.
                    composer.end(true);
                    composer.end(true);
                    // Only the lambda built below sees option as Analytics.localOption; the row
                    // above is emitted before the value is provided.
                    ProvidedEntry provided = Analytics.localOption.provides(option);
                    Message first = (Message) capturedWi;
                    BtState btState = (BtState) capturedBt;
                    Message second = (Message) capturedWi1;
                    WbState content = new WbState((byte) 1);
                    content.first = first;
                    content.state = btState;
                    content.second = second;
                    VarHandle.storeStoreFence();
                    Row.provide(provided, Intrinsics.composableLambda(1385668387, content, composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SuspendFunction2 innerField = (SuspendFunction2) p1;
                Composer2 composer = (Composer2) p2;
                int intValue = ((Number) p3).intValue();
                // When the caller's bits 1-2 are 0, the inner field's status is read with
                // changedInstance.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(innerField) ? 4 : 2;
                }
                // Uses the same skip rule over bits 0, 1 and 4 as a one-parameter body: 18 can
                // skip, 20 runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // intValue << 3 & 0x70 moves the inner field's bits 1-3 to bits 4-6, its slot
                    // as the second decorationBox argument. Flags 4 (changed) become 32.
                    EmptyMarker.instance.decorationBox(((TextInput) capturedHq).state.text, innerField, this.capturedFlag, (VisualTransform) capturedYx, (InteractionSource2) capturedWx, (Tokens) capturedWi, (ShapeSpec) capturedWi1, (FieldColors) capturedBt, null, null, composer, intValue << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
