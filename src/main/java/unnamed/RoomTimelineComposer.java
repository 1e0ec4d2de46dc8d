/*
 * Builds a room's timeline screen body as a three-argument callable. It takes a modifier, a
 * composer object and a bit mask, opens a box node, and fills it from the flows and helpers
 * captured at construction. The participant list, membership and the PinnedState held by draftFlow
 * choose which overlays appear: an empty-state view, a pinned banner, a title badge, a placeholder
 * badge and a floating slot. A nested box and column at the bottom then show an invitation, a
 * status message, or the full input bar wired to about twenty remembered action lambdas. The
 * constructor sets every field once, and invoke only reads current values and caches lambdas in
 * composer slots.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.WeakHashMap;

import org.matrix.rustcomponents.sdk.Membership;

/**
 * Implements ny0 through invoke(Object, Object, Object). Every field is final, so one instance
 * always reads from the same flows and helpers, while the values inside those flows may change
 * between passes.
 */
public final class RoomTimelineComposer implements ny0 {

    /**
     * A non-null threadId suppresses the pinned banner, which is shown only when threadId is null.
     */
    public final String threadId;

    /**
     * Chooses the bottom section. INVITED shows the invitation, LEFT or BANNED show a fixed
     * message, and any other value goes through the post-permission check to the input bar. JOINED
     * is also required for the pinned banner.
     */
    public final Membership membership;
    public final String roomAlias;
    public final boolean isEncrypted;
    public final my0 scope;
    /**
     * When non-null, it is shown in its own badge, and it keeps the floating slot visible even
     * while isLoadingFlow is true.
     */
    public final String placeholder;
    public final rf0 timelineState;
    /**
     * Its value is cast to List. An empty list together with a false canSendFlow is the only case
     * that shows the empty state.
     */
    public final gy1 participantsFlow;
    public final gy1 canSendFlow;
    public final gy1 composerMode;
    public final gy1 isEnabled;
    public final ChatTheme chatTheme;
    public final Counter counter;
    public final List attachments;
    /**
     * Its value is read as a nullable PinnedState and feeds the banner (isActive, pinCount), the
     * title badge (roomTitle) and the invitation (inviter).
     */
    public final gy1 draftFlow;
    public final DispatchTable focusRequester;
    public final gy1 onSendClick;
    public final gy1 selectionState;
    public final gy1 mentionState;
    public final yx0 mediaPicker;
    public final wx0 captionState;
    /**
     * Its value is unboxed to boolean in invoke, so a null value there would throw.
     */
    public final e63 isLoadingFlow;
    public final gy1 inputText;
    public final va0 replyTarget;
    public final gy1 editTarget;
    public final RoomController membershipActions;
    public final wx0 inviteActions;
    public final TypingIndicator typingState;
    public final gy1 permissionState;
    public final LinkPreviewHelper linkPreviewState;
    public final TimelinePresenter emojiState;
    public final PermissionRequester voiceState;
    public final PermissionRequester pollState;
    public final PermissionRequester threadState;
    public final gy1 stickerState;
    public final gy1 locationState;
    public final Context appContext;
    public final VoiceRecorder clipboardState;
    public final PermissionRequester attachmentState;
    public final gy1 canPostFlow;
    public final gy1 readMarkerState;
    public final gy1 memberListFlow;
    public final gy1 permissionFlow;
    /**
     * Its Boolean value goes to the input bar, and the flow itself is captured by several actions
     * that are built only once.
     */
    public final gy1 maxLengthFlow;
    public final gy1 spellCheckFlow;
    public final MutableStringList settingsState;
    public final gy1 draftSaveState;
    public final gy1 cursorState;
    public final gy1 scrollState;
    public final ErrorReporter keyboardState;

    /**
     * Stores every argument exactly as given, with no checks; attachments keeps the same List
     * reference the caller passed.
     */
    public RoomTimelineComposer(
            String threadId, Membership membership, String roomAlias, boolean isEncrypted,
            my0 scope, String placeholder, rf0 timelineState,
            gy1 participantsFlow, gy1 canSendFlow, gy1 composerMode,
            gy1 isEnabled,
            ChatTheme chatTheme, Counter counter, List attachments, gy1 draftFlow,
            DispatchTable focusRequester, gy1 onSendClick, gy1 selectionState,
            gy1 mentionState,
            yx0 mediaPicker, wx0 captionState, e63 isLoadingFlow, gy1 inputText,
            va0 replyTarget,
            gy1 editTarget,
            RoomController membershipActions, wx0 inviteActions, TypingIndicator typingState,
            gy1 permissionState,
            LinkPreviewHelper linkPreviewState, TimelinePresenter emojiState, PermissionRequester voiceState,
            PermissionRequester pollState,
            PermissionRequester threadState, gy1 stickerState, gy1 locationState,
            Context appContext, VoiceRecorder clipboardState,
            PermissionRequester attachmentState,
            gy1 canPostFlow, gy1 readMarkerState,
            gy1 memberListFlow, gy1 permissionFlow, gy1 maxLengthFlow,
            gy1 spellCheckFlow, MutableStringList settingsState, gy1 draftSaveState,
            gy1 cursorState, gy1 scrollState,
            ErrorReporter keyboardState) {

        this.threadId = threadId;
        this.membership = membership;
        this.roomAlias = roomAlias;
        this.isEncrypted = isEncrypted;
        this.scope = scope;
        this.placeholder = placeholder;
        this.timelineState = timelineState;
        this.participantsFlow = participantsFlow;
        this.canSendFlow = canSendFlow;
        this.composerMode = composerMode;
        this.isEnabled = isEnabled;
        this.chatTheme = chatTheme;
        this.counter = counter;
        this.attachments = attachments;
        this.draftFlow = draftFlow;
        this.focusRequester = focusRequester;
        this.onSendClick = onSendClick;
        this.selectionState = selectionState;
        this.mentionState = mentionState;
        this.mediaPicker = mediaPicker;
        this.captionState = captionState;
        this.isLoadingFlow = isLoadingFlow;
        this.inputText = inputText;
        this.replyTarget = replyTarget;
        this.editTarget = editTarget;
        this.membershipActions = membershipActions;
        this.inviteActions = inviteActions;
        this.typingState = typingState;
        this.permissionState = permissionState;
        this.linkPreviewState = linkPreviewState;
        this.emojiState = emojiState;
        this.voiceState = voiceState;
        this.pollState = pollState;
        this.threadState = threadState;
        this.stickerState = stickerState;
        this.locationState = locationState;
        this.appContext = appContext;
        this.clipboardState = clipboardState;
        this.attachmentState = attachmentState;
        this.canPostFlow = canPostFlow;
        this.readMarkerState = readMarkerState;
        this.memberListFlow = memberListFlow;
        this.permissionFlow = permissionFlow;
        this.maxLengthFlow = maxLengthFlow;
        this.spellCheckFlow = spellCheckFlow;
        this.settingsState = settingsState;
        this.draftSaveState = draftSaveState;
        this.cursorState = cursorState;
        this.scrollState = scrollState;
        this.keyboardState = keyboardState;
    }

    /**
     * changedArg is unboxed to int, so a null third argument throws. Bits of that mask decide
     * whether any work happens. When R(...) returns false, the body is skipped and only U() runs.
     * The return value is always ym3.a.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        aa2 modifier = (aa2) scopeArg;
        vz composer = (vz) composerArg;
        int i = (Integer) changedArg;

        // Passed to boxScope.a for the banner, title and placeholder so they share one key. The
        // floating slot uses t2.U instead, and the bottom box uses t2.T.
        on key = t2.N;
        // Dereferencing modifier makes a null modifier throw before any node is opened.
        modifier.getClass();
        // If neither bit 2 nor bit 4 is set, one of them is added from f(modifier): 4 when it
        // returns true, otherwise 2. For example, a mask of 0 becomes 4 or 2.
        if ((i & 6) == 0) {
            i |= composer.f(modifier) ? 4 : 2;
        }

        // R receives bit 0 and whether i & 19 differs from 18. With i = 4, i & 19 is 4, so the
        // second argument is true; with i = 18 it is false. The else branch at the end runs only
        // when R returns false.
        if (composer.R(i & 1, (i & 19) != 18)) {
            gv1 modifier2 = dy.H(w23.c, modifier);
            pr1 boxPolicy = zo.c(t2.M, false);
            // Long.hashCode XORs the high and low 32 bits of T, so T = 5 gives 5. The value is
            // written into the node below through setKeyHash.
            int keyHash = Long.hashCode(composer.T);
            lc2 localMap = composer.l();
            gv1 modifier3 = ml3.Z(composer, modifier2);
            g60.g.getClass();
            // Opens the outer node: k(callable) when S is true, m0() otherwise. The uv0.K calls
            // then set policy, local map, key hash and modifier in that order. The same sequence
            // repeats for the two inner nodes, and each opening is matched by one of the three
            // p(true) calls at the end.
            composer.d0();
            boolean inserting = composer.S;
            l01 callable = le1.C0;
            if (inserting) {
                composer.k(callable);
            } else {
                composer.m0();
            }
            h50 setPolicy = t2.h0;
            uv0.K(setPolicy, composer, boxPolicy);
            h50 setLocalMap = t2.g0;
            uv0.K(setLocalMap, composer, localMap);
            Integer valueOf = keyHash;
            h50 setKeyHash = t2.i0;
            uv0.K(setKeyHash, composer, valueOf);
            uv0.H(composer);
            h50 setModifier = t2.f0;
            uv0.K(setModifier, composer, modifier3);
            // Both conditions are needed. A non-empty participant list or a true canSendFlow skips
            // the empty state. Each branch wraps its work in a0(...) and p(false), so both paths
            // open and close exactly one group.
            boolean empty = ((List) participantsFlow.getValue()).isEmpty();
            e63 canSend = canSendFlow;
            if (empty && !(Boolean) canSend.getValue()) {
                composer.a0(-1440047692);
                UrlLauncher.emptyState(null, composer, 0, 1);
                composer.p(false);
            } else {
                composer.a0(-1440000603);
                composer.p(false);
            }

            // The current ComposerMode and the enabled flag become two provided values. They are
            // passed with the content lambda to sv3.f.
            rh2[] providedValues = new rh2[2];
            providedValues[0] = Analytics.modeProvider.a((ComposerMode) composerMode.getValue());
            ph2 boolProvider = Analytics.boolProvider;
            Boolean enabledValue = (Boolean) isEnabled.getValue();
            // getClass() throws here if isEnabled holds null, before the value reaches
            // boolProvider.
            enabledValue.getClass();
            providedValues[1] = boolProvider.a(enabledValue);
            // The content lambda captures ten values through its numbered fields. Which slot each
            // value lands in is fixed by the field name, not by the order of the assignments
            // below.
            ComposerContent content = new ComposerContent();
            ChatTheme theme = chatTheme;
            content.fourthArg = theme;
            Counter counterValue = counter;
            content.fifthArg = counterValue;
            content.sixthArg = attachments;
            gy1 draft = draftFlow;
            content.secondArg = draft;
            boolean encrypted = isEncrypted;
            content.firstArg = encrypted;
            content.tenthArg = focusRequester;
            content.thirdArg = onSendClick;
            content.seventhArg = canSend;
            gy1 selection = selectionState;
            content.eighthArg = selection;
            content.ninthArg = mentionState;
            // The store-store fence orders all the field writes to content before the later store
            // that hands the reference to cb1.H. The same fence follows every lambda built in this
            // method.
            VarHandle.storeStoreFence();
            sv3.f(providedValues, cb1.H(-296849987, content, composer), composer, 48);

            String str = threadId;
            Membership currentMembership = membership;
            vt2 empty2 = m60.a;
            dv1 companion = dv1.b;
            ep boxScope = ep.a;
            PinnedState pinned;
            // The banner needs all four conditions: no threadId, a non-null PinnedState, isActive
            // true and JOINED membership. draft is read again below, so pinCount falls back to 0
            // if that second read yields null.
            if (str == null && (pinned = (PinnedState) draft.getValue()) != null && pinned.isActive
                    && currentMembership == Membership.JOINED) {
                composer.a0(-1437292815);
                PinnedState pinnedState = (PinnedState) draft.getValue();
                int secondArg;
                if (pinnedState != null) {
                    secondArg = pinnedState.pinCount;
                } else {
                    secondArg = 0;
                }
                gv1 bannerModifier = boxScope.a(companion, key);
                my0 scopeValue = scope;
                // The banner callback is rebuilt when f reports a change in scope or roomAlias, or
                // when the slot returned by O() still holds the m60.a marker. Otherwise the stored
                // lambda is reused.
                boolean zChanged = composer.f(scopeValue);
                String str2 = roomAlias;
                boolean changed = zChanged | composer.f(str2);
                Object rememberedValue2 = composer.O();
                if (changed || rememberedValue2 == empty2) {
                    ComposerLambda bannerLambda = new ComposerLambda((byte) 1);
                    rememberedValue2 = bannerLambda;
                    bannerLambda.firstArg = scopeValue;
                    bannerLambda.secondArg = str2;
                    VarHandle.storeStoreFence();
                    composer.j0(rememberedValue2);
                }
                PinnedBanner.show(str2, secondArg, encrypted, bannerModifier, (yx0) rememberedValue2, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-1437058331);
                composer.p(false);
            }

            // The title badge appears only when the PinnedState exists and has a non-null
            // roomTitle. inviteSource is set to draft on both paths, so the invitation later reads
            // this same flow.
            PinnedState titleState = (PinnedState) draft.getValue();
            String str3;
            if (titleState != null) {
                str3 = titleState.roomTitle;
            } else {
                str3 = null;
            }
            e63 inviteSource;
            if (str3 == null) {
                composer.a0(-1437000641);
                composer.p(false);
                inviteSource = draft;
            } else {
                composer.a0(-1437000640);
                gv1 padding = boxScope.a(dy.J(w23.a, 12.0F, 8.0F), key);
                ca2 titleInsets = new ca2(16.0F, 4.0F, 4.0F, 4.0F);
                ProfileLambda function2 = new ProfileLambda((byte) 1);
                function2.firstArg = mediaPicker;
                function2.secondArg = str3;
                VarHandle.storeStoreFence();
                q40 titleSlot = cb1.H(2019143842, function2, composer);
                inviteSource = draft;
                ControlComposables.Badge(padding, titleInsets, null, 0L, titleSlot, composer, 196608, 26);
                composer.p(false);
            }

            // The placeholder badge is built from captionState and appears only for a non-null
            // placeholder.
            String str4 = placeholder;
            wx0 caption = captionState;
            if (str4 != null) {
                composer.a0(-1436324592);
                gv1 placeholderModifier = dy.I(boxScope.a(companion, key), 8.0F);
                ca2 placeholderInsets = dy.f(14.0F, 4.0F, 0.0F, 10);
                CaptionLambda function3 = new CaptionLambda((byte) 6);
                function3.firstArg = caption;
                VarHandle.storeStoreFence();
                ControlComposables.Badge(placeholderModifier, placeholderInsets, null, 0L,
                        cb1.H(-1564216499, function3, composer), composer, 196992, 26);
                composer.p(false);
            } else {
                composer.a0(-1435781627);
                composer.p(false);
            }

            boolean loading = (Boolean) isLoadingFlow.getValue();
            va0 reply = replyTarget;
            gy1 edit = editTarget;
            // The floating slot is skipped only when loading is true and no placeholder is set.
            // Loading with a placeholder present still shows it.
            if (loading && str4 == null) {
                composer.a0(-1434507899);
                composer.p(false);
            } else {
                composer.a0(-1435691851);
                ClearLambda function22 = new ClearLambda((byte) 7);
                gy1 input = function22.firstArg = inputText;
                VarHandle.storeStoreFence();
                q40 slot = cb1.H(1379483865, function22, composer);
                // The fourth offset argument is the x of selection's current gj0 value plus 12, so
                // x = 40 gives 52. It is recomputed from the current value on every pass.
                gv1 offset = dy.M(boxScope.a(companion, t2.U), 0.0F, 0.0F, 20.0F,
                        ((gj0) selection.getValue()).x + 12.0F, 3);
                // The slot's content lambda captures reply, caption, placeholder, counter, edit
                // target and the input text flow.
                ComposableContentLambda function110 = new ComposableContentLambda((byte) 4);
                function110.secondArg = caption;
                function110.fifthArg = str4;
                function110.firstArg = reply;
                function110.sixthArg = counterValue;
                function110.thirdArg = edit;
                function110.fourthArg = input;
                VarHandle.storeStoreFence();
                cb1.d(slot, offset, cb1.H(-451220841, function110, composer), composer, 390);
                composer.p(false);
            }

            on key6 = t2.T;
            // The bottom box uses t2.T. Its tap callback captures timelineState and
            // selectionState. It is rebuilt only when f reports a change in timelineState or the
            // slot still holds m60.a.
            gv1 boxModifier = boxScope.a(companion, key6).d(w23.a);
            rf0 density = timelineState;
            boolean densityChanged = composer.f(density);
            Object rememberedTap = composer.O();
            if (densityChanged || rememberedTap == empty2) {
                EventLambda tapLambda = new EventLambda((byte) 1);
                rememberedTap = tapLambda;
                tapLambda.firstArg = density;
                tapLambda.secondArg = selection;
                VarHandle.storeStoreFence();
                composer.j0(rememberedTap);
            }
            gv1 measuredModifier = g6.G(boxModifier, (yx0) rememberedTap);

            WeakHashMap cacheHolder = ps3.w;

            // th.T combines the tap-aware modifier with g6.R of two fields from a01.o(composer).
            // dy.L then applies four fixed values.
            gv1 modifierPadding = dy.L(th.T(measuredModifier, g6.R(a01.o(composer).c, a01.o(composer).e)),
                    12.0F, 6.0F, 12.0F, 10.0F);
            pr1 boxPolicy2 = zo.c(key6, false);
            int keyHash2 = Long.hashCode(composer.T);
            lc2 localMap2 = composer.l();
            gv1 modifier5 = ml3.Z(composer, modifierPadding);
            composer.d0();
            if (composer.S) {
                composer.k(callable);
            } else {
                composer.m0();
            }
            uv0.K(setPolicy, composer, boxPolicy2);
            uv0.K(setLocalMap, composer, localMap2);
            Helpers.updateInt(keyHash2, composer, setKeyHash, composer);
            uv0.K(setModifier, composer, modifier5);
            // The column measure policy comes from j20.a. A third node is opened with it inside
            // the bottom box, using companion as its modifier.
            l20 columnMeasure = j20.a(hh.e(8.0F), t2.Y, composer, 6);

            int keyHash3 = Long.hashCode(composer.T);
            lc2 localMap3 = composer.l();
            gv1 composedColumn = ml3.Z(composer, companion);
            composer.d0();
            if (composer.S) {
                composer.k(callable);
            } else {
                composer.m0();
            }
            uv0.K(setPolicy, composer, columnMeasure);
            uv0.K(setLocalMap, composer, localMap3);
            Helpers.updateInt(keyHash3, composer, setKeyHash, composer);
            uv0.K(setModifier, composer, composedColumn);

            // INVITED is tested first. Any state other than LEFT and BANNED then goes to the post
            // check, and LEFT or BANNED fall through to the last branch.
            Membership invited = Membership.INVITED;
            RoomController actions = membershipActions;
            if (currentMembership == invited) {
                composer.a0(1683118653);
                // inviter is null when no PinnedState is present.
                PinnedState inviteState = (PinnedState) inviteSource.getValue();
                String inviter = inviteState != null ? inviteState.inviter : null;
                // The accept lambda is keyed on membershipActions through h. The decline lambda
                // below is keyed on both membershipActions and inviteActions, and captures both.
                boolean actionsChanged = composer.h(actions);
                Object rememberedValue = composer.O();
                if (actionsChanged || rememberedValue == empty2) {
                    InviteLambda acceptAction = new InviteLambda((byte) 1);
                    rememberedValue = acceptAction;
                    acceptAction.firstArg = actions;
                    VarHandle.storeStoreFence();
                    composer.j0(rememberedValue);
                }
                wx0 accept = (wx0) rememberedValue;
                boolean actionsChanged2 = composer.h(actions);
                wx0 invite = inviteActions;
                boolean inviteChanged = actionsChanged2 | composer.f(invite);
                Object rememberedValue2 = composer.O();
                if (inviteChanged || rememberedValue2 == empty2) {
                    InviteActionLambda declineAction = new InviteActionLambda((byte) 1);
                    rememberedValue2 = declineAction;
                    declineAction.firstArg = actions;
                    declineAction.secondArg = invite;
                    VarHandle.storeStoreFence();
                    composer.j0(rememberedValue2);
                }
                SystemNotice.invitation(inviter, theme, accept, (wx0) rememberedValue2, composer, 48);
                composer.p(false);
            } else if (currentMembership != Membership.LEFT && currentMembership != Membership.BANNED) {
                // A false allowed flag on the PostPermission value replaces the input bar with the
                // no-permission message.
                if (!((PostPermission) canPostFlow.getValue()).allowed) {
                    composer.a0(1683132741);
                    SystemNotice.message(
                            a01.I(com.raldevex.chatctrl.R.string.you_don_t_have_permission_to_post, composer),
                            theme, composer, 48);
                    composer.p(false);
                } else {
                    composer.a0(637736418);
                    gy1 permission = permissionState;
                    // These current values are read once per pass and passed straight to
                    // SystemNotice.input. The lambdas below capture the flows themselves, not
                    // these snapshots.
                    yf3 textValue = (yf3) permission.getValue();
                    gy1 readMarker = readMarkerState;
                    ComposerContext contextValue = (ComposerContext) readMarker.getValue();
                    List list = (List) memberListFlow.getValue();
                    boolean booleanValue = (Boolean) permissionFlow.getValue();
                    gy1 maxLength = maxLengthFlow;
                    boolean booleanValue2 = (Boolean) maxLength.getValue();
                    gy1 spellCheck = spellCheckFlow;
                    boolean booleanValue3 = (Boolean) spellCheck.getValue();

                    // Every action below has the same shape. It ORs together f or h results for
                    // its keys (some have none) and reads the slot with O(). It builds and stores
                    // a new lambda with j0 only when a key changed or the slot holds m60.a. These
                    // O() and j0 calls run in the same fixed sequence on every pass through this
                    // branch.
                    boolean z4 = composer.f(permission) | composer.h(actions);
                    Object rememberedValue = composer.O();
                    if (z4 || rememberedValue == empty2) {
                        SyncMessage dialogActions = new SyncMessage((byte) 20);
                        rememberedValue = dialogActions;
                        dialogActions.firstArg = actions;
                        dialogActions.secondArg = permission;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue);
                    }
                    yx0 dispatch1 = (yx0) rememberedValue;

                    boolean permissionChanged = composer.f(permission);
                    Object rememberedValue4 = composer.O();
                    if (permissionChanged || rememberedValue4 == empty2) {
                        MemberLambda permissionActions = new MemberLambda((byte) 2);
                        rememberedValue4 = permissionActions;
                        permissionActions.firstArg = readMarker;
                        permissionActions.secondArg = permission;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue4);
                    }
                    wx0 dispatch2 = (wx0) rememberedValue4;

                    boolean permissionChanged2 = composer.f(permission);
                    Object rememberedValue7 = composer.O();
                    MutableStringList settings = settingsState;
                    if (permissionChanged2 || rememberedValue7 == empty2) {
                        SyncMessage avatarActions = new SyncMessage((byte) 19);
                        rememberedValue7 = avatarActions;
                        avatarActions.firstArg = settings;
                        avatarActions.secondArg = permission;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue7);
                    }
                    yx0 dispatch4 = (yx0) rememberedValue7;

                    boolean permissionChanged3 = composer.f(permission);
                    LinkPreviewHelper linkPreview = linkPreviewState;
                    boolean linkChanged = permissionChanged3 | composer.h(linkPreview);
                    TimelinePresenter emoji = emojiState;
                    boolean sendChanged = linkChanged | composer.h(emoji) | composer.h(actions) | composer.h(reply)
                            | composer.f(counterValue);
                    Object rememberedValue10 = composer.O();
                    if (sendChanged || rememberedValue10 == empty2) {
                        ComposerActionLambda sendLambda = new ComposerActionLambda((byte) 1);
                        rememberedValue10 = sendLambda;
                        sendLambda.fifthArg = linkPreview;
                        sendLambda.sixthArg = settings;
                        sendLambda.seventhArg = emoji;
                        sendLambda.eighthArg = actions;
                        sendLambda.firstArg = reply;
                        sendLambda.secondArg = permission;
                        sendLambda.thirdArg = readMarker;
                        sendLambda.fourthArg = edit;
                        sendLambda.ninthArg = counterValue;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue10);
                    }
                    wx0 interceptAction = (wx0) rememberedValue10;

                    // This action has no change keys, so it is created on the first pass only and
                    // reused afterwards. The same holds for the other actions built from maxLength
                    // alone or with draftSaveState, cursorState or scrollState.
                    Object rememberedValue13 = composer.O();
                    if (rememberedValue13 == empty2) {
                        ActionLambda rebuildAction = new ActionLambda((byte) 29);
                        rememberedValue13 = rebuildAction;
                        rebuildAction.firstArg = maxLength;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue13);
                    }
                    wx0 rebuildAction2 = (wx0) rememberedValue13;

                    Object rememberedValue16 = composer.O();
                    if (rememberedValue16 == empty2) {
                        StateResetAction mediaPickerListener = new StateResetAction((byte) 0);
                        rememberedValue16 = mediaPickerListener;
                        mediaPickerListener.state = maxLength;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue16);
                    }
                    wx0 mediaPickerListener2 = (wx0) rememberedValue16;

                    // The voice, poll and thread actions share the HostLambda type and all capture
                    // maxLength. Each is rebuilt only when h reports a change in its own
                    // PermissionRequester.
                    PermissionRequester voice = voiceState;
                    boolean voiceChanged = composer.h(voice);
                    Object rememberedValue17 = composer.O();
                    if (voiceChanged || rememberedValue17 == empty2) {
                        HostLambda handleSend = new HostLambda((byte) 0);
                        rememberedValue17 = handleSend;
                        handleSend.firstArg = voice;
                        handleSend.secondArg = maxLength;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue17);
                    }
                    wx0 handleSend2 = (wx0) rememberedValue17;

                    PermissionRequester poll = pollState;
                    boolean pollChanged = composer.h(poll);
                    Object rememberedValue18 = composer.O();
                    if (pollChanged || rememberedValue18 == empty2) {
                        HostLambda handleTyping = new HostLambda((byte) 1);
                        rememberedValue18 = handleTyping;
                        handleTyping.firstArg = poll;
                        handleTyping.secondArg = maxLength;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue18);
                    }
                    wx0 handleTyping2 = (wx0) rememberedValue18;

                    Object rememberedValue20 = composer.O();
                    if (rememberedValue20 == empty2) {
                        MemberLambda draftSaveAction = new MemberLambda((byte) 3);
                        rememberedValue20 = draftSaveAction;
                        draftSaveAction.firstArg = maxLength;
                        draftSaveAction.secondArg = draftSaveState;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue20);
                    }
                    wx0 draftSaveAction2 = (wx0) rememberedValue20;

                    Object rememberedValue22 = composer.O();
                    if (rememberedValue22 == empty2) {
                        MemberLambda cursorAction = new MemberLambda((byte) 4);
                        rememberedValue22 = cursorAction;
                        cursorAction.firstArg = maxLength;
                        cursorAction.secondArg = cursorState;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue22);
                    }
                    wx0 cursorAction2 = (wx0) rememberedValue22;

                    PermissionRequester thread = threadState;
                    boolean threadChanged = composer.h(thread);
                    Object rememberedValue23 = composer.O();
                    if (threadChanged || rememberedValue23 == empty2) {
                        HostLambda confirmPermissions = new HostLambda((byte) 2);
                        rememberedValue23 = confirmPermissions;
                        confirmPermissions.firstArg = thread;
                        confirmPermissions.secondArg = maxLength;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue23);
                    }
                    wx0 confirmPermissions2 = (wx0) rememberedValue23;

                    Object rememberedValue24 = composer.O();
                    if (rememberedValue24 == empty2) {
                        MemberLambda scrollAction = new MemberLambda((byte) 5);
                        rememberedValue24 = scrollAction;
                        scrollAction.firstArg = maxLength;
                        scrollAction.secondArg = scrollState;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue24);
                    }
                    wx0 scrollAction2 = (wx0) rememberedValue24;

                    gy1 sticker = stickerState;
                    boolean stickerChanged = composer.f(sticker);
                    Object rememberedValue25 = composer.O();
                    if (stickerChanged || rememberedValue25 == empty2) {
                        StateResetAction stickerAction = new StateResetAction((byte) 1);
                        rememberedValue25 = stickerAction;
                        stickerAction.state = sticker;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue25);
                    }
                    wx0 stickerAction2 = (wx0) rememberedValue25;

                    gy1 location = locationState;
                    boolean locationChanged = composer.f(location);
                    Object rememberedValue26 = composer.O();
                    if (locationChanged || rememberedValue26 == empty2) {
                        StateResetAction locationAction = new StateResetAction((byte) 2);
                        rememberedValue26 = locationAction;
                        locationAction.state = location;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue26);
                    }
                    wx0 locationAction2 = (wx0) rememberedValue26;

                    // The recorder action is keyed on context, recorder, reply and attachment. It
                    // also captures spellCheckFlow and keyboardState, which are not among its
                    // keys.
                    Context context = appContext;
                    boolean contextChanged = composer.h(context);
                    VoiceRecorder recorder = clipboardState;
                    boolean recorderChanged = contextChanged | composer.h(recorder) | composer.h(reply);
                    PermissionRequester attachment = attachmentState;
                    boolean attachmentChanged = recorderChanged | composer.h(attachment);
                    Object rememberedValue27 = composer.O();
                    ErrorReporter reporter = keyboardState;
                    if (attachmentChanged || rememberedValue27 == empty2) {
                        RecorderLambda recorderAction = new RecorderLambda((byte) 5);
                        rememberedValue27 = recorderAction;
                        recorderAction.secondArg = context;
                        recorderAction.thirdArg = recorder;
                        recorderAction.fifthArg = reply;
                        recorderAction.firstArg = attachment;
                        recorderAction.fourthArg = spellCheck;
                        recorderAction.sixthArg = reporter;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue27);
                    }
                    wx0 recorderAction2 = (wx0) rememberedValue27;

                    boolean recorderChanged2 = composer.h(recorder);
                    Object rememberedValue28 = composer.O();
                    if (recorderChanged2 || rememberedValue28 == empty2) {
                        RecorderStateLambda recorderStateAction = new RecorderStateLambda((byte) 22);
                        rememberedValue28 = recorderStateAction;
                        recorderStateAction.firstArg = recorder;
                        recorderStateAction.secondArg = spellCheck;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue28);
                    }
                    wx0 recorderStateAction2 = (wx0) rememberedValue28;

                    // The message action is keyed on recorder, reply and emoji. It also captures
                    // spellCheck, keyboardState, readMarker and editTarget.
                    boolean messageChanged = composer.h(recorder) | composer.h(reply) | composer.h(emoji);
                    Object rememberedValue29 = composer.O();
                    if (messageChanged || rememberedValue29 == empty2) {
                        MessageLambda messageAction = new MessageLambda((byte) 2);
                        rememberedValue29 = messageAction;
                        messageAction.sixthArg = recorder;
                        messageAction.firstArg = reply;
                        messageAction.fifthArg = emoji;
                        messageAction.secondArg = spellCheck;
                        messageAction.seventhArg = reporter;
                        messageAction.thirdArg = readMarker;
                        messageAction.fourthArg = edit;
                        VarHandle.storeStoreFence();
                        composer.j0(rememberedValue29);
                    }
                    wx0 messageAction2 = (wx0) rememberedValue29;

                    // The arguments are positional, and many share the wx0 type, so swapping two
                    // of them would still compile. Keep their order aligned with the callee. The
                    // three booleans come from permissionFlow, maxLengthFlow and spellCheckFlow.
                    SystemNotice.input(theme, typingState, textValue, dispatch1, contextValue, dispatch2, list,
                            dispatch4, booleanValue, interceptAction, rebuildAction2, booleanValue2,
                            mediaPickerListener2, handleSend2, handleTyping2, draftSaveAction2, cursorAction2,
                            confirmPermissions2, scrollAction2, booleanValue3, stickerAction2, locationAction2,
                            recorderAction2, recorderStateAction2, messageAction2, composer, 54);
                    composer.p(false);
                }
            } else {
                composer.a0(637261498);
                int groupKey;
                int textRes;
                // BANNED and LEFT each get their own group key and string resource, which are both
                // passed to Helpers.stringRes.
                if (currentMembership == Membership.BANNED) {
                    groupKey = 1683127024;
                    textRes = com.raldevex.chatctrl.R.string.you_were_banned_from_this_room;
                } else {
                    groupKey = 1683128964;
                    textRes = com.raldevex.chatctrl.R.string.you_left_this_room;
                }
                SystemNotice.message(Helpers.stringRes(composer, groupKey, textRes, composer, false), theme, composer, 48);
                composer.p(false);
            }
            // These three calls close the column, the bottom box and the outer box opened above.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            // Reached only when R returns false. No node was opened, so none is closed.
            composer.U();
        }
        return ym3.a;
    }
}
