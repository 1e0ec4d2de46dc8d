/*
 * Stores up to six captured values. In invoke, it renders one of five composable bodies, chosen by
 * the kind byte: a form with a prompt, a text field and a submit card (0); a caption over a panel
 * (1); a row with an icon, a title, a subtitle and action buttons (2); six attachment chips (3);
 * and, for any other kind, a bordered card. Each body casts its values out of the six fields and
 * takes its scope, composer and change flags from invoke's arguments. It then either emits UI or
 * skips to the group end. Handlers are remembered in composer slots and rebuilt only when the
 * inputs they compare change.
 */
package unnamed;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;

public final class ComposableContentLambda implements ComposableFunction {
    /**
     * Chooses the branch in invoke: 0 to 3 select their own cases, and every other value falls
     * through to the default card branch. Only the constructors set it, and it never changes
     * afterwards.
     */
    public final byte kind;
    /**
     * The six argument fields are untyped, and each branch casts them to its own types. A kind
     * paired with values of the wrong types fails with ClassCastException inside invoke.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;

    /**
     * Leaves all six fields null. The caller must assign the fields that the chosen kind reads
     * before invoke runs.
     */
    public ComposableContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 3. That branch reads the six actions, in order, as the callbacks for the
     * photo, file, stickers, GIF, poll and location chips.
     */
    public ComposableContentLambda(ComposeAction arg1, ComposeAction arg2, ComposeAction arg3, ComposeAction arg4, ComposeAction arg5, ComposeAction arg6) {
        kind = 3;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.fifthArg = arg5;
        this.sixthArg = arg6;
    }

    /**
     * one is the branch's layout scope or insets, two is the Composer2, and three is an Integer of
     * change flags. Every branch returns UnitValue.instance, whether it emitted UI or skipped.
     */
    @Override
    public final Object invoke(Object one, Object two, Object three) {
        byte kind = this.kind;
        // Shared values read once: the factory for new layout nodes, the Empty marker that an
        // unfilled slot returns, the default modifier, and the unit result.
        NodeFactory nodeFactory = ComposerConstants.NODE_FACTORY;
        EmptyMarker empty = Empty.instance;
        Dimens dimens = Dimens.DEFAULT_MODIFIER;
        Unit unit = UnitValue.instance;
        switch (kind) {
            case 0:
                {
                    // i is the flag recorded when insets are unchanged; 4 is recorded when they
                    // changed.
                    int i = 2;
                    CoroutineScope2 scope = (CoroutineScope2) this.firstArg;
                    ClientBridge client = (ClientBridge) this.secondArg;
                    ValueState name = (ValueState) this.thirdArg;
                    ValueState errorText = (ValueState) this.fourthArg;
                    ValueState isEnabled = (ValueState) this.fifthArg;
                    ScrollHolder scrollState = (ScrollHolder) this.sixthArg;
                    InsetValues insets = (InsetValues) one;
                    Composer2 composer = (Composer2) two;
                    int intValue = (Integer) three;
                    // Null check on insets. A null value throws NullPointerException before any
                    // composition work starts.
                    insets.getClass();
                    // The branch compares insets itself only when both low change bits are clear,
                    // so a verdict already supplied by the caller is kept.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(insets) ? 4 : i;
                    }
                    // Trace: intValue 16 with unchanged insets becomes 18, and 18 & 0x13 is 18, so
                    // the second argument is false. If insets changed, it becomes 20, and 20 &
                    // 0x13 is 16, so the argument is true. The low bit is passed through as the
                    // first argument.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // Innermost first, the modifier chain applies full size, padding from the
                        // insets, inset handling, scrolling with a remembered scroll state, and
                        // then a padding of 24 on every side.
                        Modifier2 sizedModifier = ModifierPadding.paddingAll(ScrollModifiers.scrollable(ModifierPadding.applyInsets(ModifierPadding.padding(PaddingModifiers.FULL_SIZE, insets)), ScrollModifiers.rememberScroll(composer)), 24.0F);
                        // Column measure policy with a spacing of 16 between children and start
                        // alignment.
                        ColumnPolicy columnPolicy = Layouts.columnPolicy(ArrangementUtils.createArrangement(16.0F), LayoutKeys.START_ALIGNMENT, composer, 6);
                        int compoundKeyHash = Long.hashCode(composer.compoundKey);
                        LocalScopeMap recomposeScope = composer.currentRecomposeScope();
                        Modifier2 composedModifier = MotionUtils.composed(composer, sizedModifier);
                        ComposerHelpers.instance.getClass();
                        // Opens the column node. While inserting, a fresh node is created from the
                        // factory; otherwise the node from the previous composition is reused. The
                        // setters below refresh its measure policy, recompose scope, composite key
                        // and modifier, and endGroup(true) closes it after the children.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUtils.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUtils.set(LayoutKeys.SET_RECOMPOSE_SCOPE, composer, recomposeScope);
                        Integer compositeKey = compoundKeyHash;
                        NodeUtils.set(LayoutKeys.SET_COMPOSITE_KEY, composer, compositeKey);
                        NodeUtils.applyPending(composer);
                        NodeUtils.set(LayoutKeys.SET_MODIFIER, composer, composedModifier);
                        // The prompt text is drawn in the palette's secondary text color.
                        TextComposables.text(ResourceHelpers.stringResource(R.string.enter_the_recovery_key_you_saved, composer), null, ((ColorPalette) composer.consume(PaletteKeys.LOCAL)).textSecondary, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        String value = (String) name.getValue();
                        // The field style is derived from the body style of the consumed
                        // AppTypography, with Colors.DEFAULT passed to copy.
                        TextStyling textStyle = TextStyling.copy(((AppTypography) composer.consume(ColorSchemeResolver.colorKey)).body, 0L, 0L, null, null, Colors.DEFAULT, 0L, 0L, null, 16777183);
                        KeyboardSettings keyboardSettings = new KeyboardSettings(0, 7, 0, 120);
                        // Both hasError and supportingText follow errorText: a non-null message
                        // marks the field as in error and becomes its supporting text.
                        boolean hasError = (String) errorText.getValue() != null;
                        String errorTextValue = (String) errorText.getValue();
                        ComposableBlock supportingText;
                        // Each outcome opens and closes a replace group with its own key. When the
                        // message appears or disappears, that group's slots are replaced instead
                        // of the old ones being misread.
                        if (errorTextValue == null) {
                            composer.startReplaceGroup(413896855);
                            composer.endGroup(false);
                            supportingText = null;
                        } else {
                            composer.startReplaceGroup(413896856);
                            ErrorLambda errorLambda = new ErrorLambda((byte) 19);
                            errorLambda.text = errorTextValue;
                            // Publishes the text field before the lambda is handed on. The same
                            // store fence follows every object built in this class.
                            VarHandle.storeStoreFence();
                            supportingText = CommonUtils.composableLambda(-1201999558, errorLambda, composer);
                            composer.endGroup(false);
                        }
                        boolean isDisabled = !(Boolean) isEnabled.getValue();
                        FillModifier fullWidth = PaddingModifiers.FULL_WIDTH;
                        // Remembered handler. It is built on the first pass, while the slot is
                        // still Empty, and reused on every later pass, because no input is
                        // compared here. It keeps the name and errorText states it captured first.
                        Object valueChangeSlot = composer.nextSlot();
                        if (valueChangeSlot == empty) {
                            FieldChangeHandler clickHandler = new FieldChangeHandler((byte) 5);
                            valueChangeSlot = clickHandler;
                            clickHandler.state = name;
                            clickHandler.errorState = errorText;
                            VarHandle.storeStoreFence();
                            composer.updateValue(valueChangeSlot);
                        }
                        ValueCallback onClick = (ValueCallback) valueChangeSlot;
                        ComposableBlock noOp = FlowOps.NO_OP;
                        ComposableBody body = new ComposableBody((byte) 26);
                        body.scrollState = scrollState;
                        body.state = name;
                        body.errorState = errorText;
                        VarHandle.storeStoreFence();
                        // Text field wiring: the current value of name, the remembered handler,
                        // full width, isDisabled, the derived style, a remembered body lambda
                        // holding scrollState, name and errorText, the optional supporting text,
                        // hasError and the keyboard settings.
                        ControlComposables.listItem(value, onClick, fullWidth, isDisabled, textStyle, noOp, null, null, CommonUtils.composableLambda(-146022520, body, composer), null, null, supportingText, hasError, null,
                                keyboardSettings, null, false, 0, 2, null, composer, 806879664, 805306368, 1527184);
                        // Submit is allowed only when TextChecks.isBlank rejects the name and
                        // isEnabled holds false. Both states are read again on every pass.
                        boolean canSubmit = !TextChecks.isBlank((String) name.getValue()) && !(Boolean) isEnabled.getValue();
                        // Full width, with a height of 52.
                        Modifier2 buttonModifier = PaddingModifiers.height(fullWidth, 52.0F);
                        // The single | runs both changedInstance calls on every pass, so each
                        // comparison is always recorded. The handler is rebuilt when scope or
                        // client changed, or when the slot is still Empty.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance(client);
                        Object submitSlot = composer.nextSlot();
                        if (changed || submitSlot == empty) {
                            // The submit handler captures scope, the three states and client. Only
                            // scope and client decide whether it is rebuilt.
                            ToolbarHandler handler = new ToolbarHandler((byte) 11);
                            submitSlot = handler;
                            handler.scope = scope;
                            handler.state = name;
                            handler.enabled = isEnabled;
                            handler.errorState = errorText;
                            handler.client = client;
                            VarHandle.storeStoreFence();
                            composer.updateValue(submitSlot);
                        }
                        ComposeAction onSubmit = (ComposeAction) submitSlot;
                        ButtonLambda buttonContent = new ButtonLambda((byte) 8);
                        buttonContent.enabled = isEnabled;
                        VarHandle.storeStoreFence();
                        // The submit handler, the 52-high modifier and canSubmit go to
                        // ControlComposables.card, together with a content lambda that holds
                        // isEnabled.
                        ControlComposables.card(onSubmit, buttonModifier, canSubmit, null, CommonUtils.composableLambda(-977656928, buttonContent, composer), composer, 24624, 8);
                        // Closes the column node opened above.
                        composer.endGroup(true);
                    } else {
                        // Skipped pass: the composer keeps the previous output of this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    BubbleType bubbleType = (BubbleType) this.firstArg;
                    ValueCallback onAction = (ValueCallback) this.secondArg;
                    ComposeAction onLongPress = (ComposeAction) this.thirdArg;
                    ChatMessage message = (ChatMessage) this.fourthArg;
                    DispatchTable dispatch = (DispatchTable) this.fifthArg;
                    ChatMessage reply = (ChatMessage) this.sixthArg;
                    LayoutScope layoutScope = (LayoutScope) one;
                    Composer2 composer = (Composer2) two;
                    int intValue = (Integer) three;
                    // Null check on the layout scope, which this branch does not otherwise use.
                    layoutScope.getClass();
                    // Trace: intValue 16 masked with 0x11 stays 16, so the second argument is
                    // false. Any other combination of those two bits, such as 17 or 0, makes it
                    // true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String s = ResourceHelpers.stringResource(R.string.bubbles, composer);
                        TextStyling caption = ((AppTypography) composer.consume(ColorSchemeResolver.colorKey)).caption;
                        // The caption gets a padding of 20 and 4 on the default modifier.
                        TextComposables.text(s, ModifierPadding.paddingHV(dimens, 20.0F, 4.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 48, 0,
                                131068);
                        CornerRadius cornerRadius = new CornerRadius(12.0F, 12.0F, 12.0F, 12.0F);
                        SpacedArrangement horizontal = ArrangementUtils.createArrangement(10.0F);
                        // The non-short-circuit | makes all six comparisons run and be recorded on
                        // every pass. bubbleType is compared by its ordinal, the two callbacks
                        // with changed, and the three data objects with changedInstance.
                        boolean changed = composer.changedInt(bubbleType.ordinal()) | composer.changed(onAction) | composer.changed(onLongPress) | composer.changedInstance(message) | composer.changedInstance(dispatch) | composer.changedInstance(reply);
                        Object slot = composer.nextSlot();
                        // The lambda captures all six values and is rebuilt on the first pass or
                        // whenever any of them changed.
                        if (changed || slot == empty) {
                            BubbleLambda bubbleLambda = new BubbleLambda((byte) 1);
                            slot = bubbleLambda;
                            bubbleLambda.bubbleType = bubbleType;
                            bubbleLambda.onAction = onAction;
                            bubbleLambda.onLongPress = onLongPress;
                            bubbleLambda.message = message;
                            bubbleLambda.dispatch = dispatch;
                            bubbleLambda.reply = reply;
                            VarHandle.storeStoreFence();
                            composer.updateValue(slot);
                        }
                        // A panel with corners of 12 and a spacing of 10, filled by the remembered
                        // lambda.
                        AppContext.panel(null, null, cornerRadius, false, horizontal, null, null, false, null, (ValueCallback) slot, composer, 24960, 491);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    VectorIcon icon = (VectorIcon) this.firstArg;
                    String title = (String) this.secondArg;
                    String subtitle = (String) this.thirdArg;
                    ComposeAction onAction = (ComposeAction) this.fourthArg;
                    ComposeAction onSecondaryAction = (ComposeAction) this.fifthArg;
                    String actionLabel = (String) this.sixthArg;
                    LayoutScope layoutScope = (LayoutScope) one;
                    Composer2 composer = (Composer2) two;
                    int intValue = (Integer) three;
                    layoutScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        VerticalAlignment verticalCenter = LayoutKeys.VERTICAL_CENTER;
                        // The outer row packs its children with the end arrangement and centers
                        // them vertically.
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(ArrangementUtils.endArrangement, verticalCenter, composer, 48);
                        int compoundKeyHash = Long.hashCode(composer.compoundKey);
                        LocalScopeMap recomposeScope = composer.currentRecomposeScope();
                        Modifier2 rowModifier = MotionUtils.composed(composer, dimens);
                        ComposerHelpers.instance.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                        NodeUtils.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setRecomposeScope = LayoutKeys.SET_RECOMPOSE_SCOPE;
                        NodeUtils.set(setRecomposeScope, composer, recomposeScope);
                        Integer compositeKey = compoundKeyHash;
                        NodeSetter setCompositeKey = LayoutKeys.SET_COMPOSITE_KEY;
                        NodeUtils.set(setCompositeKey, composer, compositeKey);
                        NodeUtils.applyPending(composer);
                        NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                        NodeUtils.set(setModifier, composer, rowModifier);
                        // The icon has size 22 and the theme icon tint, and is followed by a
                        // spacer 12 wide.
                        Modifier2 iconModifier = PaddingModifiers.size(dimens, 22.0F);
                        int colorIndex = ThemeDefaults.defaultIndex;
                        IconItem.icon(icon, null, iconModifier, ThemeDefaults.iconTint(composer), composer, 432, 0);
                        AppContext.spacer(composer, PaddingModifiers.width(dimens, 12.0F));
                        // The text column's modifier is a WeightSpec of 1 with its flag set. The
                        // icon, the spacers and the actions column use the default modifier.
                        WeightSpec weight = new WeightSpec(1.0F, true);
                        HorizontalAlignment startAlignment = LayoutKeys.START_ALIGNMENT;
                        VerticalArrangement topArrangement = ArrangementUtils.topArrangement;
                        ColumnPolicy textColumnPolicy = Layouts.columnPolicy(topArrangement, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKey);
                        LocalScopeMap textScope = composer.currentRecomposeScope();
                        Modifier2 textModifier = MotionUtils.composed(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUtils.set(setMeasurePolicy, composer, textColumnPolicy);
                        NodeUtils.set(setRecomposeScope, composer, textScope);
                        // The nested nodes set their composite key through
                        // Helpers.setCompositeKey, using the same setter as the row.
                        Helpers.setCompositeKey(textKeyHash, composer, setCompositeKey, composer);
                        NodeUtils.set(setModifier, composer, textModifier);
                        ColorSchemeKey typographyKey = ColorSchemeResolver.colorKey;
                        TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).title, composer, 0, 0,
                                131070);
                        TextStyling label = ((AppTypography) composer.consume(typographyKey)).label;
                        TextComposables.text(subtitle, null, ThemeDefaults.secondaryTextColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 131066);
                        // Closes the text column. The row stays open for the spacer and the
                        // actions column.
                        composer.endGroup(true);
                        AppContext.spacer(composer, PaddingModifiers.width(dimens, 8.0F));
                        // The actions column aligns its buttons to the end.
                        ColumnPolicy actionsPolicy = Layouts.columnPolicy(topArrangement, LayoutKeys.END_ALIGNMENT, composer, 48);
                        int actionsKeyHash = Long.hashCode(composer.compoundKey);
                        LocalScopeMap actionsScope = composer.currentRecomposeScope();
                        Modifier2 actionsModifier = MotionUtils.composed(composer, dimens);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUtils.set(setMeasurePolicy, composer, actionsPolicy);
                        NodeUtils.set(setRecomposeScope, composer, actionsScope);
                        Helpers.setCompositeKey(actionsKeyHash, composer, setCompositeKey, composer);
                        NodeUtils.set(setModifier, composer, actionsModifier);
                        TextLambda buttonText = new TextLambda((byte) 2);
                        buttonText.text = actionLabel;
                        VarHandle.storeStoreFence();
                        // The primary card runs onAction and shows actionLabel through a text
                        // lambda.
                        ControlComposables.card(onAction, null, false, null, CommonUtils.composableLambda(1222324632, buttonText, composer), composer, 24576, 14);
                        // The secondary button appears only when onSecondaryAction is non-null.
                        // Each outcome has its own replace group key, so toggling it swaps the
                        // group's slots.
                        if (onSecondaryAction != null) {
                            composer.startReplaceGroup(753233862);
                            ChannelFactory.actionButton(onSecondaryAction, null, false, null, null, null, ComposableSingletons.ACTION_CONTENT, composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(753401076);
                            composer.endGroup(false);
                        }
                        // Closes the actions column; the next call closes the outer row. The three
                        // endGroup(true) calls match the three startNode calls.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposeAction onPhoto = (ComposeAction) this.firstArg;
                    ComposeAction onFile = (ComposeAction) this.secondArg;
                    ComposeAction onStickers = (ComposeAction) this.thirdArg;
                    ComposeAction onGif = (ComposeAction) this.fourthArg;
                    ComposeAction onPoll = (ComposeAction) this.fifthArg;
                    ComposeAction onLocation = (ComposeAction) this.sixthArg;
                    LayoutScope layoutScope = (LayoutScope) one;
                    Composer2 composer = (Composer2) two;
                    int intValue = (Integer) three;
                    layoutScope.getClass();
                    // On a pass that is not skipped, six chips follow in a fixed order. Each is
                    // wired to its captured action, and false is passed to each.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ControlComposables.selectableChip(ResourceHelpers.stringResource(R.string.photo_or_video, composer), onPhoto, AppIcons.photo(), false, composer, 0);
                        ControlComposables.selectableChip(ResourceHelpers.stringResource(R.string.file_2, composer), onFile, FlowOps.fileIcon(), false, composer, 0);
                        ControlComposables.selectableChip(ResourceHelpers.stringResource(R.string.stickers, composer), onStickers, FlowOps.stickerIcon(), false, composer, 0);
                        String s = ResourceHelpers.stringResource(R.string.gif, composer);
                        // The GIF icon is built once and cached.
                        VectorIcon gifIcon = ResultUtils.cachedGif;
                        // Assembled in a FilterHolder only when the static cache is still null.
                        // The whole outline becomes a single path with the default fill.
                        if (gifIcon == null) {
                            ImageVectorBuilder r = new ImageVectorBuilder("Outlined.Gif", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                            SolidBrush w = new SolidBrush(ColorConstants.DEFAULT_FILL);
                            FilterHolder eb = new FilterHolder();
                            eb.moveTo(11.5F, 9.0F);
                            eb.lineTo(13.0F, 9.0F);
                            eb.horizontalLineTo(6.0F);
                            eb.verticalLineTo(-1.5F);
                            eb.lineTo(11.5F, 9.0F);
                            eb.close();
                            eb.moveTo(9.0F, 9.0F);
                            eb.lineTo(6.0F, 9.0F);
                            eb.curveTo(-0.6F, 0.0F, -1.0F, 0.5F, -1.0F, 1.0F);
                            eb.horizontalLineTo(4.0F);
                            eb.curveTo(0.0F, 0.5F, 0.4F, 1.0F, 1.0F, 1.0F);
                            eb.verticalLineTo(3.0F);
                            eb.curveTo(0.6F, 0.0F, 1.0F, -0.5F, 1.0F, -1.0F);
                            eb.horizontalLineTo(-2.0F);
                            eb.lineTo(8.5F, 12.0F);
                            eb.horizontalLineTo(1.5F);
                            eb.verticalLineTo(-2.0F);
                            eb.horizontalLineTo(-3.0F);
                            eb.lineTo(10.0F, 10.5F);
                            eb.lineTo(10.0F, 10.0F);
                            eb.curveTo(0.0F, -0.5F, -0.4F, -1.0F, -1.0F, -1.0F);
                            Helpers.addReflectiveCurve(eb, 19.0F, 10.5F, 19.0F, 9.0F);
                            eb.verticalLineTo(-4.5F);
                            eb.horizontalLineTo(6.0F);
                            eb.lineTo(16.0F, 15.0F);
                            eb.horizontalLineTo(-2.0F);
                            eb.verticalLineTo(2.0F);
                            eb.horizontalLineTo(-1.5F);
                            eb.verticalLineTo(-2.0F);
                            eb.horizontalLineTo(-1.0F);
                            eb.verticalLineTo(3.0F);
                            eb.close();
                            // Adds the accumulated nodes as one path with a solid brush of the
                            // default fill, and build then returns the VectorIcon.
                            ImageVectorBuilder.addPath(r, eb.nodes, w);
                            gifIcon = r.build();
                            ResultUtils.cachedGif = gifIcon;
                        }
                        ControlComposables.selectableChip(s, onGif, gifIcon, false, composer, 0);
                        String s2 = ResourceHelpers.stringResource(R.string.poll, composer);
                        // The bar chart icon is built once and cached.
                        VectorIcon barChartIcon = ChannelFactory.cachedBarChart;
                        if (barChartIcon == null) {
                            // Three filled shapes. Each is made of a move, three line commands and
                            // a close, and is added as its own path with a brush of the same
                            // color.
                            ImageVectorBuilder r = new ImageVectorBuilder("Outlined.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.DEFAULT_FILL_TYPE;
                            long color;
                            SolidBrush w1 = new SolidBrush(color = ColorConstants.DEFAULT_FILL);
                            // 32 is only the starting capacity; each list ends with five commands.
                            ArrayList pathNodes1 = new ArrayList<>(32);
                            pathNodes1.add(new MoveToCommand(4.0F, 9.0F));
                            pathNodes1.add(new HorizontalLineToCommand(4.0F));
                            pathNodes1.add(new RelativeVerticalTo(11.0F));
                            pathNodes1.add(new HorizontalLineToCommand(-4.0F));
                            CloseCommand close = CloseCommand.INSTANCE;
                            // The single CloseCommand.INSTANCE is shared by all three node lists.
                            pathNodes1.add(close);
                            ImageVectorBuilder.addPath(r, pathNodes1, w1);
                            SolidBrush w2 = new SolidBrush(color);
                            ArrayList pathNodes2 = new ArrayList<>(32);
                            pathNodes2.add(new MoveToCommand(16.0F, 13.0F));
                            pathNodes2.add(new HorizontalLineToCommand(4.0F));
                            pathNodes2.add(new RelativeVerticalTo(7.0F));
                            pathNodes2.add(new HorizontalLineToCommand(-4.0F));
                            pathNodes2.add(close);
                            ImageVectorBuilder.addPath(r, pathNodes2, w2);
                            SolidBrush w3 = new SolidBrush(color);
                            ArrayList pathNodes3 = new ArrayList<>(32);
                            pathNodes3.add(new MoveToCommand(10.0F, 4.0F));
                            pathNodes3.add(new HorizontalLineToCommand(4.0F));
                            pathNodes3.add(new RelativeVerticalTo(16.0F));
                            pathNodes3.add(new HorizontalLineToCommand(-4.0F));
                            pathNodes3.add(close);
                            ImageVectorBuilder.addPath(r, pathNodes3, w3);
                            barChartIcon = r.build();
                            ChannelFactory.cachedBarChart = barChartIcon;
                        }
                        ControlComposables.selectableChip(s2, onPoll, barChartIcon, false, composer, 0);
                        ControlComposables.selectableChip(ResourceHelpers.stringResource(R.string.location_3, composer), onLocation, AppIcons.locationIcon(), false, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeAction onClick = (ComposeAction) this.secondArg;
                    String s = (String) this.fifthArg;
                    CoroutineScope2 scope = (CoroutineScope2) this.firstArg;
                    Counter counter = (Counter) this.sixthArg;
                    ValueState state = (ValueState) this.thirdArg;
                    ValueState errorState = (ValueState) this.fourthArg;
                    // Null check only. The constraints scope is not otherwise read.
                    DensityConstraintsScope boxWithConstraintsScope = (DensityConstraintsScope) one;
                    Composer2 composer = (Composer2) two;
                    int intValue = (Integer) three;
                    boxWithConstraintsScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        CornerShape shape = ShapeDefaults.CARD_SHAPE;
                        int colorIndex = ThemeDefaults.defaultIndex;
                        long containerColor = ThemeDefaults.containerColor(composer);
                        long contentColor = ThemeDefaults.contentColor(composer);
                        // A Bounds with all four edges at zero. The fence publishes it before
                        // ChartRenderer receives it.
                        Bounds bounds = new Bounds();
                        bounds.left = 0.0F;
                        bounds.top = 0.0F;
                        bounds.right = 0.0F;
                        bounds.bottom = 0.0F;
                        VarHandle.storeStoreFence();
                        // A border of width 1 in the theme border color, following the card shape.
                        Modifier2 borderModifier = CommonUtils.border(dimens, 1.0F, ThemeDefaults.borderColor(composer), shape);
                        // state and errorState are captured but not compared. A change in only
                        // those keeps the previously remembered lambda.
                        boolean changed = composer.changed(s) | composer.changed(onClick) | composer.changedInstance(scope) | composer.changed(counter);
                        Object slot = composer.nextSlot();
                        if (changed || slot == empty) {
                            ChartContentLambda content = new ChartContentLambda((byte) 4);
                            slot = content;
                            content.text = s;
                            content.onClick = onClick;
                            content.scope = scope;
                            content.state = state;
                            content.errorState = errorState;
                            content.counter = counter;
                            VarHandle.storeStoreFence();
                            composer.updateValue(slot);
                        }
                        // Renders the card with the remembered content lambda, the bordered
                        // modifier, the card shape, and the theme's container and content colors.
                        ChartRenderer.render((ComposeAction) slot, borderModifier, shape, containerColor, contentColor, bounds, composer, 12582912);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
