/*
 * Renders one of eight composable bodies picked by the kind byte: a QR sign-in column, a message
 * search list, a session verification column, a sticker picker, a single icon button, a room
 * actions sheet, a pair of icon buttons, and a titled lazy list over a contact list. The caller
 * assigns the five untyped fields before invoke, and each branch casts them to the types that
 * branch needs, so one field holds different values per kind. Every branch follows one pattern:
 * null-check its scope argument, ask the composer whether to run, emit layout nodes and text, and
 * reuse action objects cached in composer slots unless a compared input changed. invoke returns
 * Unit.INSTANCE, or null when a state value matches no branch.
 */
package unnamed;

import android.content.Context;

import com.raldevex.chatctrl.R;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements ComposableFunction through a three-argument invoke. Because kind is final, one
 * instance serves a single body for its whole life, while the captured fields stay public and
 * writable between calls.
 */
public final class ComposeLambda2 implements ComposableFunction {
    // Selects which composable body invoke renders.
    public final byte kind;
    /**
     * Holds the LoginSession for kind 0, the Counter for kind 1, the nullable user id string for
     * kind 2, the sticker selection Function1 for kind 3, a CoroutineScope2 for kinds 4 and 6, the
     * RoomSummary for kind 5, and the contact selection Function1 for the default kind.
     */
    public Object owner;
    /**
     * Holds the sign-in state for kind 0, the messages state for kind 1, the verification state
     * for kind 2, the loading flag state for kind 3, a SnapshotState for kinds 4 and 5, the
     * Android Context for kind 6, and the query string for the default kind.
     */
    public Object data;
    /**
     * Holds the hint flag state for kind 0, the query state for kind 1, a CoroutineScope2 for kind
     * 2, the sticker packs state for kind 3, a second SnapshotState for kinds 4 and 5, the
     * MatrixSyncManager for kind 6, and the contact list for the default kind.
     */
    public Object extra;
    /**
     * Holds the user label state for kind 0, the has-results flag state for kind 1, the
     * SessionVerificationDelegate for kind 2, the stickers state for kind 3, the
     * DeviceDeleteUseCase for kind 4, a CoroutineScope2 for kind 5, the MediaRequest for kind 6,
     * and the expanded Map for the default kind.
     */
    public Object extraSecond;
    /**
     * Holds the action state for kind 0, the open-message Function1 for kind 1, the back
     * ComposeAction for kind 2, the PermissionRequester for kind 3, a Callback for kinds 4 and 6,
     * the MatrixSyncManager for kind 5, and the group-expand Function1 for the default kind.
     */
    public Object holder;

    /**
     * Sets only kind, so the five captured fields start null and must be assigned before the first
     * invoke. Every branch casts them, and several dereference them at once; composeRoomActions,
     * for one, reads summary.name straight away and would throw NullPointerException on a null
     * owner.
     */
    public ComposeLambda2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            // QR sign-in body: a column whose content depends on the sign-in state, followed by a
            // cancel button whenever hintState is true.
            case 0: {
                LoginSession session = (LoginSession) owner;
                State signInStateHolder = (SnapshotState) data;
                State hintState = (SnapshotState) extra;
                State userLabelState = (SnapshotState) extraSecond;
                SnapshotState actionState = (SnapshotState) holder;
                InnerPadding innerPadding = (InnerPadding) a;
                Composer2 composer = (Composer2) b;
                int flags = (Integer) c;

                // getClass on a null padding throws NullPointerException, so a missing argument
                // fails here before any group is emitted. Every branch uses the same idiom on its
                // scope argument.
                innerPadding.getClass();
                // Fills in bits 2 and 4 only when the caller left both clear. It sets 4 when the
                // composer reports the padding instance as changed, otherwise 2. For example,
                // flags 0 with a new padding object becomes 4, and flags 0 with the same object
                // becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(innerPadding) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 1, 2 and 16, and the result equals 18 only when bits 16
                // and 2 are set and bit 1 is clear. Flags 16 with an unchanged padding becomes 18,
                // so false is passed. Flags 0 with a changed padding becomes 4, so true is passed.
                // When shouldExecute returns false, the whole body reduces to skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Starts from full width, adds the scaffold padding, weights by the composer's
                    // density, and then applies padding of 20 and 16.
                    Modifier modifier1 = Streams.padding(AppContainer
                            .weight(Streams.combine(PaddingModifiers.FILL_WIDTH, innerPadding), AppContainer.density(composer)), 20.0f, 16.0f);
                    // The row policy uses a 16-unit spaced arrangement, and its children are the
                    // sign-in texts, cards and buttons emitted below.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.create(16.0f), CoroutineKeys.ROW_KEY, composer, 54);
                    // Folds the 64-bit composite key into an int by XOR of its two halves. For
                    // example, a key of 0x0000000300000005 gives 3 ^ 5 = 6.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // The modifier is materialised before startNode, so the node receives a value
                    // already bound to this composer.
                    Modifier applied = MotionUtils.applyModifier(composer, modifier1);
                    ComposerHelpers.ROOT.getClass();
                    // Opens the layout node. When the composer is inserting, createNode builds the
                    // node from NodeFactories.CONSTRUCTOR; otherwise useNode reuses the existing
                    // node. The setValue calls then push policy, local map, key hash and modifier
                    // in that order. endToggle(true) at the end of the branch closes this node, so
                    // everything emitted in between is its content.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.setValue(CoroutineKeys.SET_POLICY, composer, rowPolicy);
                    CoroutineUtils.setValue(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
                    CoroutineUtils.setValue(CoroutineKeys.SET_KEY_HASH, composer, hash);
                    CoroutineUtils.endNode(composer);
                    CoroutineUtils.setValue(CoroutineKeys.SET_MODIFIER, composer, applied);
                    // Singleton states are matched with areEqual and data-carrying states with
                    // instanceof, tested in this order. A value that matches none of them reaches
                    // the failing fallback.
                    QrSignInState signInState = (QrSignInState) signInStateHolder.getValue();
                    // For the CallerContext state, hintState splits the content. When it is false,
                    // the full introduction is shown: icon, headline, cards, the sign-in button
                    // and a footer hint. When it is true, only a connecting progress message is
                    // shown.
                    if (Composables.areEqual(signInState, CallerContext.instance)) {
                        composer.startReplaceGroup(91822968);
                        if (!(Boolean) hintState.getValue()) {
                            composer.startReplaceGroup(-1448443475);
                            ImageVector icon = ResourceStrings.qrIcon();
                            ControlComposables.icon(icon, null, composer, 0);
                            String headline = ResourceStrings.resolve(R.string.qr_sign_in_headline, composer);
                            TextStyle body = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).body;
                            TextComposable.text(headline, null, 0L, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, body, composer, 0, 0, 130046);
                            ShapeSizeModifier iconCandidate = PaddingModifiers.FILL_SIZE;
                            // The first card renders fixed QrSignInContent.CARD_CONTENT, and
                            // iconCandidate is reused as the modifier for the later card and the
                            // sign-in button.
                            ControlComposables.card(iconCandidate, null, null, 0L, QrSignInContent.CARD_CONTENT, composer, 196614, 30);
                            // Both outcomes open and close a replace group under its own key. The
                            // slot layout after this point therefore stays aligned whichever way
                            // the null test goes.
                            String code = (String) userLabelState.getValue();
                            if (code == null) {
                                composer.startReplaceGroup(-1448046707);
                                composer.endToggle(false);
                            } else {
                                composer.startReplaceGroup(-1448046706);
                                long tintColor = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).tint;
                                // Unlike the other actions, this one is built fresh on every pass
                                // with the current code. It is then handed to rememberLambda under
                                // a fixed key, which works out what the card keeps.
                                QrCodeCopyAction copyAction = new QrCodeCopyAction((byte) 9);
                                copyAction.code = code;

                                // The store-store fence orders the write of code before the later
                                // stores, so the field is set before the action reference is
                                // passed on.
                                VarHandle.storeStoreFence();
                                ControlComposables.card(iconCandidate, null, null, tintColor, Composables.rememberLambda(-1441168735, copyAction, composer), composer, 196614, 14);
                                composer.endToggle(false);
                            }
                            // No inputs are compared here. The sign-in action is built only when
                            // the slot holds Empty.instance, so the actionState captured on that
                            // first pass stays in the cached action for as long as the slot lives.
                            Object nextSlot = composer.nextSlot();
                            if (nextSlot == Empty.instance) {
                                QrSignInAction action = new QrSignInAction((byte) 24);
                                action.state = actionState;

                                VarHandle.storeStoreFence();
                                nextSlot = action;
                                composer.updateValue(nextSlot);
                            }
                            // The button takes whichever action the slot now holds, either the
                            // cached one or the one just stored by updateValue.
                            ControlComposables.button((ComposeAction) nextSlot, iconCandidate, false, null, QrSignInContent.BUTTON_CONTENT, composer, 24630, 12);
                            String masHint = ResourceStrings.resolve(R.string.qr_sign_in_needs_mas, composer);
                            TextStyle footerStyle = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).footer;
                            TextComposable.text(masHint, null, ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).onSurface, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 130042);
                            composer.endToggle(false);
                        } else {
                            // When hintState is true, the CallerContext state shows the same
                            // connecting message as the idle state below, but under its own group
                            // key.
                            composer.startReplaceGroup(91869096);
                            String checking = ResourceStrings.resolve(R.string.qr_connecting, composer);
                            AppContext.progressMessage(checking, composer, 0);
                            composer.endToggle(false);
                        }

                        composer.endToggle(false);
                    } else if (Composables.areEqual(signInState, IdleState.instance)) {
                        composer.startReplaceGroup(91872008);
                        String checking = ResourceStrings.resolve(R.string.qr_connecting, composer);
                        AppContext.progressMessage(checking, composer, 0);
                        composer.endToggle(false);
                    } else if (signInState instanceof QrCodeState) {
                        composer.startReplaceGroup(-1446825740);
                        String enterText = ResourceStrings.resolve(R.string.qr_enter_this_code_other_device, composer);
                        TextStyle body = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).body;
                        TextComposable.text(enterText, null, 0L, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, body, composer, 0, 0, 130046);
                        String code = ((QrCodeState) signInState).code;
                        TextStyle codeStyle = TextStyles.CODE;
                        TextComposable.text(code, null, ThemeColors.accentColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 0, 0, 131066);
                        String warning = ResourceStrings.resolve(R.string.qr_check_code_explain, composer);
                        long warningColor = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).onSurface;
                        TextComposable.text(warning, null, warningColor, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endToggle(false);
                    } else if (signInState instanceof QrUserCodeState) {
                        composer.startReplaceGroup(-1446303576);
                        String approve = ResourceStrings.resolve(R.string.qr_approve_on_other_device, composer);
                        TextStyle body = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).body;
                        TextComposable.text(approve, null, 0L, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, body, composer, 0, 0, 130046);
                        String code = ((QrUserCodeState) signInState).code;
                        if (!StringUtils.isBlank(code)) {
                            composer.startReplaceGroup(-1446109578);
                            String codeHint = ResourceStrings.resolve(R.string.qr_user_code_matches, composer);
                            long codeHintColor = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).onSurface;
                            TextComposable.text(codeHint, null, codeHintColor, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
                            TextStyle codeAltStyle = TextStyles.CODE_ALT;
                            TextComposable.text(code, null, ThemeColors.accentColor(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, codeAltStyle, composer, 0, 0, 131066);
                            composer.endToggle(false);
                        } else {
                            composer.startReplaceGroup(-1445845303);
                            composer.endToggle(false);
                        }

                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endToggle(false);
                    } else if (Composables.areEqual(signInState, QrGettingKeys.instance)) {
                        composer.startReplaceGroup(91910634);
                        String gettingKeys = ResourceStrings.resolve(R.string.qr_getting_keys, composer);
                        AppContext.progressMessage(gettingKeys, composer, 0);
                        composer.endToggle(false);
                    } else {
                        composer.startReplaceGroup(91822453);
                        composer.endToggle(false);
                        Logger.failNoBranch();
                        return null;
                    }

                    // The cancel button follows every matched state whenever hintState is true,
                    // and is shown after the state content inside the same column.
                    if ((Boolean) hintState.getValue()) {
                        composer.startReplaceGroup(-1445645756);
                        // The login action is rebuilt when the composer reports the session as
                        // changed, so the cancel button always acts on the current session.
                        boolean changed = composer.changed(session);
                        Object nextSlot = composer.nextSlot();
                        if (changed || nextSlot == Empty.instance) {
                            LoginAction action = new LoginAction((byte) 7);
                            action.session = session;

                            VarHandle.storeStoreFence();
                            nextSlot = action;
                            composer.updateValue(nextSlot);
                        }
                        ControlComposables.outlinedButton((ComposeAction) nextSlot, PaddingModifiers.FILL_SIZE, false, null, QrSignInContent.CANCEL_CONTENT, composer, 24624, 12);
                        composer.endToggle(false);
                    } else {
                        composer.startReplaceGroup(-1445487191);
                        composer.endToggle(false);
                    }

                    // Closes the column node opened by startNode above; true marks it as a node
                    // end, unlike the false used for replace groups.
                    composer.endToggle(true);
                } else {
                    // Taken when shouldExecute declines; nothing is emitted, and the previous
                    // output for this group is kept.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Message search body: a box holding an optional empty-state notice and a lazy list of
            // results.
            case 1: {
                Counter counter = (Counter) owner;
                State messagesState = (SnapshotState) data;
                Function1 openMessage = (Function1) holder;
                State queryState = (SnapshotState) extra;
                State hasResultsState = (SnapshotState) extraSecond;
                InnerPadding innerPadding = (InnerPadding) a;
                Composer2 composer = (Composer2) b;
                int flags = (Integer) c;

                innerPadding.getClass();
                if ((flags & 6) == 0) {
                    // Same change-bit rule as kind 0: bits 2 and 4 are filled in from
                    // changedInstance only when the caller left both clear.
                    flags |= composer.changedInstance(innerPadding) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    ShapeSizeModifier fillWidth = PaddingModifiers.FILL_WIDTH;
                    // Full width plus the scaffold padding, passed through Streams.decorate.
                    Modifier modifier1 = Streams.decorate(Streams.combine(fillWidth, innerPadding));
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CoroutineKeys.PAINTER_KEY, false);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier applied = MotionUtils.applyModifier(composer, modifier1);
                    ComposerHelpers.ROOT.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.setValue(CoroutineKeys.SET_POLICY, composer, boxPolicy);
                    CoroutineUtils.setValue(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
                    CoroutineUtils.setValue(CoroutineKeys.SET_KEY_HASH, composer, hash);
                    CoroutineUtils.endNode(composer);
                    CoroutineUtils.setValue(CoroutineKeys.SET_MODIFIER, composer, applied);
                    // A blank query shows the search prompt. A non-blank query with an empty list
                    // and hasResultsState false shows no results. Otherwise an empty group is
                    // emitted. For example, query "cat" with an empty list and hasResults true
                    // takes the third path, so only the list below renders.
                    if (StringUtils.isBlank((String) queryState.getValue())) {
                        composer.startReplaceGroup(-1835962946);
                        Intents.emptyState(AppIcons.search(), ResourceStrings.resolve(R.string.search_messages, composer),
                                ResourceStrings.resolve(R.string.searches_messages_stored_on_this, composer), null, composer, 0, 8);
                        composer.endToggle(false);
                    } else if (((List) messagesState.getValue()).isEmpty() && !(Boolean) hasResultsState.getValue()) {
                        composer.startReplaceGroup(-1835955230);
                        Intents.emptyState(AppIcons.search(), ResourceStrings.resolve(R.string.no_results, composer),
                                ResourceStrings.resolve(R.string.older_messages_may_still_be_indexing, composer), null, composer, 0, 8);
                        composer.endToggle(false);
                    } else {
                        composer.startReplaceGroup(-1079895579);
                        composer.endToggle(false);
                    }

                    // Bitwise | rather than || makes all four comparisons run on every pass
                    // instead of stopping at the first change. Any change rebuilds the search
                    // action.
                    boolean changed = composer.changedInstance(messagesState) | composer.changedInstance(openMessage)
                            | composer.changedInstance(queryState) | composer.changedInstance(hasResultsState);
                    Object nextSlot = composer.nextSlot();
                    if (changed || nextSlot == Empty.instance) {
                        // The search action captures the three state holders and the open
                        // callback. The lazy list content reads state through it, not through
                        // values copied here.
                        SearchAction action = new SearchAction((byte) 18);
                        action.messages = messagesState;
                        action.action = openMessage;
                        action.query = queryState;
                        action.hasResults = hasResultsState;

                        VarHandle.storeStoreFence();
                        nextSlot = action;
                        composer.updateValue(nextSlot);
                    }
                    // The lazy column always renders, even under an empty-state notice, using the
                    // Counter from owner and the cached action as its content builder.
                    AppContext.lazyColumn(fillWidth, counter, null, false, null, null, null, false, null, (Function1) nextSlot, composer, 6, 508);

                    composer.endToggle(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Session verification body: a column whose content follows the verification state,
            // from the incoming request through emoji comparison to a verified, cancelled or
            // failed outcome.
            case 2: {
                String myUserId = (String) owner;
                CoroutineScope2 scope = (CoroutineScope2) extra;
                SessionVerificationDelegate delegate = (SessionVerificationDelegate) extraSecond;
                ComposeAction onBack = (ComposeAction) holder;
                State stateFlow = (SnapshotState) data;
                InnerPadding innerPadding = (InnerPadding) a;
                Composer2 composer = (Composer2) b;
                int flags = (Integer) c;

                innerPadding.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(innerPadding) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Full width plus the scaffold padding, with 24 units of padding on every
                    // side.
                    Modifier modifier1 = Streams.paddingAll(Streams.combine(PaddingModifiers.FILL_WIDTH, innerPadding), 24.0f);
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.create(16.0f), CoroutineKeys.ROW_KEY, composer, 54);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier applied = MotionUtils.applyModifier(composer, modifier1);
                    ComposerHelpers.ROOT.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.setValue(CoroutineKeys.SET_POLICY, composer, rowPolicy);
                    CoroutineUtils.setValue(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
                    CoroutineUtils.setValue(CoroutineKeys.SET_KEY_HASH, composer, hash);
                    CoroutineUtils.endNode(composer);
                    CoroutineUtils.setValue(CoroutineKeys.SET_MODIFIER, composer, applied);
                    // The state is read once per pass. None and Idle share the waiting branch at
                    // the bottom. A RequestReceived shows accept and reject. EmojisLoading and
                    // EmojisPending share the getting-ready branch. The remaining states are
                    // tested one by one below.
                    VerificationState verificationState = (VerificationState) stateFlow.getValue();
                    if (!(Composables.areEqual(verificationState, VerificationNone.instance) ||
                            Composables.areEqual(verificationState, VerificationIdle.instance))) {
                        if (verificationState instanceof RequestReceived) {
                            composer.startReplaceGroup(1331187256);
                            VerificationRequest request = ((RequestReceived) verificationState).request;
                            // The request's displayName is formatted into the wants-to-verify
                            // string and shown in the title style.
                            String wantsVerify = ResourceStrings.format(R.string.wants_to_verify, new Object[]{request.displayName}, composer);
                            TextStyle title = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).title;
                            TextComposable.text(wantsVerify, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, title, composer, 0, 0, 131070);
                            String deviceId = request.deviceId;
                            String userId = request.userId;
                            // A null deviceId is replaced by an empty string before joining. For
                            // example, a request with a null deviceId and user id u calls
                            // joinWith("", " ", u).
                            if (deviceId == null) {
                                deviceId = "";
                            }
                            String subtitle = Helpers.joinWith(deviceId, " ", userId);
                            long onSurface = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).onSurface;
                            TextComposable.text(subtitle, null, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);

                            // The accept action, VerificationAction kind 0, is rebuilt when scope
                            // or delegate changes.
                            Object nextSlot = composer.nextSlot();
                            if ((composer.changed(scope) | composer.changed(delegate)) || nextSlot == Empty.instance) {
                                VerificationAction action = new VerificationAction((byte) 0);
                                action.scope = scope;
                                action.delegate = delegate;

                                VarHandle.storeStoreFence();
                                nextSlot = action;
                                composer.updateValue(nextSlot);
                            }

                            // The same full-size modifier is shared by the accept and reject
                            // buttons.
                            ShapeSizeModifier modifier2 = PaddingModifiers.FILL_SIZE;
                            ControlComposables.button((ComposeAction) nextSlot, modifier2, false, null, CallbackIds.ACCEPT, composer, 24624, 12);

                            // The reject action, VerificationConfirmAction kind 1, also captures
                            // onBack. Its cache therefore compares onBack as well as scope and
                            // delegate.
                            Object nextSlot2 = composer.nextSlot();
                            if ((composer.changed(scope) | composer.changed(delegate) | composer.changedInstance(onBack)) || nextSlot2 == Empty.instance) {
                                VerificationConfirmAction action = new VerificationConfirmAction((byte) 1);
                                action.scope = scope;
                                action.delegate = delegate;
                                action.action = onBack;

                                VarHandle.storeStoreFence();
                                nextSlot2 = action;
                                composer.updateValue(nextSlot2);
                            }
                            ControlComposables.outlinedButton((ComposeAction) nextSlot2, modifier2, false, null, CallbackIds.REJECT, composer, 24624, 12);
                            composer.endToggle(false);
                        } else if (!(Composables.areEqual(verificationState, EmojisLoading.instance) ||
                                Composables.areEqual(verificationState, EmojisPending.instance))) {
                            // EmojisShown shows a header, a hint, either the emoji grid or a
                            // joined-name caption, and then cancel and confirm buttons.
                            if (verificationState instanceof EmojisShown) {
                                composer.startReplaceGroup(1332175629);
                                String emojiHeader = ResourceStrings.resolve(R.string.do_these_match_on_the_other_device, composer);
                                TextStyle title = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).title;
                                TextComposable.text(emojiHeader, null, 0L, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, title, composer, 0, 0, 130046);
                                String emojiHint = ResourceStrings.resolve(R.string.compare_the_emojis_in_the_same_order, composer);
                                long onSurface = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).onSurface;
                                TextComposable.text(emojiHint, null, onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                EmojisShown emojis = (EmojisShown) verificationState;
                                // A non-empty emojis list renders in a container of fixed height
                                // 220 with spacing 8. An empty list falls back to the emojiNames
                                // list, joined into one caption with a two-space separator.
                                if (!emojis.emojis.isEmpty()) {
                                    composer.startReplaceGroup(1332488078);
                                    ContainerContent content = new ContainerContent();

                                    // The fence follows construction of the container content and
                                    // orders its stores before the later ones.
                                    VarHandle.storeStoreFence();
                                    Modifier modifier2 = PaddingModifiers.height(PaddingModifiers.FILL_SIZE, 220.0f);
                                    SpacedArrangement arrangement = Arrangements.create(8.0f);
                                    // The preview action is keyed on the whole verification state,
                                    // so a new EmojisShown value rebuilds it with the new emojis.
                                    boolean changed = composer.changed(verificationState);
                                    Object nextSlot = composer.nextSlot();
                                    if (changed || nextSlot == Empty.instance) {
                                        EmojiPreviewAction action = new EmojiPreviewAction((byte) 5);
                                        action.emojis = emojis;

                                        VarHandle.storeStoreFence();
                                        nextSlot = action;
                                        composer.updateValue(nextSlot);
                                    }
                                    LazyLists.container(content, modifier2, null, null, arrangement, null, null, false, null, (Function1) nextSlot, composer, 196656, 988);
                                    composer.endToggle(false);
                                } else {
                                    composer.startReplaceGroup(1333129902);
                                    List emojiNames = emojis.emojiNames;
                                    String text = Joiner.joinToString(emojiNames, "  ", null, null, null, null, 62);
                                    TextStyle caption = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).caption;
                                    TextComposable.text(text, null, 0L, 0L, null, TextColors.DEFAULT, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 130942);
                                    composer.endToggle(false);
                                }

                                // The cancel action is VerificationAction kind 1, keyed on scope
                                // and delegate like the accept action.
                                Object nextSlot2 = composer.nextSlot();
                                if ((composer.changed(scope) | composer.changed(delegate)) || nextSlot2 == Empty.instance) {
                                    VerificationAction action = new VerificationAction((byte) 1);
                                    action.scope = scope;
                                    action.delegate = delegate;

                                    VarHandle.storeStoreFence();
                                    nextSlot2 = action;
                                    composer.updateValue(nextSlot2);
                                }

                                ShapeSizeModifier modifier2 = PaddingModifiers.FILL_SIZE;
                                ControlComposables.button((ComposeAction) nextSlot2, modifier2, false, null, CallbackIds.CANCEL, composer, 24624, 12);
                                ContentPadding defaultPadding = ColorFactory.DEFAULT_PADDING;
                                long secondaryText = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).secondaryText;
                                // The confirm button's colours are derived from the scheme's
                                // secondaryText colour.
                                ColorValues colors = ColorFactory.create(0L, secondaryText, composer, 13);

                                // The confirm action is VerificationAction kind 2. It shares the
                                // action class with accept and cancel, and only the kind byte
                                // differs.
                                Object nextSlot3 = composer.nextSlot();
                                if ((composer.changed(scope) | composer.changed(delegate)) || nextSlot3 == Empty.instance) {
                                    VerificationAction action = new VerificationAction((byte) 2);
                                    action.scope = scope;
                                    action.delegate = delegate;

                                    VarHandle.storeStoreFence();
                                    nextSlot3 = action;
                                    composer.updateValue(nextSlot3);
                                }

                                ControlComposables.outlinedButton((ComposeAction) nextSlot3, modifier2, false, colors, CallbackIds.CONFIRM, composer, 24624, 4);
                                composer.endToggle(false);
                            } else if (Composables.areEqual(verificationState, WaitingState.instance)) {
                                composer.startReplaceGroup(1333936305);
                                ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                                String waiting = ResourceStrings.resolve(R.string.waiting_for_the_other_side_to, composer);
                                TextComposable.text(waiting, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                composer.endToggle(false);
                            } else if (Composables.areEqual(verificationState, VerifiedState.instance)) {
                                composer.startReplaceGroup(1334140688);
                                Modifier modifier2 = PaddingModifiers.size(Dimens.FILL, 80.0f);
                                BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CoroutineKeys.LOADING_PAINTER_KEY, false);
                                int hash1 = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                                Modifier applied1 = MotionUtils.applyModifier(composer, modifier2);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(NodeFactories.CONSTRUCTOR);
                                } else {
                                    composer.useNode();
                                }
                                CoroutineUtils.setValue(CoroutineKeys.SET_POLICY, composer, boxPolicy);
                                CoroutineUtils.setValue(CoroutineKeys.SET_LOCAL_MAP, composer, localMap1);
                                // The key hash is written through Helpers.storeKey instead of the
                                // setValue and endNode pair used for the outer node.
                                Helpers.storeKey(hash1, composer, CoroutineKeys.SET_KEY_HASH, composer);
                                CoroutineUtils.setValue(CoroutineKeys.SET_MODIFIER, composer, applied1);
                                Icons2.icon(IoUtils.verifiedIcon(), null, PaddingModifiers.size(Dimens.FILL, 72.0f), ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).surface, composer, 432, 0);
                                composer.endToggle(true);
                                // A null myUserId selects the device strings and a non-null one
                                // selects the user strings. The group ids passed with them switch
                                // the same way.
                                int doneRes = myUserId == null ? 1844160453 : 1844161923;
                                int doneStringRes = myUserId == null ? R.string.device_verified : R.string.user_verified;
                                String doneTitle = Helpers.stringResource(composer, doneRes, doneStringRes, composer, false);
                                TextStyle subtitle = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).subtitle;
                                TextComposable.text(doneTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitle, composer, 0, 0, 131070);
                                int secondaryId = myUserId == null ? 1844167160 : 1844169242;
                                int secondaryStringRes = myUserId == null ? R.string.your_encrypted_messages_will_start : R.string.messages_with_them_are_now_marked_as;
                                String secondary = Helpers.stringResource(composer, secondaryId, secondaryStringRes, composer, false);
                                TextComposable.text(secondary, null, 0L, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);

                                // The done action, VerificationCancelAction kind 1, is rebuilt
                                // when delegate or onBack changes.
                                Object nextSlot4 = composer.nextSlot();
                                if ((composer.changed(delegate) | composer.changedInstance(onBack)) || nextSlot4 == Empty.instance) {
                                    VerificationCancelAction action = new VerificationCancelAction((byte) 1);
                                    action.delegate = delegate;
                                    action.action = onBack;

                                    VarHandle.storeStoreFence();
                                    nextSlot4 = action;
                                    composer.updateValue(nextSlot4);
                                }
                                ControlComposables.button((ComposeAction) nextSlot4, null, false, null, CallbackIds.DONE, composer, 24576, 14);
                                composer.endToggle(false);
                            } else if (Composables.areEqual(verificationState, CancelledState.instance)) {
                                composer.startReplaceGroup(1335009804);
                                String cancelMsg = ResourceStrings.resolve(R.string.verification_was_cancelled, composer);
                                TextStyle title = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).title;
                                TextComposable.text(cancelMsg, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, title, composer, 0, 0, 131070);

                                Object nextSlot5 = composer.nextSlot();
                                if ((composer.changed(delegate) | composer.changedInstance(onBack)) || nextSlot5 == Empty.instance) {
                                    VerificationCancelAction action = new VerificationCancelAction((byte) 2);
                                    action.delegate = delegate;
                                    action.action = onBack;

                                    VarHandle.storeStoreFence();
                                    nextSlot5 = action;
                                    composer.updateValue(nextSlot5);
                                }
                                ControlComposables.button((ComposeAction) nextSlot5, null, false, null, CallbackIds.RETRY, composer, 24576, 14);
                                composer.endToggle(false);
                            } else if (verificationState instanceof FailedState) {
                                composer.startReplaceGroup(1335331057);
                                long secondaryText = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).secondaryText;
                                Icons2.icon(AppIcons.error(), null, PaddingModifiers.size(Dimens.FILL, 56.0f), secondaryText, composer, 432, 0);
                                String failedMsg = ((FailedState) verificationState).message;
                                TextComposable.text(failedMsg, null, 0L, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);

                                Object nextSlot6 = composer.nextSlot();
                                if ((composer.changed(delegate) | composer.changedInstance(onBack)) || nextSlot6 == Empty.instance) {
                                    VerificationCancelAction action = new VerificationCancelAction((byte) 0);
                                    action.delegate = delegate;
                                    action.action = onBack;

                                    VarHandle.storeStoreFence();
                                    nextSlot6 = action;
                                    composer.updateValue(nextSlot6);
                                }
                                ControlComposables.button((ComposeAction) nextSlot6, null, false, null, CallbackIds.RETRY_ALT, composer, 24576, 14);
                                composer.endToggle(false);
                            } else {
                                composer.startReplaceGroup(1844045819);
                                composer.endToggle(false);
                                Logger.failNoBranch();
                                return null;
                            }
                        } else {
                            // Reached only for EmojisLoading or EmojisPending; shows a spinner and
                            // the getting-emojis-ready message.
                            composer.startReplaceGroup(1331941238);
                            ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                            String getReady = ResourceStrings.resolve(R.string.getting_the_emojis_ready, composer);
                            TextComposable.text(getReady, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endToggle(false);
                        }
                    } else {
                        // Reached for VerificationNone or VerificationIdle. The spinner is
                        // followed by a message that depends on whether myUserId is null.
                        composer.startReplaceGroup(1330779296);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        int waitId = myUserId == null ? 1844047377 : 1844050004;
                        int waitStringRes = myUserId == null ? R.string.open_element_or_chatctrl_on : R.string.waiting_for_them_to_accept_the;
                        String waiting = Helpers.stringResource(composer, waitId, waitStringRes, composer, false);
                        TextComposable.text(waiting, null, 0L, 0L, null, null, 0L, FontWeights.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                        composer.endToggle(false);
                    }

                    // Closes the outer column node opened at the start of the branch.
                    composer.endToggle(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Sticker picker body: a header row with a loading spinner and a permission button,
            // then a spinner, a sticker grid or an empty hint, and finally a footer.
            case 3: {
                Function1 selectSticker = (Function1) owner;
                PermissionRequester permissionRequester = (PermissionRequester) holder;
                State loading = (SnapshotState) data;
                State packs = (SnapshotState) extra;
                SnapshotState stickersState = (SnapshotState) extraSecond;
                ColumnContentScope scope = (ColumnContentScope) a;
                Composer2 composer = (Composer2) b;
                int flags = (Integer) c;

                scope.getClass();
                // This mask keeps bits 1 and 16 and has no padding bits to fill. Flags 16 give 16
                // and pass false, while flags 17 give 17 and pass true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ShapeSizeModifier fillSize = PaddingModifiers.FILL_SIZE;
                    Modifier modifier1 = Streams.paddingFrom(fillSize, 24.0f, 0.0f, 12.0f, 0.0f, 10);
                    // Despite its name, columnPolicy is built by ColumnDefaults.measurePolicy with
                    // the end arrangement, and the node it configures holds the header, spinner
                    // and button.
                    ColumnPolicy columnPolicy = ColumnDefaults.measurePolicy(Arrangements.endArrangement, CoroutineKeys.VERTICAL_KEY, composer, 48);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier applied = MotionUtils.applyModifier(composer, modifier1);
                    ComposerHelpers.ROOT.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    CoroutineUtils.setValue(CoroutineKeys.SET_POLICY, composer, columnPolicy);
                    CoroutineUtils.setValue(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
                    CoroutineUtils.setValue(CoroutineKeys.SET_KEY_HASH, composer, hash);
                    CoroutineUtils.endNode(composer);
                    CoroutineUtils.setValue(CoroutineKeys.SET_MODIFIER, composer, applied);
                    String header = ResourceStrings.resolve(R.string.stickers, composer);
                    TextStyle body = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).body;
                    // The header text gets a WeightModifier of 1.0, and the spinner and button
                    // follow it in the same node.
                    TextComposable.text(header, new WeightModifier(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131068);
                    // Both outcomes open a replace group under different keys, and they share the
                    // single endToggle(false) below. Only the loading case emits the 20-unit
                    // spinner.
                    if ((Boolean) loading.getValue()) {
                        composer.startReplaceGroup(-432677351);
                        ProgressIndicators.circular(PaddingModifiers.size(Dimens.FILL, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    } else {
                        composer.startReplaceGroup(-528031604);
                    }
                    composer.endToggle(false);

                    // loading is read a second time here, and the negated value is passed as the
                    // button's third argument.
                    boolean notLoading = !(Boolean) loading.getValue();
                    // The permission action captures only the requester and is rebuilt when the
                    // composer reports it changed.
                    boolean changedRequester = composer.changed(permissionRequester);
                    Object nextSlot = composer.nextSlot();
                    if (changedRequester || nextSlot == Empty.instance) {
                        PermissionAction action = new PermissionAction((byte) 4);
                        action.requester = permissionRequester;

                        VarHandle.storeStoreFence();
                        nextSlot = action;
                        composer.updateValue(nextSlot);
                    }

                    Permissions.iconButton((ComposeAction) nextSlot, null, notLoading, null, null, null, AppContainer.ACTION_ICON, composer, 805306368, 506);
                    // Closes the header node, so the packs content and the footer sit outside it.
                    composer.endToggle(true);

                    // A null packs value shows a 32-padded box with a 24-unit spinner. A non-null
                    // list shows either the grid or the empty hint.
                    List concreteList = (List) packs.getValue();
                    if (concreteList == null) {
                        composer.startReplaceGroup(-1045702106);
                        Modifier modifier2 = Streams.paddingAll(fillSize, 32.0f);
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(CoroutineKeys.LOADING_PAINTER_KEY, false);
                        int hash1 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                        Modifier applied1 = MotionUtils.applyModifier(composer, modifier2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        CoroutineUtils.setValue(CoroutineKeys.SET_POLICY, composer, boxPolicy);
                        CoroutineUtils.setValue(CoroutineKeys.SET_LOCAL_MAP, composer, localMap1);
                        Helpers.storeKey(hash1, composer, CoroutineKeys.SET_KEY_HASH, composer);
                        CoroutineUtils.setValue(CoroutineKeys.SET_MODIFIER, composer, applied1);
                        ProgressIndicators.circular(PaddingModifiers.size(Dimens.FILL, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        // The first endToggle closes the nested box node and the second closes the
                        // replace group opened for the null case.
                        composer.endToggle(true);
                        composer.endToggle(false);
                    } else {
                        // The grid is shown only when at least one pack has stickers.
                        boolean hasStickers = false;
                        // An empty list skips the loop and leaves hasStickers false. Otherwise the
                        // loop stops at the first pack with stickers. For example, packs [A with
                        // none, B with three] set true on B, and [A with none] leaves false.
                        if (!concreteList.isEmpty()) {
                            Iterator iterator = concreteList.iterator();
                            while (iterator.hasNext()) {
                                if (!((StickerPack) iterator.next()).stickers.isEmpty()) {
                                    hasStickers = true;
                                    break;
                                }
                            }
                        }
                        if (hasStickers) {
                            composer.startReplaceGroup(-1045685505);
                            // The grid uses 76-unit fixed cells inside a sizeIn modifier with
                            // bounds 0 and 420, plus content padding of 16, 16 and 8.
                            FixedSize cells = new FixedSize(76.0f);
                            Modifier cardModifier = PaddingModifiers.sizeIn(Dimens.FILL, 0.0f, 420.0f, 1);
                            ContentPadding padding = Streams.contentPadding(16.0f, 16.0f, 8.0f, 2);
                            // The grid action is rebuilt when the pack list or the selection
                            // callback changes. stickersState is captured but not compared.
                            boolean changed = composer.changed(concreteList) | composer.changedInstance(selectSticker);
                            Object nextSlot2 = composer.nextSlot();
                            if (changed || nextSlot2 == Empty.instance) {
                                StickerListAction action = new StickerListAction((byte) 26);
                                action.items = concreteList;
                                action.action = selectSticker;
                                action.state = stickersState;

                                VarHandle.storeStoreFence();
                                nextSlot2 = action;
                                composer.updateValue(nextSlot2);
                            }

                            LazyLists.container(cells, cardModifier, null, padding, null, null, null, false, null, (Function1) nextSlot2, composer, 3120, 1012);
                            composer.endToggle(false);
                        } else {
                            composer.startReplaceGroup(1943205677);
                            // The empty hint shows when every pack is empty or the list itself is
                            // empty.
                            String emptyHint = ResourceStrings.resolve(R.string.stickers_empty, composer);
                            long onSurface = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).onSurface;
                            TextComposable.text(emptyHint, Streams.padding(Dimens.FILL, 24.0f, 16.0f), onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                            composer.endToggle(false);
                        }
                    }

                    // The footer renders whether packs is null, empty or filled, with padding of
                    // 24, 8, 24 and 24.
                    String footerCopy = ResourceStrings.resolve(R.string.stickers_footer, composer);
                    TextStyle footerStyle = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).footer;
                    long footerColor = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).onSurface;
                    TextComposable.text(footerCopy, Streams.paddingTrbl(Dimens.FILL, 24.0f, 8.0f, 24.0f, 24.0f), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Single icon button whose ConnectAction captures the scope, both state holders, the
            // delete use case and the callback.
            case 4: {
                CoroutineScope2 scope = (CoroutineScope2) owner;
                DeviceDeleteUseCase deleteUseCase = (DeviceDeleteUseCase) extraSecond;
                SnapshotState buddyState = (SnapshotState) data;
                SnapshotState controlState = (SnapshotState) extra;
                Callback onBuddyChange = (Callback) holder;
                ActionsScope actionsScope = (ActionsScope) a;
                Composer2 composer = (Composer2) b;
                int flags = (Integer) c;

                actionsScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The cached action is rebuilt only when scope or deleteUseCase changes or the
                    // slot is empty. The other captured values come from whichever pass built it.
                    boolean changed = composer.changed(scope) | composer.changed(deleteUseCase);
                    Object nextSlot = composer.nextSlot();
                    if (changed || nextSlot == Empty.instance) {
                        ConnectAction action = new ConnectAction((byte) 2);
                        action.scope = scope;
                        action.first = buddyState;
                        action.second = deleteUseCase;
                        action.third = controlState;
                        action.fourth = onBuddyChange;

                        VarHandle.storeStoreFence();
                        nextSlot = action;
                        composer.updateValue(nextSlot);
                    }

                    // The icon button draws ComposeLambdaHolder.BUTTON_CONTENT and runs the cached
                    // ConnectAction kind 2.
                    ResultUtils.iconButton((ComposeAction) nextSlot, null, false, null, null, ComposeLambdaHolder.BUTTON_CONTENT, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5: {
                // Room actions sheet. It uses the same three arguments, with a as a
                // ColumnContentScope.
                return composeRoomActions(a, b, c);
            }
            case 6: {
                // Pair of icon buttons. It uses the same three arguments, with a as an
                // ActionsScope.
                return composeContactMenu(a, b, c);
            }
            default: {
                // Every kind not listed above, 7 included, renders a titled lazy list over the
                // contacts.
                Function1 selectContact = (Function1) owner;
                String query = (String) data;
                List contacts = (List) extra;
                Map expanded = (Map) extraSecond;
                Function1 onGroupExpand = (Function1) holder;
                ColumnContentScope scope = (ColumnContentScope) a;
                Composer2 composer = (Composer2) b;
                int flags = (Integer) c;

                scope.getClass();
                // Same two-bit mask as kinds 3 to 6. There is no padding argument to track.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ResourceStrings.resolve(R.string.spaces, composer);
                    TextStyle body = ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).body;
                    // The title uses the spaces string with padding of 24 and 8, and is emitted
                    // before the list.
                    TextComposable.text(title, Streams.padding(Dimens.FILL, 24.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 48, 0, 131068);
                    // The list is bounded by a sizeIn modifier with 0 and 480, and its content
                    // padding is built with 24 and mask 7.
                    Modifier modifier1 = PaddingModifiers.sizeIn(Dimens.FILL, 0.0f, 480.0f, 1);
                    ContentPadding padding = Streams.contentPadding(0.0f, 0.0f, 24.0f, 7);
                    // All five captured inputs are compared. A change in the query, the list, the
                    // expanded map or either callback rebuilds the list content action.
                    boolean changed = ((composer.changedInstance(selectContact) | composer.changedInstance(query)) | composer.changed(contacts)) |
                            composer.changed(expanded) | composer.changedInstance(onGroupExpand);
                    Object nextSlot = composer.nextSlot();
                    if (changed || nextSlot == Empty.instance) {
                        // onGroupExpand goes into ref3 and the expanded map into ref4, so the
                        // field numbers do not follow the assignment order.
                        ContactMenuAction action = new ContactMenuAction((byte) 12);
                        action.items = contacts;
                        action.ref1 = selectContact;
                        action.ref2 = query;
                        action.ref4 = expanded;
                        action.ref3 = onGroupExpand;

                        VarHandle.storeStoreFence();
                        nextSlot = action;
                        composer.updateValue(nextSlot);
                    }

                    // The lazy column has no Counter, unlike kind 1, and builds its rows through
                    // the cached ContactMenuAction.
                    AppContext.lazyColumn(modifier1, null, padding, false, null, null, null, false, null, (Function1) nextSlot, composer, 390, 506);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the room actions sheet: a header row with avatar and name, a divider, then menu items
     * for read or unread, favourite, low priority and leave, and a 24-unit trailing box. Each
     * item's action is a cached RoomActionHandler or TaskDispatcher.
     */
    private final Object composeRoomActions(Object a, Object b, Object c) {
        RoomSummary summary = (RoomSummary) owner;
        // The summary's name is read before any emission, so a null owner throws
        // NullPointerException at this point.
        String roomName = summary.name;
        CoroutineScope2 scope = (CoroutineScope2) extraSecond;
        MatrixSyncManager syncManager = (MatrixSyncManager) holder;
        SnapshotState buddyState = (SnapshotState) data;
        SnapshotState controlState = (SnapshotState) extra;
        ColumnContentScope columnScope = (ColumnContentScope) a;
        Composer2 composer = (Composer2) b;
        int flags = (Integer) c;

        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The header node gets padding of Spacing.DEFAULT and 8, and uses a column policy with
            // the end arrangement.
            Modifier modifier = Streams.padding(Dimens.FILL, Spacing.DEFAULT, 8.0f);
            ColumnPolicy columnPolicy = ColumnDefaults.measurePolicy(Arrangements.endArrangement, CoroutineKeys.VERTICAL_KEY, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier applied = MotionUtils.applyModifier(composer, modifier);
            ComposerHelpers.ROOT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            CoroutineUtils.setValue(CoroutineKeys.SET_POLICY, composer, columnPolicy);
            CoroutineUtils.setValue(CoroutineKeys.SET_LOCAL_MAP, composer, localMap);
            CoroutineUtils.setValue(CoroutineKeys.SET_KEY_HASH, composer, hash);
            CoroutineUtils.endNode(composer);
            CoroutineUtils.setValue(CoroutineKeys.SET_MODIFIER, composer, applied);
            // The favourite flag, avatar and id are read once. Later labels therefore reflect the
            // summary as it was when this pass began.
            boolean isFavourite = summary.isFavourite;
            String avatarUrl = summary.avatarUrl;
            String roomId = summary.roomId;
            // A 40-unit avatar is built from the room name, avatar URL and room id.
            Intents.roomAvatar(40.0f, 3072, composer, null, roomName, avatarUrl, roomId);
            Modifier modifier1 = PaddingModifiers.paddingAll(Dimens.FILL, 12.0f);
            AppContext.box(composer, modifier1);
            TextComposable.text(roomName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((TypeScheme) composer.consume(ColorSchemeResolver.colorKey)).title, composer, 0, 24960, 110590);
            // Closes the header node. The divider spacer and the menu items are emitted after it,
            // outside the header.
            composer.endToggle(true);
            int typeIndex = ThemeColors.index;
            Streams.spacer(null, 0.0f, ThemeColors.dividerColor(composer), composer, 0, 3);
            boolean hasUnread = summary.hasUnread();

            // The first item toggles between mark read and mark unread according to hasUnread, and
            // each choice uses its own group key.
            if (hasUnread) {
                composer.startReplaceGroup(-1684677891);
                // The mark-read icon is built from path commands only when the static field is
                // still null. It is then stored in CoroutineUtils.markReadIcon, and later passes
                // reuse it.
                ImageVector icon = CoroutineUtils.markReadIcon;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MarkChatRead", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int vectorTint = ColorTokens.tint;
                    SolidBrush fill = new SolidBrush(Color.DEFAULT);
                    FilterHolder pathBuilder = new FilterHolder();
                    pathBuilder.moveTo(12.0f, 18.0f);
                    pathBuilder.lineToRelative(-6.0f, 0.0f);
                    pathBuilder.lineToRelative(-4.0f, 4.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder.horizontalLineToRelative(16.0f);
                    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder.verticalLineTo(7.0f);
                    pathBuilder.lineToRelative(-2.0f, 0.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.horizontalLineTo(4.0f);
                    pathBuilder.verticalLineTo(12.0f);
                    pathBuilder.lineToRelative(8.0f, 0.0f);
                    pathBuilder.verticalLineToRelative(18.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(23.0f, 14.34f);
                    pathBuilder.lineToRelative(-1.41f, -1.41f);
                    pathBuilder.lineToRelative(-4.24f, 4.24f);
                    pathBuilder.lineToRelative(-2.12f, -2.12f);
                    pathBuilder.lineToRelative(-1.41f, 1.41f);
                    Helpers.arcTo(pathBuilder, 17.34f, 20.0f, 23.0f, 14.34f);
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                    icon = builder.build();
                    CoroutineUtils.markReadIcon = icon;
                }
                String resolvedAction = ResourceStrings.resolve(R.string.room_mark_read, composer);

                // Read, unread, favourite and priority handlers all compare scope, syncManager and
                // summary. A new summary object therefore rebuilds each of them.
                boolean changed = composer.changed(scope) | composer.changed(syncManager) | composer.changed(summary);
                Object nextSlot1 = composer.nextSlot();
                if (changed || nextSlot1 == Empty.instance) {
                    // RoomActionHandler kind 0 backs mark read. Kinds 1 to 3 below back mark
                    // unread, favourite and priority, and all four capture the same four values.
                    RoomActionHandler action = new RoomActionHandler((byte) 0);
                    action.scope = scope;
                    action.dataState = buddyState;
                    action.syncManager = syncManager;
                    action.summary = summary;

                    VarHandle.storeStoreFence();
                    nextSlot1 = action;
                    composer.updateValue(nextSlot1);
                }

                Intents.menuItem(icon, resolvedAction, null, 0L, 0L, null, (ComposeAction) nextSlot1, composer, 0, 60);
                composer.endToggle(false);
            } else {
                composer.startReplaceGroup(-1684423970);
                // The mark-unread icon is cached in ResultUtils.markUnreadIcon on the same
                // build-once rule as the mark-read icon.
                ImageVector icon = ResultUtils.markUnreadIcon;
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MarkChatUnread", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int vectorTint = ColorTokens.tint;
                    SolidBrush fill = new SolidBrush(Color.DEFAULT);
                    FilterHolder pathBuilder = new FilterHolder();
                    pathBuilder.moveTo(22.0f, 6.98f);
                    pathBuilder.verticalLineToRelative(16.0f);
                    pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                    pathBuilder.horizontalLineTo(6.0f);
                    pathBuilder.lineToRelative(-4.0f, 4.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder.horizontalLineToRelative(10.1f);
                    pathBuilder.curveTo(14.04f, 2.32f, 14.0f, 2.66f, 14.0f, 3.0f);
                    pathBuilder.quadToRelative(0.04f, 0.68f, 0.1f, 1.0f);
                    pathBuilder.horizontalLineTo(4.0f);
                    pathBuilder.verticalLineTo(12.0f);
                    pathBuilder.horizontalLineToRelative(16.0f);
                    pathBuilder.verticalLineToRelative(7.9f);
                    pathBuilder.curveTo(20.74f, 7.75f, 21.42f, 7.42f, 22.0f, 6.98f);
                    pathBuilder.close();
                    pathBuilder.moveTo(16.0f, 3.0f);
                    pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder.quadToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                    pathBuilder.quadToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder.quadTo(16.0f, 1.34f, 16.0f, 3.0f);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                    icon = builder.build();
                    ResultUtils.markUnreadIcon = icon;
                }
                String resolvedAction = ResourceStrings.resolve(R.string.room_mark_unread, composer);

                boolean changed = composer.changed(scope) | composer.changed(syncManager) | composer.changed(summary);
                Object nextSlot1 = composer.nextSlot();
                if (changed || nextSlot1 == Empty.instance) {
                    RoomActionHandler action = new RoomActionHandler((byte) 1);
                    action.scope = scope;
                    action.dataState = buddyState;
                    action.syncManager = syncManager;
                    action.summary = summary;

                    VarHandle.storeStoreFence();
                    nextSlot1 = action;
                    composer.updateValue(nextSlot1);
                }

                Intents.menuItem(icon, resolvedAction, null, 0L, 0L, null, (ComposeAction) nextSlot1, composer, 0, 60);
                composer.endToggle(false);
            }

            ImageVector favouriteIcon;
            String favouriteTitle;
            // isFavourite selects a filled icon with the remove string, or an outline icon with
            // the add string.
            if (isFavourite) {
                favouriteIcon = IoUtils.favouriteIcon();
                favouriteTitle = ResourceStrings.resolve(R.string.room_favourite_remove, composer);
            } else {
                favouriteIcon = RunWithTimeout.favouriteOutlineIcon();
                favouriteTitle = ResourceStrings.resolve(R.string.room_favourite_add, composer);
            }

            boolean changed2 = composer.changed(scope) | composer.changed(syncManager) | composer.changed(summary);
            Object nextSlot2 = composer.nextSlot();
            if (changed2 || nextSlot2 == Empty.instance) {
                RoomActionHandler action = new RoomActionHandler((byte) 2);
                action.summary = summary;
                action.scope = scope;
                action.dataState = buddyState;
                action.syncManager = syncManager;

                VarHandle.storeStoreFence();
                nextSlot2 = action;
                composer.updateValue(nextSlot2);
            }
            Intents.menuItem(favouriteIcon, favouriteTitle, null, 0L, 0L, null, (ComposeAction) nextSlot2, composer, 0, 60);

            ImageVector priorityIcon = ResourceStrings.defaultIcon();
            // isLowPriority is read from the summary directly rather than from the values copied
            // above, and it chooses between the remove and add strings.
            int priorityTextId = summary.isLowPriority ? R.string.room_low_priority_remove : R.string.room_low_priority;
            String priorityTitle = ResourceStrings.resolve(priorityTextId, composer);

            boolean changed3 = composer.changed(scope) | composer.changed(syncManager) | composer.changed(summary);
            Object nextSlot3 = composer.nextSlot();
            if (changed3 || nextSlot3 == Empty.instance) {
                RoomActionHandler action = new RoomActionHandler((byte) 3);
                action.summary = summary;
                action.scope = scope;
                action.dataState = buddyState;
                action.syncManager = syncManager;

                VarHandle.storeStoreFence();
                nextSlot3 = action;
                composer.updateValue(nextSlot3);
            }
            Intents.menuItem(priorityIcon, priorityTitle, null, 0L, 0L, null, (ComposeAction) nextSlot3, composer, 0, 60);

            ImageVector leaveIcon = Streams.leaveIcon();
            String leaveTitle = ResourceStrings.resolve(R.string.room_leave, composer);
            // The text colour and the icon colour are both taken from the scheme's secondaryText.
            long secondaryText = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).secondaryText;
            long leaveColor = ((ColorScheme) composer.consume(ColorKeys.COLOR_SCHEME)).secondaryText;

            // The leave action, TaskDispatcher kind 7, is keyed only on summary. It captures both
            // state holders alongside it.
            boolean changed4 = composer.changed(summary);
            Object nextSlot4 = composer.nextSlot();
            if (changed4 || nextSlot4 == Empty.instance) {
                TaskDispatcher action = new TaskDispatcher((byte) 7);
                action.captured = summary;
                action.first = controlState;
                action.second = buddyState;

                VarHandle.storeStoreFence();
                nextSlot4 = action;
                composer.updateValue(nextSlot4);
            }
            Intents.menuItem(leaveIcon, leaveTitle, null, secondaryText, leaveColor, null, (ComposeAction) nextSlot4, composer, 0, 36);
            // A 24-unit box ends the sheet after the leave item.
            AppContext.box(composer, PaddingModifiers.height(Dimens.FILL, 24.0f));
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits two icon buttons: a ConnectAction kind 4 with PRIMARY_ICON, then a MediaAction kind 8
     * with SECONDARY_ICON. Both are cached in consecutive slots.
     */
    private final Object composeContactMenu(Object a, Object b, Object c) {
        CoroutineScope2 scope = (CoroutineScope2) owner;
        Context context = (Context) data;
        MatrixSyncManager syncManager = (MatrixSyncManager) extra;
        MediaRequest mediaRequest = (MediaRequest) extraSecond;
        Callback onDismiss = (Callback) holder;
        ActionsScope actionsScope = (ActionsScope) a;
        Composer2 composer = (Composer2) b;
        int flags = (Integer) c;

        actionsScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Scope, context, syncManager and mediaRequest are compared with non-short-circuit |.
            // onDismiss is captured by the first action but not compared.
            boolean changed = composer.changed(scope)
                    | composer.changed(context)
                    | composer.changed(syncManager)
                    | composer.changed(mediaRequest);
            Object nextSlot = composer.nextSlot();
            if (changed || nextSlot == Empty.instance) {
                // ConnectAction is the class used by kind 4, here with kind byte 4 and a different
                // set of captured values.
                ConnectAction action = new ConnectAction((byte) 4);
                action.scope = scope;
                action.first = context;
                action.second = syncManager;
                action.third = mediaRequest;
                action.fourth = onDismiss;

                VarHandle.storeStoreFence();
                nextSlot = action;
                composer.updateValue(nextSlot);
            }

            ResultUtils.iconButton((ComposeAction) nextSlot, null, false, null, null, AppContainer.PRIMARY_ICON, composer, 1572864, 62);
            // The second button repeats the same four comparisons against its own slot, so each
            // action is rebuilt on its own.
            boolean changed2 = composer.changed(scope)
                    | composer.changed(context)
                    | composer.changed(syncManager)
                    | composer.changed(mediaRequest);
            Object nextSlot2 = composer.nextSlot();
            if (changed2 || nextSlot2 == Empty.instance) {
                // MediaAction kind 8 captures the same four values as the first action but not
                // onDismiss.
                MediaAction action = new MediaAction((byte) 8);
                action.scope = scope;
                action.context = context;
                action.syncManager = syncManager;
                action.mediaRequest = mediaRequest;

                VarHandle.storeStoreFence();
                nextSlot2 = action;
                composer.updateValue(nextSlot2);
            }
            ResultUtils.iconButton((ComposeAction) nextSlot2, null, false, null, null, AppContainer.SECONDARY_ICON, composer, 1572864, 62);
        } else {
            // Nothing is emitted when shouldExecute declines; both cached actions stay in their
            // slots.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
