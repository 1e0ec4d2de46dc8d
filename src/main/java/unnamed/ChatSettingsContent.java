/*
 * Draws one of two screens through a composer, picked by the byte fixed at construction: kind 0
 * lays out a room-creation form and every other kind lays out a list of chat setting rows. Callers
 * assign the public fields before invoke runs, and each branch reads them differently: as editable
 * value holders plus an invitee list for kind 0, and as e63 values plus a ChatSettingsModel
 * otherwise. Each branch first passes o2's flag bits to composer.R, then either emits its content
 * or calls composer.U. Every control callback is kept across passes through composer.O and
 * composer.j0 and is rebuilt only when the value it captures changes. Both branches return ym3.a.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Composable content lambdas: kind 0 draws the new room form, any other kind draws the chat settings list.
 */
public final class ChatSettingsContent implements ny0 {
    /**
     * Kind 0: the topic text holder, read with getValue and written back through StateValueLambda
     * kind 20. Other kinds: the read-receipts value.
     */
    public gy1 second;
    /**
     * Kind 0: the public-room flag, which also decides whether the alias field or the encryption
     * row is drawn. Other kinds: the selected double-tap emoji.
     */
    public gy1 third;
    /**
     * Kind 0: the alias text holder, read only while the public flag is true. Other kinds: the
     * room-events value.
     */
    public gy1 fourth;
    /**
     * Kind 0: the encryption flag, read only while the public flag is false. Other kinds: the
     * enter-sends value.
     */
    public gy1 fifth;
    /**
     * Kind 0: captured by StateActionLambda kind 14 for the invite button. Other kinds: the
     * link-previews value, which also decides whether the last row is drawn.
     */
    public gy1 sixth;
    /**
     * Cast to p43 for kind 0, where it is the invitee list, and to ChatSettingsModel otherwise. An
     * object of the other type fails with ClassCastException at the start of the branch.
     */
    public Object subject;
    /**
     * Cast to ir1 for kind 0 and passed to the alias field's slot lambda. Otherwise it is cast to
     * gy1 and read as the encrypted-room link-preview value.
     */
    public Object seventh;
    /**
     * Kind 0: the room-name text holder. Other kinds: the chat-avatars value. The default branch
     * assigns the gy1 fields directly to e63 locals, so gy1 must be assignable to e63.
     */
    public gy1 first;
    /**
     * Only 0 is handled separately; every other value takes the settings branch.
     */
    public final byte _protoId;

    /**
     * Stores only the kind. All other fields stay null until assigned, so any holder the chosen
     * branch reads must be set before invoke emits content, or its getValue call throws
     * NullPointerException.
     */
    public ChatSettingsContent(byte _protoId) {
        this._protoId = _protoId;
    }

    /**
     * o is the layout input (aa2 padding for kind 0, m20 otherwise), o1 is the vz0 composer and o2
     * is a boxed Integer of flag bits. Every path returns ym3.a, so callers get nothing back but
     * the emitted content.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte kind = this._protoId;
        Unit unit = ym3.a;
        // Each remember block compares composer.O() against this object by identity. A match means
        // a new callback is built and stored with j0; any other value is reused as it stands.
        vt2 empty = m60.a;
        switch (kind) {
            case 0:
                {
                    int notChanged = 2;
                    p43 invitees = (p43) subject;
                    gy1 roomName = this.first;
                    gy1 roomTopic = second;
                    gy1 isPublic = third;
                    gy1 roomAlias = fourth;
                    ir1 aliasSource = (ir1) seventh;
                    gy1 encryptionEnabled = fifth;
                    gy1 inviteAction = sixth;
                    aa2 padding = (aa2) o;
                    vz0 composer = (vz0) o1;
                    // When both bits of mask 6 are clear, the padding is checked with composer.f
                    // and either 4 or 2 is merged in. Example: changed = 0 and f returning true
                    // gives 4, and false gives 2. A value with either bit already set is used
                    // unchanged.
                    int changed = (Integer) o2;
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : notChanged;
                    }
                    // R gets bit 0 and whether the bits under 0x13 differ from exactly 18.
                    // Example: changed = 2 gives 2 & 0x13 = 2, not 18, so the second argument is
                    // true; changed = 18 gives false. When R returns false, control skips to
                    // composer.U near the end of the case.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // The outer column modifier starts from w23.c with the padding applied,
                        // then passes through dy.C, bb1.J with bb1.z(composer) and finally dy.I
                        // with 16.0F.
                        gv1 columnModifier = dy.I(bb1.J(dy.C(dy.H(w23.c, padding)), bb1.z(composer)), 16.0F);
                        eh columnSpacing = hh.e(12.0F);
                        mn startAlignment = t2.Y;
                        // The column measure policy is built from 12.0F spacing (hh.e) and
                        // alignment t2.Y. The same alignment is reused for both label columns.
                        l20 columnPolicy = j20.a(columnSpacing, startAlignment, composer, 6);
                        // The key hash is taken from composer.T at this point. Each later node
                        // reads T again just before its own d0 call.
                        int columnKeyHash = Long.hashCode(composer.T);
                        lc2 columnLocals = composer.l();
                        gv1 columnMaterialized = ml3.Z(composer, columnModifier);
                        // d0 starts a node. When composer.S is true a node is created from
                        // nodeFactory; otherwise m0 is called. Every row and label column below
                        // repeats this d0, k or m0 sequence and is later closed by a p(true).
                        composer.d0();
                        boolean inserting = composer.S;
                        l01 nodeFactory = le1.C0;
                        if (inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The measure policy, locals, boxed key hash and materialized modifier are
                        // written into the node through four K calls, with uv0.H between the key
                        // hash and the modifier. Later nodes reuse these same setter handles.
                        h50 setMeasurePolicy = t2.h0;
                        uv0.K(setMeasurePolicy, composer, columnPolicy);
                        h50 setLocals = t2.g0;
                        uv0.K(setLocals, composer, columnLocals);
                        Integer columnKeyHashBoxed = columnKeyHash;
                        h50 setKeyHash = t2.i0;
                        uv0.K(setKeyHash, composer, columnKeyHashBoxed);
                        uv0.H(composer);
                        h50 setModifier = t2.f0;
                        uv0.K(setModifier, composer, columnMaterialized);
                        // The name is read from its holder on every pass. Its callback,
                        // StateValueLambda kind 19 holding roomName, is built only when composer.O
                        // yields the sentinel.
                        String nameValue = (String) roomName.getValue();
                        vr0 fieldModifier = w23.a;
                        Object nameCallback = composer.O();
                        if (nameCallback == empty) {
                            StateValueLambda setter = new StateValueLambda((byte) 19);
                            nameCallback = setter;
                            setter.state = roomName;
                            // The store-store fence orders the write of setter.state before the j0
                            // store that publishes the lambda, so the stored callback is never
                            // seen with its field unset. Every remember block below repeats this
                            // step.
                            VarHandle.storeStoreFence();
                            composer.j0(nameCallback);
                        }
                        // The name and topic fields share fieldModifier w23.a. They differ in the
                        // label holder (cb1.t or cb1.u), the boolean after the third null and the
                        // trailing int masks.
                        wb0.q(nameValue, (yx0) nameCallback, fieldModifier, false, null, cb1.t, null, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, composer, 1573296, 12582912, 1966008);
                        String topicValue = (String) roomTopic.getValue();
                        Object topicCallback = composer.O();
                        if (topicCallback == empty) {
                            StateValueLambda setter = new StateValueLambda((byte) 20);
                            topicCallback = setter;
                            setter.state = roomTopic;
                            VarHandle.storeStoreFence();
                            composer.j0(topicCallback);
                        }
                        wb0.q(topicValue, (yx0) topicCallback, fieldModifier, false, null, cb1.u, null, null, null, null, null, null, false, null,
                                null, null, false, 0, 0, null, composer, 1573296, 0, 2097080);
                        // This row uses vertical alignment t2.W and arrangement hh.a. It holds the
                        // public title and hint column followed by the switch.
                        nn centerVertically = t2.W;
                        bh rowArrangement = hh.a;
                        nr2 rowPolicy = mr2.a(rowArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        lc2 rowLocals = composer.l();
                        dv1 modifierCompanion = dv1.b;
                        // The row modifier starts from the bare dv1.b. av.t receives the same
                        // key-hash setter that the column passed to K.
                        gv1 rowMaterialized = ml3.Z(composer, modifierCompanion);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uv0.K(setMeasurePolicy, composer, rowPolicy);
                        uv0.K(setLocals, composer, rowLocals);
                        av.t(rowKeyHash, composer, setKeyHash, composer);
                        uv0.K(setModifier, composer, rowMaterialized);
                        // The label column takes or2.a(dv1.b) as its modifier and hh.c as spacing.
                        // The encryption label column reuses both.
                        gv1 labelModifier = or2.a(modifierCompanion);
                        ch labelSpacing = hh.c;
                        l20 labelPolicy = j20.a(labelSpacing, startAlignment, composer, 0);
                        int labelKeyHash = Long.hashCode(composer.T);
                        lc2 labelLocals = composer.l();
                        gv1 labelMaterialized = ml3.Z(composer, labelModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        uv0.K(setMeasurePolicy, composer, labelPolicy);
                        uv0.K(setLocals, composer, labelLocals);
                        av.t(labelKeyHash, composer, setKeyHash, composer);
                        uv0.K(setModifier, composer, labelMaterialized);
                        // The title uses typography style j. The hint below uses style l and
                        // colour s from the a20 read through c20.a.
                        String publicTitle = a01.I(com.raldevex.chatctrl.R.string.public_room, composer);
                        w63 typographyLocal = wl3.a;
                        kg3.b(publicTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ul3) composer.j(typographyLocal)).j, composer, 0, 0,
                                131070);
                        String publicHint = a01.I(com.raldevex.chatctrl.R.string.anyone_can_find_and_join_public, composer);
                        fh3 hintStyle = ((ul3) composer.j(typographyLocal)).l;
                        w63 colorsLocal = c20.a;
                        kg3.b(publicHint, null, ((a20) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                                131066);
                        // Closes the label column. The p(true) after the switch closes the
                        // surrounding row.
                        composer.p(true);
                        // The switch shows the current flag. StateValueLambda kind 21 writes into
                        // isPublic, and wb0.p gets null, false, 48 and 12 for its other arguments.
                        boolean publicChecked = (Boolean) isPublic.getValue();
                        Object publicCallback = composer.O();
                        if (publicCallback == empty) {
                            StateValueLambda setter = new StateValueLambda((byte) 21);
                            publicCallback = setter;
                            setter.state = isPublic;
                            VarHandle.storeStoreFence();
                            composer.j0(publicCallback);
                        }
                        wb0.p(publicChecked, (yx0) publicCallback, null, false, composer, 48, 12);
                        composer.p(true);
                        // isPublic is read again after the switch. Exactly one group follows: key
                        // -52786306 for the alias field or key -52396822 for the encryption row,
                        // and each is closed by its own p(false).
                        if ((Boolean) isPublic.getValue()) {
                            composer.a0(-52786306);
                            // The alias callback is StateValueLambda kind 22 on roomAlias,
                            // remembered the same way as the name callback.
                            String aliasValue = (String) roomAlias.getValue();
                            Object aliasCallback = composer.O();
                            if (aliasCallback == empty) {
                                StateValueLambda setter = new StateValueLambda((byte) 22);
                                aliasCallback = setter;
                                setter.state = roomAlias;
                                VarHandle.storeStoreFence();
                                composer.j0(aliasCallback);
                            }
                            yx0 onAliasChange = (yx0) aliasCallback;
                            q40 aliasLabel = cb1.v;
                            q40 aliasPlaceholder = cb1.w;
                            // aliasSlot is created on every pass rather than remembered. It
                            // carries aliasSource and is wrapped by cb1.H under key -459220592
                            // before being passed as the slot after the placeholder cb1.w.
                            ContentLambda aliasSlot = new ContentLambda((byte) 3);
                            aliasSlot.source = aliasSource;
                            VarHandle.storeStoreFence();
                            wb0.q(aliasValue, onAliasChange, fieldModifier, false, null, aliasLabel, null, null, null, aliasPlaceholder, cb1.H(-459220592, aliasSlot, composer), null,
                                    false, null, null, null, true, 0, 0, null, composer, 1573296, 12582966, 1962936);
                            composer.p(false);
                        } else {
                            composer.a0(-52396822);
                            // The encryption row repeats the row and label-column node sequence of
                            // the public row, including both p(true) closes. The branch's p(false)
                            // follows them.
                            nr2 encryptionRowPolicy = mr2.a(rowArrangement, centerVertically, composer, 48);
                            int encryptionRowKeyHash = Long.hashCode(composer.T);
                            lc2 encryptionRowLocals = composer.l();
                            gv1 encryptionRowMaterialized = ml3.Z(composer, modifierCompanion);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            uv0.K(setMeasurePolicy, composer, encryptionRowPolicy);
                            uv0.K(setLocals, composer, encryptionRowLocals);
                            av.t(encryptionRowKeyHash, composer, setKeyHash, composer);
                            uv0.K(setModifier, composer, encryptionRowMaterialized);
                            gv1 encryptionLabelModifier = or2.a(modifierCompanion);
                            l20 encryptionLabelPolicy = j20.a(labelSpacing, startAlignment, composer, 0);
                            int encryptionLabelKeyHash = Long.hashCode(composer.T);
                            lc2 encryptionLabelLocals = composer.l();
                            gv1 encryptionLabelMaterialized = ml3.Z(composer, encryptionLabelModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            uv0.K(setMeasurePolicy, composer, encryptionLabelPolicy);
                            uv0.K(setLocals, composer, encryptionLabelLocals);
                            av.t(encryptionLabelKeyHash, composer, setKeyHash, composer);
                            uv0.K(setModifier, composer, encryptionLabelMaterialized);
                            // The title and the grey hint use the same styles and colour as the
                            // public row's labels.
                            kg3.b(a01.I(com.raldevex.chatctrl.R.string.end_to_end_encryption, composer), null, 0L, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, ((ul3) composer.j(typographyLocal)).j, composer, 0, 0, 131070);
                            String encryptionHint = a01.I(com.raldevex.chatctrl.R.string.recommended_can_t_be_turned_off, composer);
                            fh3 encryptionHintStyle = ((ul3) composer.j(typographyLocal)).l;
                            kg3.b(encryptionHint, null, ((a20) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, encryptionHintStyle, composer, 0,
                                    0, 131066);
                            composer.p(true);
                            // The switch is bound to encryptionEnabled through StateValueLambda
                            // kind 23, with the same wb0.p arguments as the public switch.
                            boolean encryptionChecked = (Boolean) encryptionEnabled.getValue();
                            Object encryptionCallback = composer.O();
                            if (encryptionCallback == empty) {
                                StateValueLambda setter = new StateValueLambda((byte) 23);
                                encryptionCallback = setter;
                                setter.state = encryptionEnabled;
                                VarHandle.storeStoreFence();
                                composer.j0(encryptionCallback);
                            }
                            wb0.p(encryptionChecked, (yx0) encryptionCallback, null, false, composer, 48, 12);
                            composer.p(true);
                            composer.p(false);
                        }
                        // The heading uses the invite_people string and dy.I(dv1.b, 0.0F) as its
                        // modifier. It is drawn whichever branch ran above.
                        r30.f(a01.I(com.raldevex.chatctrl.R.string.invite_people, composer), dy.I(modifierCompanion, 0.0F), composer, 48, 0);
                        // All invitee entries are emitted inside group 136878861, which the
                        // p(false) after the loop closes. An empty list still opens and closes the
                        // group.
                        composer.a0(136878861);
                        ListIterator iterator = invitees.listIterator();
                        while (iterator.hasNext()) {
                            String invitee = (String) iterator.next();
                            // The entry's callback is rebuilt when composer.f reports a change for
                            // this invitee string or the slot holds the sentinel. It is a
                            // ListItemLambda kind 12 that captures both the whole list and this
                            // entry.
                            boolean inviteeChanged = composer.f(invitee);
                            Object inviteeCallback = composer.O();
                            if (inviteeChanged || inviteeCallback == empty) {
                                ListItemLambda itemAction = new ListItemLambda((byte) 12);
                                inviteeCallback = itemAction;
                                itemAction.list = invitees;
                                itemAction.item = invitee;
                                VarHandle.storeStoreFence();
                                composer.j0(inviteeCallback);
                            }
                            wx0 onInviteeClick = (wx0) inviteeCallback;
                            // The label lambda is created fresh on every pass and wrapped by cb1.H
                            // under key 934779261. q00.c then draws the entry with cb1.x and the
                            // remembered click callback.
                            TextContentLambda inviteeLabel = new TextContentLambda((byte) 12);
                            inviteeLabel.text = invitee;
                            VarHandle.storeStoreFence();
                            q00.c(onInviteeClick, cb1.H(934779261, inviteeLabel, composer), null, false, cb1.x, null, null, null, null, composer,
                                    12583302);
                        }
                        composer.p(false);
                        // The invite button's StateActionLambda kind 14 captures inviteAction
                        // once, when the slot holds the sentinel. th.n draws the button with cb1.y
                        // as its content.
                        Object inviteCallback = composer.O();
                        if (inviteCallback == empty) {
                            StateActionLambda inviteClick = new StateActionLambda((byte) 14);
                            inviteCallback = inviteClick;
                            inviteClick.state = inviteAction;
                            VarHandle.storeStoreFence();
                            composer.j0(inviteCallback);
                        }
                        th.n((wx0) inviteCallback, null, false, null, null, null, cb1.y, composer, 805306374, 510);
                        // Closes the outer column opened before the name field.
                        composer.p(true);
                        return unit;
                    }
                    // Reached only when R returned false. U is called instead of emitting
                    // anything, and the same unit value is returned.
                    composer.U();
                    return unit;
                }
            default:
                {
                    ChatSettingsModel settings = (ChatSettingsModel) subject;
                    // Each value below is read once per pass with getValue and cast to Boolean,
                    // except the double-tap value, which is cast to String.
                    e63 chatAvatars = this.first;
                    e63 readReceipts = second;
                    e63 doubleTapEmoji = third;
                    e63 roomEvents = fourth;
                    e63 enterSends = fifth;
                    e63 linkPreviews = sixth;
                    // seventh is cast to gy1 before being stored as e63, because its declared type
                    // is Object.
                    e63 linkPreviewsE2ee = (gy1) seventh;
                    m20 scope = (m20) o;
                    vz0 composer = (vz0) o1;
                    int changed = (Integer) o2;
                    // This is the same check as kind 0, but with mask 0x11 compared against 16,
                    // and no bits are merged in from o first. Example: changed = 16 passes false
                    // as the second argument; changed = 17 gives 17 & 0x11 = 17, so it passes
                    // true.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String avatarsTitle = a01.I(com.raldevex.chatctrl.R.string.chat_avatars, composer);
                        String avatarsSubtitle = a01.I(com.raldevex.chatctrl.R.string.chat_avatars_subtitle, composer);
                        boolean avatarsChecked = (Boolean) chatAvatars.getValue();
                        // The icon is cached in the static field ml3.v. It is built from path data
                        // only while that field is null, then stored, so later passes skip the
                        // build.
                        s61 avatarsIcon = ml3.v;
                        if (avatarsIcon == null) {
                            // The builder takes the name string, four 24.0F values and the
                            // remaining defaults shown.
                            r61 builder = new r61("Outlined.AccountCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ho3.a;
                            long fillColor = v10.b;
                            // Two fills share colour v10.b. Each is added to the builder by r61.b
                            // together with its path's a field: first the outer path, then the
                            // head path.
                            w43 outerFill = new w43(fillColor);
                            eb2 outerPath = av.d(12.0F, 2.0F);
                            outerPath.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            outerPath.m(4.48F, 10.0F, 10.0F, 10.0F);
                            outerPath.m(10.0F, -4.48F, 10.0F, -10.0F);
                            outerPath.l(17.52F, 2.0F, 12.0F, 2.0F);
                            outerPath.a();
                            outerPath.j(7.35F, 18.5F);
                            outerPath.c(8.66F, 17.56F, 10.26F, 17.0F, 12.0F, 17.0F);
                            outerPath.m(3.34F, 0.56F, 4.65F, 1.5F);
                            outerPath.c(15.34F, 19.44F, 13.74F, 20.0F, 12.0F, 20.0F);
                            outerPath.l(8.66F, 19.44F, 7.35F, 18.5F);
                            av.x(outerPath, 18.14F, 17.12F, 18.14F, 17.12F);
                            outerPath.c(16.45F, 15.8F, 14.32F, 15.0F, 12.0F, 15.0F);
                            outerPath.m(-4.45F, 0.8F, -6.14F, 2.12F);
                            outerPath.i(0.0F, 0.0F);
                            outerPath.c(4.7F, 15.73F, 4.0F, 13.95F, 4.0F, 12.0F);
                            outerPath.d(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                            outerPath.m(8.0F, 3.58F, 8.0F, 8.0F);
                            outerPath.c(20.0F, 13.95F, 19.3F, 15.73F, 18.14F, 17.12F);
                            outerPath.a();
                            r61.b(builder, outerPath.a, outerFill);
                            w43 headFill = new w43(fillColor);
                            eb2 headPath = av.d(12.0F, 6.0F);
                            headPath.d(-1.93F, 0.0F, -3.5F, 1.57F, -3.5F, 3.5F);
                            headPath.l(10.07F, 13.0F, 12.0F, 13.0F);
                            headPath.m(3.5F, -1.57F, 3.5F, -3.5F);
                            headPath.l(13.93F, 6.0F, 12.0F, 6.0F);
                            headPath.a();
                            headPath.j(12.0F, 11.0F);
                            headPath.d(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            headPath.l(11.17F, 8.0F, 12.0F, 8.0F);
                            headPath.m(1.5F, 0.67F, 1.5F, 1.5F);
                            headPath.l(12.83F, 11.0F, 12.0F, 11.0F);
                            headPath.a();
                            r61.b(builder, headPath.a, headFill);
                            // d() finishes the builder. Its result is written to ml3.v before use,
                            // so the null check fails on the next call.
                            avatarsIcon = builder.d();
                            ml3.v = avatarsIcon;
                        }
                        // A true result from composer.h(settings), or a sentinel slot, rebuilds
                        // SettingsLambda kind 0 around the current model, so a new settings object
                        // gets a new callback.
                        boolean avatarsSettingsChanged = composer.h(settings);
                        Object avatarsCallback = composer.O();
                        if (avatarsSettingsChanged || avatarsCallback == empty) {
                            SettingsLambda toggle = new SettingsLambda((byte) 0);
                            avatarsCallback = toggle;
                            toggle.settings = settings;
                            VarHandle.storeStoreFence();
                            composer.j0(avatarsCallback);
                        }
                        // ml3.r draws one row from title, subtitle, checked state, icon and
                        // callback. The false and the trailing 0 and 16 are the same for every
                        // toggle row here.
                        ml3.r(avatarsTitle, avatarsSubtitle, avatarsChecked, avatarsIcon, false, (yx0) avatarsCallback, composer, 0, 16);
                        String receiptsTitle = a01.I(com.raldevex.chatctrl.R.string.read_receipts, composer);
                        String receiptsSubtitle = a01.I(com.raldevex.chatctrl.R.string.read_receipts_subtitle, composer);
                        boolean receiptsChecked = (Boolean) readReceipts.getValue();
                        // Unlike the avatar icon, this one comes from dy.w() rather than being
                        // built inline.
                        s61 receiptsIcon = dy.w();
                        boolean receiptsSettingsChanged = composer.h(settings);
                        Object receiptsCallback = composer.O();
                        if (receiptsSettingsChanged || receiptsCallback == empty) {
                            // SettingsLambda kinds 0 to 6 match the rows in drawing order:
                            // avatars, receipts, double tap, events, enter sends, previews and
                            // encrypted previews.
                            SettingsLambda toggle = new SettingsLambda((byte) 1);
                            receiptsCallback = toggle;
                            toggle.settings = settings;
                            VarHandle.storeStoreFence();
                            composer.j0(receiptsCallback);
                        }
                        ml3.r(receiptsTitle, receiptsSubtitle, receiptsChecked, receiptsIcon, false, (yx0) receiptsCallback, composer, 0, 16);
                        String doubleTapTitle = a01.I(com.raldevex.chatctrl.R.string.double_tap, composer);
                        // The emoji options are built inside group -720953828, which the p(false)
                        // after the loop closes. They are recreated on every pass instead of being
                        // remembered.
                        composer.a0(-720953828);
                        Iterable emojis = gj2.J(new String[]{"\u2764\ufe0f", "\ud83d\udc4d", "\ud83d\ude02",
                                "\ud83d\udd25", "\ud83c\udf89", "\ud83d\udc40"});
                        // The initial capacity comes from p10.b0(emojis, 10).
                        ArrayList emojiOptions = new ArrayList<>(p10.b0(emojis, 10));
                        Iterator iterator = emojis.iterator();
                        while (iterator.hasNext()) {
                            // Each option pairs the emoji with a label formatted from
                            // double_tap_with, with that emoji as the only argument. Six inputs
                            // give six ia2 entries in the same order.
                            Object[] formatArgs = new Object[1];
                            String emoji = (String) iterator.next();
                            formatArgs[0] = emoji;
                            String optionLabel = a01.J(com.raldevex.chatctrl.R.string.double_tap_with, formatArgs, composer);
                            emojiOptions.add(new Pair(emoji, optionLabel));
                        }
                        composer.p(false);
                        String offLabel = a01.I(com.raldevex.chatctrl.R.string.double_tap_off, composer);
                        // The "off" choice is stored as an empty emoji
                        ArrayList doubleTapOptions = o10.C0(emojiOptions, new Pair("", offLabel));
                        // The current selection is read as a String and handed to ml3.o along with
                        // the option list.
                        String selectedEmoji = (String) doubleTapEmoji.getValue();
                        s61 doubleTapIcon = tv0.O;
                        // Uses the same lazy static cache as the avatar icon, here held in tv0.O.
                        if (doubleTapIcon == null) {
                            r61 builder = new r61("Outlined.TouchApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ho3.a;
                            w43 fill = new w43(v10.b);
                            eb2 path = new eb2();
                            path.j(18.19F, 12.44F);
                            path.i(-3.24F, -1.62F);
                            path.d(1.29F, -1.0F, 2.12F, -2.56F, 2.12F, -4.32F);
                            path.d(0.0F, -3.03F, -2.47F, -5.5F, -5.5F, -5.5F);
                            path.m(-5.5F, 2.47F, -5.5F, 5.5F);
                            path.d(0.0F, 2.13F, 1.22F, 3.98F, 3.0F, 4.89F);
                            path.q(3.26F);
                            path.d(-2.15F, -0.46F, -2.02F, -0.44F, -2.26F, -0.44F);
                            path.d(-0.53F, 0.0F, -1.03F, 0.21F, -1.41F, 0.59F);
                            path.h(4.0F, 16.22F);
                            path.i(5.09F, 5.09F);
                            path.c(9.52F, 21.75F, 10.12F, 22.0F, 10.74F, 22.0F);
                            path.g(6.3F);
                            path.d(0.98F, 0.0F, 1.81F, -0.7F, 1.97F, -1.67F);
                            path.i(0.8F, -4.71F);
                            path.c(20.03F, 14.32F, 19.38F, 13.04F, 18.19F, 12.44F);
                            av.x(path, 17.84F, 15.29F, 17.04F, 20.0F);
                            path.g(-6.3F);
                            path.d(-0.09F, 0.0F, -0.17F, -0.04F, -0.24F, -0.1F);
                            path.i(-3.68F, -3.68F);
                            path.i(4.25F, 0.89F);
                            path.p(6.5F);
                            path.d(0.0F, -0.28F, 0.22F, -0.5F, 0.5F, -0.5F);
                            path.d(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                            path.q(6.0F);
                            path.g(1.76F);
                            path.i(3.46F, 1.73F);
                            path.c(17.69F, 14.43F, 17.91F, 14.86F, 17.84F, 15.29F);
                            path.a();
                            path.j(8.07F, 6.5F);
                            path.d(0.0F, -1.93F, 1.57F, -3.5F, 3.5F, -3.5F);
                            path.m(3.5F, 1.57F, 3.5F, 3.5F);
                            path.d(0.0F, 0.95F, -0.38F, 1.81F, -1.0F, 2.44F);
                            path.p(6.5F);
                            path.d(0.0F, -1.38F, -1.12F, -2.5F, -2.5F, -2.5F);
                            path.d(-1.38F, 0.0F, -2.5F, 1.12F, -2.5F, 2.5F);
                            path.q(2.44F);
                            path.c(8.45F, 8.31F, 8.07F, 7.45F, 8.07F, 6.5F);
                            path.a();
                            r61.b(builder, path.a, fill);
                            doubleTapIcon = builder.d();
                            tv0.O = doubleTapIcon;
                        }
                        // ml3.o gets the option list, the current selection and SettingsLambda
                        // kind 2, in place of the checked flag and subtitle the toggle rows use.
                        // Its callback is rebuilt on the same settings check.
                        boolean doubleTapSettingsChanged = composer.h(settings);
                        Object doubleTapCallback = composer.O();
                        if (doubleTapSettingsChanged || doubleTapCallback == empty) {
                            SettingsLambda select = new SettingsLambda((byte) 2);
                            doubleTapCallback = select;
                            select.settings = settings;
                            VarHandle.storeStoreFence();
                            composer.j0(doubleTapCallback);
                        }
                        ml3.o(doubleTapTitle, doubleTapOptions, selectedEmoji, doubleTapIcon, (yx0) doubleTapCallback, composer, 0);
                        String eventsTitle = a01.I(com.raldevex.chatctrl.R.string.room_events, composer);
                        String eventsSubtitle = a01.I(com.raldevex.chatctrl.R.string.room_events_subtitle, composer);
                        boolean eventsChecked = (Boolean) roomEvents.getValue();
                        // The events icon comes from ax0.D().
                        s61 eventsIcon = ax0.D();
                        boolean eventsSettingsChanged = composer.h(settings);
                        Object eventsCallback = composer.O();
                        if (eventsSettingsChanged || eventsCallback == empty) {
                            SettingsLambda toggle = new SettingsLambda((byte) 3);
                            eventsCallback = toggle;
                            toggle.settings = settings;
                            VarHandle.storeStoreFence();
                            composer.j0(eventsCallback);
                        }
                        ml3.r(eventsTitle, eventsSubtitle, eventsChecked, eventsIcon, false, (yx0) eventsCallback, composer, 0, 16);
                        String enterSendsTitle = a01.I(com.raldevex.chatctrl.R.string.enter_sends, composer);
                        String enterSendsSubtitle = a01.I(com.raldevex.chatctrl.R.string.enter_sends_subtitle, composer);
                        boolean enterSendsChecked = (Boolean) enterSends.getValue();
                        s61 enterSendsIcon = zv0.c;
                        // Uses the same lazy cache as the other inline icons, here held in zv0.c.
                        if (enterSendsIcon == null) {
                            r61 builder = new r61("Outlined.KeyboardReturn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ho3.a;
                            w43 fill = new w43(v10.b);
                            eb2 path = new eb2();
                            path.j(19.0F, 7.0F);
                            path.q(4.0F);
                            path.f(5.83F);
                            path.i(3.58F, -3.59F);
                            path.h(8.0F, 6.0F);
                            path.i(-6.0F, 6.0F);
                            path.i(6.0F, 6.0F);
                            path.i(1.41F, -1.41F);
                            path.h(5.83F, 13.0F);
                            path.f(21.0F);
                            path.p(7.0F);
                            path.g(-2.0F);
                            path.a();
                            r61.b(builder, path.a, fill);
                            enterSendsIcon = builder.d();
                            zv0.c = enterSendsIcon;
                        }
                        // SettingsLambda kind 4 is rebuilt on the same settings check as the rows
                        // above.
                        boolean enterSendsSettingsChanged = composer.h(settings);
                        Object enterSendsCallback = composer.O();
                        if (enterSendsSettingsChanged || enterSendsCallback == empty) {
                            SettingsLambda toggle = new SettingsLambda((byte) 4);
                            enterSendsCallback = toggle;
                            toggle.settings = settings;
                            VarHandle.storeStoreFence();
                            composer.j0(enterSendsCallback);
                        }
                        ml3.r(enterSendsTitle, enterSendsSubtitle, enterSendsChecked, enterSendsIcon, false, (yx0) enterSendsCallback, composer, 0, 16);
                        String previewsTitle = a01.I(com.raldevex.chatctrl.R.string.link_previews, composer);
                        String previewsSubtitle = a01.I(com.raldevex.chatctrl.R.string.link_previews_subtitle, composer);
                        boolean previewsChecked = (Boolean) linkPreviews.getValue();
                        // The previews icon comes from pz0.p().
                        s61 previewsIcon = pz0.p();
                        boolean previewsSettingsChanged = composer.h(settings);
                        Object previewsCallback = composer.O();
                        if (previewsSettingsChanged || previewsCallback == empty) {
                            SettingsLambda toggle = new SettingsLambda((byte) 5);
                            previewsCallback = toggle;
                            toggle.settings = settings;
                            VarHandle.storeStoreFence();
                            composer.j0(previewsCallback);
                        }
                        ml3.r(previewsTitle, previewsSubtitle, previewsChecked, previewsIcon, false, (yx0) previewsCallback, composer, 0, 16);
                        // The encrypted-room option is only offered while link previews are on
                        if ((Boolean) linkPreviews.getValue()) {
                            // Group -873528332 wraps the encrypted-room row. That row reads the
                            // seventh value, uses the icon from nw0.H() and uses SettingsLambda
                            // kind 6.
                            composer.a0(-873528332);
                            String e2eeTitle = a01.I(com.raldevex.chatctrl.R.string.link_previews_e2ee, composer);
                            String e2eeSubtitle = a01.I(com.raldevex.chatctrl.R.string.link_previews_e2ee_subtitle, composer);
                            boolean e2eeChecked = (Boolean) linkPreviewsE2ee.getValue();
                            s61 e2eeIcon = nw0.H();
                            boolean e2eeSettingsChanged = composer.h(settings);
                            Object e2eeCallback = composer.O();
                            if (e2eeSettingsChanged || e2eeCallback == empty) {
                                SettingsLambda toggle = new SettingsLambda((byte) 6);
                                e2eeCallback = toggle;
                                toggle.settings = settings;
                                VarHandle.storeStoreFence();
                                composer.j0(e2eeCallback);
                            }
                            ml3.r(e2eeTitle, e2eeSubtitle, e2eeChecked, e2eeIcon, false, (yx0) e2eeCallback, composer, 0, 16);
                            composer.p(false);
                        } else {
                            // The false path still opens and closes a group, under key -873178528,
                            // so both outcomes leave a matched a0 and p(false) pair.
                            composer.a0(-873178528);
                            composer.p(false);
                        }
                    } else {
                        // Skipped pass: U is called in place of all seven rows.
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
