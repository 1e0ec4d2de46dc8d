/*
 * Draws one of two settings screens from state cells that the owner stores on the instance's
 * public fields, and picks the screen by the kind byte given at construction. The device-linking
 * screen reads the current LinkState and shows the content for that step: a support check, the
 * start buttons, a QR code, a code to enter or show, approval, sending keys, or done. The key
 * storage screen turns the RecoveryState and BackupState values into a summary row and action
 * rows. Each click handler is a small capturing object that is built once and stored through the
 * composer's remembered slots. The handler is rebuilt only when an input it captures is reported
 * as changed.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;

import org.matrix.rustcomponents.sdk.BackupState;
import org.matrix.rustcomponents.sdk.RecoveryState;
import kotlin.Unit;

/**
 * Composable content lambda: kind 0 renders the device-linking flow, any other kind renders the
 * key storage settings section.
 */
public final class LinkDeviceContent implements ComposableFunction {
    /**
     * Chosen at construction and never reassigned, so one instance always draws the same screen.
     * Kind 0 selects the linking screen and every other value selects key storage.
     */
    public final byte kind;
    /**
     * The fields below are untyped or share one type because the two screens use them in different
     * ways. On the linking screen this field is cast to ComposeAction and handed to the done
     * handler. On the key storage screen it is cast to StateCell and captured by the turn-off row.
     */
    public Object action;
    /**
     * An Android Context on the linking screen, captured by the approve handler. On the key
     * storage screen it is cast to ErrorReporter and given to the recovery handlers.
     */
    public Object context;
    /**
     * A MatrixClientHolder on the linking screen and a ClientBridge on the key storage screen.
     * Most handlers capture it, and a new instance makes them rebuild.
     */
    public Object holder;
    /**
     * Holds a LinkState for kind 0 and a RecoveryState for every other kind. Each method casts the
     * value to its own type, so a cell of the wrong type fails with a ClassCastException.
     */
    public StateCell linkState;
    public CoroutineScope2 scope;
    /**
     * Holds a nullable Boolean for kind 0, where null means not yet known. For every other kind it
     * holds a BackupState.
     */
    public StateCell supported;
    /**
     * Passed only to handlers that are built once, the cancel-start button and the enter-key row.
     * Those handlers keep the cell they first captured.
     */
    public StateCell pending;
    /**
     * A Boolean cell. On the linking screen, true disables both start buttons and, once past the
     * start step, shows the cancel button.
     */
    public StateCell expanded;
    /**
     * Holds the nullable String shown in the code surface on the start step. It is passed to the
     * link, verify and reject handlers and to both recovery handlers.
     */
    public StateCell code;

    public LinkDeviceContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Copies every field into a local before composing, and the handlers created below capture
     * those locals. A null return happens only when no branch matches the link state or the
     * support value.
     */
    private Object invokeLinkDevice(ContentScope columnScope, Composer2 composer, int i) {
        Unit result = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        CoroutineScope2 scope = this.scope;
        MatrixClientHolder holder = (MatrixClientHolder) this.holder;
        Context context = (Context) this.context;
        ComposeAction action = (ComposeAction) this.action;
        StateValue linkState = this.linkState;
        StateValue supported = this.supported;
        StateValue code = this.code;
        StateValue expanded = this.expanded;
        StateCell pending = this.pending;

        // When bits 2 and 4 are both clear, the caller has not yet said whether columnScope
        // changed. The code asks the composer and sets 4 if it changed or 2 if not.
        if ((i & 6) == 0) {
            i |= composer.changed(columnScope) ? 4 : 2;
        }
        // The content runs unless bit 1 is clear and the masked bits equal 18. For example, i=16
        // with an unchanged scope becomes 18, and the group is skipped. i=16 with a changed scope
        // becomes 20, and 20&19=16, so the content is composed.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // Fills the available space in the parent column, scrolls vertically with a scroll
            // state the composer remembers, and adds padding of 20 and 16 around the content.
            UiModifier effectiveModifier = ModifierPadding.padding(
                    AppContainer.verticalScroll(
                            ModifierPadding.withScope(PaddingModifiers.fillSize, columnScope),
                            AppContainer.rememberScroll(composer)),
                    20.0F, 16.0F);
            HorizontalAlignment gravity = CoroutineKeys.centerHorizontally;
            // The children are centred horizontally with 16 between them. The composer is passed
            // so that the measure policy can be remembered across recompositions.
            MeasurePolicySpec layoutPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(16.0F), gravity, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier effectiveModifier2 = ComposeHelpers.materialize(composer, effectiveModifier);
            // Starts the column's node group, which the endGroup(true) at the end closes. While
            // inserting, a new layout node is created. Otherwise the existing node is reused, and
            // the setters below update it in place.
            composer.startReusableNode();
            boolean composerLike = composer.inserting;
            if (composerLike) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, the local map, the key hash and the modifier onto the
            // node. Each setter is a no-op when the value has not changed. The key hash is set
            // before initKeyHash runs.
            CoroutineUtils.set(CoroutineKeys.setMeasurePolicy, composer, layoutPolicy);
            CoroutineUtils.set(CoroutineKeys.setLocalMap, composer, localMap);
            CoroutineUtils.set(CoroutineKeys.setKeyHash, composer, Integer.valueOf(keyHash));
            CoroutineUtils.initKeyHash(composer);
            CoroutineUtils.set(CoroutineKeys.setModifier, composer, effectiveModifier2);
            // Each step is compared by equality for the singleton states and by instanceof for the
            // states that carry data. Start and Done are kept in locals because the cancel check
            // after the chain uses them again.
            LinkState linkStateValue = (LinkState) linkState.getValue();
            StartState start = StartState.INSTANCE;
            boolean isStart = RuntimeHelpers.areEqual(linkStateValue, start);
            DoneState done = DoneState.INSTANCE;
            Dimens base = Dimens.base;
            // Every branch below opens a replace group with its own key and closes it, even when
            // it draws nothing. The keys keep stored slots apart when the branch switches, and a
            // missing endGroup would leave the composer unbalanced.
            if (isStart) {
                composer.startReplaceGroup(-23253678);
                Boolean supportedValue = (Boolean) supported.getValue();
                // Null means support has not been determined yet, so only a progress spinner is
                // shown, moved down by 32 from the base dimensions.
                if (supportedValue == null) {
                    composer.startReplaceGroup(-1386223878);
                    UiModifier padding = ModifierPadding.paddingOf(base, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                    ProgressIndicators.circular(padding, 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                    composer.endGroup(false);
                } else if (supportedValue.equals(Boolean.FALSE)) {
                    composer.startReplaceGroup(-23171187);
                    ControlComposables.statusIcon(StatusViews.errorIcon(), null, composer, 0);
                    String text = StringResolver.string(R.string.link_device_unsupported_title, composer);
                    TextStyleSpec style = ((TypographySet) composer.consume(ColorSchemeResolver.local)).title;
                    TextComposable.text(text, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 130046);
                    String body = StringResolver.string(R.string.qr_server_unsupported, composer);
                    TextComposable.text(body, null, ((ColorPalette) composer.consume(ColorLocals.palette)).secondaryText, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                    composer.endGroup(false);
                } else if (supportedValue.equals(Boolean.TRUE)) {
                    composer.startReplaceGroup(-22711271);
                    ControlComposables.statusIcon(LinkIcons.devices(), null, composer, 0);
                    String headline = StringResolver.string(R.string.link_device_headline, composer);
                    TextStyleSpec headlineStyle = ((TypographySet) composer.consume(ColorSchemeResolver.local)).title;
                    TextComposable.text(headline, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 130046);
                    String body = StringResolver.string(R.string.link_device_body, composer);
                    CompositionLocalKey paletteKey = ColorLocals.palette;
                    TextComposable.text(body, null, ((ColorPalette) composer.consume(paletteKey)).secondaryText, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                    String codeValue = (String) code.getValue();
                    // The empty group still has to be opened so that the group structure is the
                    // same whether or not a code is present.
                    if (codeValue == null) {
                        composer.startReplaceGroup(-22349626);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-22349625);
                        FillModifier codeModifier = PaddingModifiers.fillWidth;
                        long codeColor = ((ColorPalette) composer.consume(paletteKey)).surfaceTint;
                        SurfaceText block = new SurfaceText((byte) 3);
                        block.first = codeValue;
                        // The fence keeps the field write ordered before the handler object is
                        // stored and read during later compositions. All the other handlers below
                        // use the same fence.
                        VarHandle.storeStoreFence();
                        ControlComposables.surface(codeModifier, null, null, codeColor, RuntimeHelpers.composableLambda(1695675333, block, composer), composer, 196614, 14);
                        composer.endGroup(false);
                    }
                    // Both start buttons are enabled only while expanded is false. Once the flow
                    // has been expanded, they are disabled until the cell is reset.
                    boolean generateQr = !((Boolean) expanded.getValue()).booleanValue();
                    FillModifier generateAction = PaddingModifiers.fillWidth;
                    // The link handler captures holder, scope, code and expanded. It is rebuilt
                    // when the scope or the holder instance changes, or when the slot has never
                    // been filled.
                    boolean sw1 = composer.changedInstance(scope) | composer.changedInstance(holder);
                    Object linkHolder = composer.rememberedValue();
                    if (sw1 || linkHolder == empty) {
                        ScopedAction lambda = new ScopedAction((byte) 5);
                        linkHolder = lambda;
                        lambda.first = holder;
                        lambda.second = scope;
                        lambda.third = code;
                        lambda.fourth = expanded;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(linkHolder);
                    }
                    ControlComposables.primaryButton((ComposeAction) linkHolder, generateAction, generateQr, null, ButtonLabels.startLabel, composer, 24624, 8);
                    boolean generateNew = !((Boolean) expanded.getValue()).booleanValue();
                    Object pendingHolder = composer.rememberedValue();
                    // Built only once, when the slot is empty. Because nothing is compared, later
                    // recompositions keep the pending cell captured the first time.
                    if (pendingHolder == empty) {
                        ShakeAction lambda2 = new ShakeAction((byte) 5);
                        pendingHolder = lambda2;
                        lambda2.first = pending;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(pendingHolder);
                    }
                    ControlComposables.secondaryButton((ComposeAction) pendingHolder, generateAction, generateNew, null, ButtonLabels.cancelStartLabel, composer, 24630, 8);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1386223440);
                    composer.endGroup(false);
                    WhenGuards.noBranch();
                    return null;
                }
                composer.endGroup(false);
            } else if (RuntimeHelpers.areEqual(linkStateValue, ConnectingState.INSTANCE)) {
                composer.startReplaceGroup(-1386160239);
                StatusViews.loadingMessage(StringResolver.string(R.string.qr_connecting, composer), composer, 0);
                composer.endGroup(false);
            } else if (linkStateValue instanceof QrState) {
                composer.startReplaceGroup(-21197665);
                String qrTitle = StringResolver.string(R.string.link_device_scan_this, composer);
                TextStyleSpec qrTitleStyle = ((TypographySet) composer.consume(ColorSchemeResolver.local)).title;
                TextComposable.text(qrTitle, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, qrTitleStyle, composer, 0, 0, 130046);
                QrCodes.image(((QrState) linkStateValue).qr, StringResolver.string(R.string.link_device_qr_description, composer), null, composer, 0);
                String qrBody = StringResolver.string(R.string.link_device_scan_this_body, composer);
                TextComposable.text(qrBody, null, ((ColorPalette) composer.consume(ColorLocals.palette)).secondaryText, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                composer.endGroup(false);
            } else if (linkStateValue instanceof EnterCodeState) {
                composer.startReplaceGroup(-20709694);
                EnterCodeState codeInputData = (EnterCodeState) linkStateValue;
                // The typed text is kept in a remembered cell that is recreated empty whenever a
                // different EnterCodeState arrives. Each new code request therefore starts with a
                // blank field.
                boolean inputChanged = composer.changed(codeInputData);
                Object value = composer.rememberedValue();
                if (inputChanged || value == empty) {
                    value = StateFactory.mutableOf("");
                    composer.updateRememberedValue(value);
                }
                StateCell codeInput = (StateCell) value;
                String codeTitle = StringResolver.string(R.string.link_device_enter_code, composer);
                TextStyleSpec codeTitleStyle = ((TypographySet) composer.consume(ColorSchemeResolver.local)).title;
                TextComposable.text(codeTitle, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, codeTitleStyle, composer, 0, 0, 130046);
                String codeExplain = StringResolver.string(R.string.qr_check_code_explain, composer);
                TextComposable.text(codeExplain, null, ((ColorPalette) composer.consume(ColorLocals.palette)).secondaryText, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                String codeValue3 = (String) codeInput.getValue();
                TextStyleSpec codeFieldStyle = CodeTextStyles.input;
                KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 8, 0, 121);
                FillModifier codeFieldModifier = PaddingModifiers.fillWidth;
                // The change handler is keyed on the text cell itself, so it always captures the
                // cell that is live at that moment.
                boolean sw = composer.changed(codeInput);
                Object linkRequestAction = composer.rememberedValue();
                if (sw || linkRequestAction == empty) {
                    ValueChangeAction onChange = new ValueChangeAction((byte) 14);
                    linkRequestAction = onChange;
                    onChange.first = codeInput;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(linkRequestAction);
                }
                ControlComposables.textField(codeValue3, (ValueCallback) linkRequestAction, codeFieldModifier, false, codeFieldStyle, ButtonLabels.codeFieldLabel, null, null, null, null, null, null, false, null, keyboardOptions, null,
                        true, 0, 0, null, composer, 1573248, 12582912, 1933208);
                // Verification is enabled only when exactly two characters have been typed. For
                // example, "4" or "123" leaves the button disabled, and "42" enables it.
                boolean canVerify = ((String) codeInput.getValue()).length() == 2;
                // The verify handler captures scope, the text cell, holder, the current
                // EnterCodeState and code. A change to any of the first four makes it rebuild.
                boolean sw2 = composer.changed(codeInput) | composer.changedInstance(scope) | composer.changedInstance(holder) | composer.changedInstance(linkStateValue);
                Object verifyAction = composer.rememberedValue();
                if (sw2 || verifyAction == empty) {
                    SubmitAction lambda3 = new SubmitAction((byte) 3);
                    verifyAction = lambda3;
                    lambda3.first = scope;
                    lambda3.second = codeInput;
                    lambda3.third = holder;
                    lambda3.fourth = codeInputData;
                    lambda3.fifth = code;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(verifyAction);
                }
                ControlComposables.primaryButton((ComposeAction) verifyAction, codeFieldModifier, canVerify, null, ButtonLabels.verifyLabel, composer, 24624, 8);
                composer.endGroup(false);
            } else if (linkStateValue instanceof ShowCodeState) {
                composer.startReplaceGroup(-19390613);
                String showCodeTitle = StringResolver.string(R.string.qr_enter_this_code_other_device, composer);
                TextStyleSpec showCodeTitleStyle = ((TypographySet) composer.consume(ColorSchemeResolver.local)).title;
                TextComposable.text(showCodeTitle, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, showCodeTitleStyle, composer, 0, 0, 130046);
                String showCodeValue = ((ShowCodeState) linkStateValue).code;
                TextStyleSpec showCodeStyle = CodeTextStyles.display;
                int accentToken = AccentColors.token;
                TextComposable.text(showCodeValue, null, AccentColors.primary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, showCodeStyle, composer, 0, 0, 131066);
                String codeExplain = StringResolver.string(R.string.qr_check_code_explain, composer);
                TextComposable.text(codeExplain, null, ((ColorPalette) composer.consume(ColorLocals.palette)).secondaryText, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endGroup(false);
            } else if (linkStateValue instanceof ApproveState) {
                composer.startReplaceGroup(-18868077);
                String approveTitle = StringResolver.string(R.string.link_device_approve_title, composer);
                TextStyleSpec approveTitleStyle = ((TypographySet) composer.consume(ColorSchemeResolver.local)).title;
                TextComposable.text(approveTitle, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, approveTitleStyle, composer, 0, 0, 130046);
                String approveBody = StringResolver.string(R.string.link_device_approve_body, composer);
                TextComposable.text(approveBody, null, ((ColorPalette) composer.consume(ColorLocals.palette)).secondaryText, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);

                boolean sw4 = composer.changedInstance(linkStateValue) | composer.changedInstance(context);
                Object approveAction = composer.rememberedValue();
                if (sw4 || approveAction == empty) {
                    ContextAction approve = new ContextAction((byte) 2);
                    approveAction = approve;
                    approve.first = (ApproveState) linkStateValue;
                    approve.second = context;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(approveAction);
                }
                ComposeAction approveClick = (ComposeAction) approveAction;
                FillModifier buttonModifier = PaddingModifiers.fillWidth;
                ControlComposables.primaryButton(approveClick, buttonModifier, false, null, ButtonLabels.approveLabel, composer, 24624, 12);
                boolean sw5 = composer.changedInstance(scope) | composer.changedInstance(holder) | composer.changedInstance(linkStateValue);
                Object defaultAction = composer.rememberedValue();
                if (sw5 || defaultAction == empty) {
                    ScopedAction reject = new ScopedAction((byte) 4);
                    defaultAction = reject;
                    reject.first = scope;
                    reject.second = holder;
                    reject.third = (ApproveState) linkStateValue;
                    reject.fourth = code;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(defaultAction);
                }
                ControlComposables.secondaryButton((ComposeAction) defaultAction, buttonModifier, false, null, ButtonLabels.rejectLabel, composer, 24624, 12);
                composer.endGroup(false);
            } else if (RuntimeHelpers.areEqual(linkStateValue, SyncingSecretsState.INSTANCE)) {
                composer.startReplaceGroup(-1386048580);
                StatusViews.loadingMessage(StringResolver.string(R.string.link_device_sending_keys, composer), composer, 0);
                composer.endGroup(false);
            } else {
                // Done is the last state the chain can show. Any other value closes an empty group
                // and returns null through noBranch.
                if (!RuntimeHelpers.areEqual(linkStateValue, done)) {
                    composer.startReplaceGroup(-1386220922);
                    composer.endGroup(false);
                    WhenGuards.noBranch();
                    return null;
                }
                composer.startReplaceGroup(-17725262);
                VectorIcon doneIcon = DoneIcons.check();
                UiModifier doneIconModifier = ModifierPadding.paddingOf(base, 0.0F, 24.0F, 0.0F, 0.0F, 13);
                int accentToken = AccentColors.token;
                IconItem.icon(doneIcon, null, doneIconModifier, AccentColors.primary(composer), composer, 432, 0);
                String doneTitle = StringResolver.string(R.string.link_device_done, composer);
                TextStyleSpec doneTitleStyle = ((TypographySet) composer.consume(ColorSchemeResolver.local)).title;
                TextComposable.text(doneTitle, null, 0L, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, doneTitleStyle, composer, 0, 0, 130046);
                String doneBody = StringResolver.string(R.string.link_device_done_body, composer);
                TextComposable.text(doneBody, null, ((ColorPalette) composer.consume(ColorLocals.palette)).secondaryText, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);

                // The continue handler captures holder and the action field. It is rebuilt when
                // the holder instance changes or the action compares as changed.
                boolean sw7 = composer.changedInstance(holder) | composer.changed(action);
                Object continueAction = composer.rememberedValue();
                if (sw7 || continueAction == empty) {
                    FinishAction finish = new FinishAction((byte) 0);
                    continueAction = finish;
                    finish.first = holder;
                    finish.second = action;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(continueAction);
                }
                ControlComposables.primaryButton((ComposeAction) continueAction, PaddingModifiers.fillWidth, false, null, ButtonLabels.doneLabel, composer, 24624, 12);
                composer.endGroup(false);
            }
            // Linking can be cancelled only while expanded is true and the step is neither Start
            // nor Done. The state is read again here rather than reusing linkStateValue. For
            // example, expanded=true on the QR step shows the button, while the same flag on Done
            // hides it.
            if (((Boolean) expanded.getValue()).booleanValue()
                    && !RuntimeHelpers.areEqual((LinkState) linkState.getValue(), done)
                    && !RuntimeHelpers.areEqual((LinkState) linkState.getValue(), start)) {
                composer.startReplaceGroup(-17063846);
                boolean sw8 = composer.changedInstance(holder);
                Object cancelAction = composer.rememberedValue();
                // The cancel handler captures only holder and is rebuilt when that instance
                // changes.
                if (sw8 || cancelAction == empty) {
                    ScrollConfig cancel = new ScrollConfig((byte) 28);
                    cancelAction = cancel;
                    cancel.first = holder;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cancelAction);
                }
                ControlComposables.secondaryButton((ComposeAction) cancelAction, PaddingModifiers.fillWidth, false, null, ButtonLabels.cancelLabel, composer, 24624, 12);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-16904320);
                composer.endGroup(false);
            }
            // Closes the column node group opened by startReusableNode, and this has to happen
            // after all the children.
            composer.endGroup(true);
        } else {
            // When the group is skipped, the composer moves to its end so that the content from
            // the last composition is kept.
            composer.skipToGroupEnd();
        }
        return result;
    }

    /**
     * Reads recovery state from the linkState field and backup state from the supported field. It
     * builds a summary row with an icon, followed by the action rows that the recovery state
     * allows.
     */
    private Object invokeKeyStorage(CardScope cardScope, Composer2 composer, int i) {
        Unit result = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        CoroutineScope2 scope = this.scope;
        ClientBridge bridge = (ClientBridge) this.holder;
        StateValue recovery = this.linkState;
        StateValue backup = this.supported;
        StateCell code = this.code;
        StateCell expanded = this.expanded;
        ErrorReporter reporter = (ErrorReporter) this.context;
        StateCell pending = this.pending;
        StateCell action = (StateCell) this.action;

        // This screen checks only bits 1 and 16 and never asks about cardScope. For example, i=16
        // skips the content, while i=17 or i=0 composes it.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            String storageLabel = StringResolver.string(R.string.key_storage, composer);
            composer.startReplaceGroup(-1752014593);
            // Every recovery value, including UNKNOWN, maps to a status string resolved through
            // the application context rather than through the composer. An unmatched value returns
            // null before any of the rows are drawn.
            RecoveryState recoveryState = (RecoveryState) recovery.getValue();
            String statusText;
            switch (recoveryState) {
                case ENABLED: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    // The application context has to be set before this runs. When it is null,
                    // throwUninitialized throws, and the throw null after it is never reached. The
                    // same check repeats in every branch below.
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    statusText = StringResources.get(stubParams, 0, appContext, R.string.on_your_message_keys_are_backed_up);
                    break;
                }
                case INCOMPLETE: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    statusText = StringResources.get(stubParams, 0, appContext, R.string.set_up_but_this_device_doesn_t_have);
                    break;
                }
                case DISABLED: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    statusText = StringResources.get(stubParams, 0, appContext, R.string.off_set_up_recovery_so_you_don_t);
                    break;
                }
                case UNKNOWN: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    statusText = StringResources.get(stubParams, 0, appContext, R.string.calls_server_checking);
                    break;
                }
                default:
                    WhenGuards.noBranch();
                    return null;
            }
            // CREATING and ENABLING share a single note. Any BackupState not listed here leaves
            // backupNote null, and the summary is then the status text alone.
            BackupState backupState = (BackupState) backup.getValue();
            String backupNote;
            switch (backupState) {
                case CREATING:
                case ENABLING: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    backupNote = StringResources.get(stubParams, 0, appContext, R.string.backup_turning_on);
                    break;
                }
                case RESUMING: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    backupNote = StringResources.get(stubParams, 0, appContext, R.string.backup_resuming);
                    break;
                }
                case DOWNLOADING: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    backupNote = StringResources.get(stubParams, 0, appContext, R.string.backup_downloading);
                    break;
                }
                case DISABLING: {
                    Object[] stubParams = new Object[0];
                    Context appContext = AppContext.context;
                    if (appContext == null) {
                        RuntimeHelpers.throwUninitialized("context");
                        throw null;
                    }
                    backupNote = StringResources.get(stubParams, 0, appContext, R.string.backup_turning_off);
                    break;
                }
                default:
                    backupNote = null;
                    break;
            }
            String summary;
            // With a note, the summary is formatted from both strings. For example, INCOMPLETE
            // with DOWNLOADING joins the incomplete-setup text and the downloading note using the
            // recovery_state_with_note template.
            if (backupNote == null) {
                composer.startReplaceGroup(1617999240);
                composer.endGroup(false);
                summary = statusText;
            } else {
                composer.startReplaceGroup(1617999241);
                summary = StringResolver.formatted(R.string.recovery_state_with_note, new Object[]{statusText, backupNote}, composer);
                composer.endGroup(false);
            }
            // If the formatted text comes back null, the summary falls back to the plain status
            // text.
            if (summary == null) {
                summary = statusText;
            }
            composer.endGroup(false);

            VectorIcon icon;
            // Only ENABLED gets the cloud-done icon. Every other recovery state uses the disabled
            // storage icon.
            if (((RecoveryState) recovery.getValue()) == RecoveryState.ENABLED) {
                icon = RuntimeHelpers.cloudDoneIcon;
                // The vector is built on first use and cached in a static field, so later
                // compositions reuse the same icon instance.
                if (icon == null) {
                    // A 24 by 24 viewport filled with a solid black brush. The path commands that
                    // follow draw the icon's outline and are written to the builder in order.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CloudDone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillColor = ColorTokens.fillType;
                    SolidBrush brush = new SolidBrush(ColorValues.black);
                    PathBuilder path = Helpers.startPath(19.35f, 10.04f);
                    path.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                    path.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                    path.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                    path.relativeCurveTo(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                    path.relativeHorizontalLine(13.0f);
                    path.relativeCurveTo(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                    path.relativeCurveTo(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                    Helpers.subpath(path, 19.0f, 18.0f, 6.0f, 18.0f);
                    path.relativeCurveTo(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                    path.relativeCurveTo(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                    path.relativeLineTo(1.07f, -0.11f);
                    path.relativeLineTo(0.5f, -0.95f);
                    path.curveTo(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                    path.relativeCurveTo(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                    path.relativeLineTo(0.3f, 1.5f);
                    path.relativeLineTo(1.53f, 0.11f);
                    path.relativeCurveTo(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                    path.relativeCurveTo(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                    path.close();
                    path.moveTo(10.0f, 14.18f);
                    path.relativeLineTo(-2.09f, -2.09f);
                    path.lineTo(6.5f, 13.5f);
                    path.lineTo(10.0f, 17.0f);
                    path.relativeLineTo(6.01f, -6.01f);
                    path.relativeLineTo(-1.41f, -1.41f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    RuntimeHelpers.cloudDoneIcon = icon;
                }
            } else {
                icon = StorageIcons.disabled();
            }
            // The summary row is drawn for every known recovery state and has no click handler.
            ComposeHelpers.settingsItem(storageLabel, summary, icon, 0L, 0L, false, false, null, null, composer, 0, 504);

            // Reads the recovery value again to choose the action rows. Each case closes its group
            // and returns at once, so the return after the if statement is reached only when the
            // content is skipped.
            switch ((RecoveryState) recovery.getValue()) {
                case DISABLED: {
                    composer.startReplaceGroup(-1752003737);
                    String enableLabel = StringResolver.string(R.string.banner_recovery_title, composer);
                    String enableNote = StringResolver.string(R.string.creates_a_recovery_key_and_backs_up, composer);
                    VectorIcon enableIcon = StatusViews.keyIcon();
                    // The enable handler captures bridge, code, scope, expanded and reporter. It
                    // is rebuilt only when scope or bridge changes.
                    boolean sw = composer.changedInstance(scope) | composer.changedInstance(bridge);
                    Object enableAction = composer.rememberedValue();
                    if (sw || enableAction == empty) {
                        RecoveryAction enable = new RecoveryAction((byte) 0);
                        enableAction = enable;
                        enable.first = bridge;
                        enable.second = code;
                        enable.third = scope;
                        enable.fourth = expanded;
                        enable.fifth = reporter;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(enableAction);
                    }
                    ComposeHelpers.settingsItem(enableLabel, enableNote, enableIcon, 0L, 0L, false, false, (ComposeAction) enableAction, null, composer, 0, 376);
                    composer.endGroup(false);
                    return result;
                }
                case INCOMPLETE: {
                    composer.startReplaceGroup(-1751994091);
                    String restoreLabel = StringResolver.string(R.string.enter_recovery_key, composer);
                    VectorIcon restoreIcon = StatusViews.keyIcon();
                    Object restoreAction = composer.rememberedValue();
                    // Built only once, when the slot is empty, so it keeps the pending cell it
                    // captured first.
                    if (restoreAction == empty) {
                        StateResetAction restore = new StateResetAction((byte) 6);
                        restoreAction = restore;
                        restore.state = pending;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(restoreAction);
                    }
                    ComposeHelpers.settingsItem(restoreLabel, null, restoreIcon, 0L, 0L, false, false, (ComposeAction) restoreAction, null, composer, 12582912, 378);
                    composer.endGroup(false);
                    return result;
                }
                // When recovery is enabled, two rows appear: change key, which uses a recovery
                // handler with kind 1 and the same captures as enable, and turn off.
                case ENABLED: {
                    composer.startReplaceGroup(1522932404);
                    String resetLabel = StringResolver.string(R.string.change_recovery_key, composer);
                    String resetNote = StringResolver.string(R.string.get_a_new_key_the_old_one_stops, composer);
                    VectorIcon resetIcon = KeyIcons.keyReset();
                    boolean sw = composer.changedInstance(scope) | composer.changedInstance(bridge);
                    Object resetAction = composer.rememberedValue();
                    if (sw || resetAction == empty) {
                        RecoveryAction reset = new RecoveryAction((byte) 1);
                        resetAction = reset;
                        reset.first = bridge;
                        reset.second = code;
                        reset.third = scope;
                        reset.fourth = expanded;
                        reset.fifth = reporter;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(resetAction);
                    }
                    ComposeHelpers.settingsItem(resetLabel, resetNote, resetIcon, 0L, 0L, false, false, (ComposeAction) resetAction, null, composer, 0, 376);
                    String turnOffLabel = StringResolver.string(R.string.turn_off_key_storage, composer);
                    VectorIcon turnOffIcon = StorageIcons.disabled();
                    CompositionLocalKey paletteKey = ColorLocals.palette;
                    // The turn-off row takes its text and icon tint from the palette's error
                    // colour, read once for each use.
                    long turnOffTint = ((ColorPalette) composer.consume(paletteKey)).error;
                    long turnOffIconTint = ((ColorPalette) composer.consume(paletteKey)).error;
                    Object turnOffAction = composer.rememberedValue();
                    // Built only when the slot is empty, so it keeps the first StateCell taken
                    // from the action field.
                    if (turnOffAction == empty) {
                        StateResetAction turnOff = new StateResetAction((byte) 7);
                        turnOffAction = turnOff;
                        turnOff.state = action;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(turnOffAction);
                    }
                    ComposeHelpers.settingsItem(turnOffLabel, null, turnOffIcon, turnOffTint, turnOffIconTint, false, false, (ComposeAction) turnOffAction, null, composer, 12582912, 354);
                    composer.endGroup(false);
                    return result;
                }
                // While recovery is still unknown, only the summary is shown, and the empty group
                // keeps the structure balanced.
                case UNKNOWN: {
                    composer.startReplaceGroup(-1751964918);
                    composer.endGroup(false);
                    return result;
                }
                // Reached only by a recovery value that none of the cases cover. The group is
                // closed before noBranch runs.
                default: {
                    composer.startReplaceGroup(-1752004735);
                    composer.endGroup(false);
                    WhenGuards.noBranch();
                    return null;
                }
            }
        } else {
            // When nothing changed, the whole section is skipped, and the previous rows stay as
            // they were.
            composer.skipToGroupEnd();
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed from an Integer to the int flags, so a null there throws
        // before either screen runs.
        switch (kind) {
            case 0:
                return invokeLinkDevice((ContentScope) obj, (Composer2) obj2, (Integer) obj3);
            default:
                return invokeKeyStorage((CardScope) obj, (Composer2) obj2, (Integer) obj3);
        }
    }
}
