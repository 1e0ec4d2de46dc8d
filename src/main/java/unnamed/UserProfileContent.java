/*
 * Builds one of two scrollable screens from captured state, picked by $r8$classId. Variant 0 is a
 * user profile with a header, verify, copy, share, ignore and moderation actions. The other
 * variant is a device page with a verification card, recovery and this-device sections. The
 * constructor fixes only the variant, so the caller fills the public fields before invoke runs,
 * and each branch casts them to the types it needs. invoke starts nodes and replace groups,
 * remembers action objects keyed on their inputs, and closes every group it opens so slot
 * positions match between compositions.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.matrix.rustcomponents.sdk.UserProfile;
import org.matrix.rustcomponents.sdk.VerificationState;
import kotlin.Unit;

/**
 * Instances start empty and are filled field by field, so every field a branch reads must be set
 * before the first invoke; a missing state holder or user id fails with a null dereference.
 */
public final class UserProfileContent implements ComposableFunction {
  // 0 renders a user's profile, any other value renders the device settings.
  public final byte $r8$classId;
  // Both sections share these slots; the names follow the profile section.
  public State profile;
  public State verified;
  public State busy;
  public Scope scope;
  public ClientBridge service;
  public State ignored;
  public State moderationTarget;
  public Callback callback;
  public Context context;
  public Object userId;
  public Object onVerify;
  public Object onStartChat;
  public Object permissions;
  public MatrixSyncManager syncManager;

  /**
   * Only the variant byte is fixed here; every other field starts as null.
   */
  public UserProfileContent(byte classId) {
    this.$r8$classId = classId;
  }

  @Override
  public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
    byte classId = this.$r8$classId;
    // empty is the marker that rememberedValue returns for an unused slot; every remember block
    // below compares against it to detect first composition.
    Empty empty = ComposerDefaults.empty;
    HorizontalArrangement horizontalArrangement = Arrangements.endArrangement;
    NodeFactory nodeFactory = UiNode.factory;
    VerticalArrangement verticalArrangement = Arrangements.topArrangement;
    Dimens dimens = Dimens.instance;
    Unit unit = Unit.INSTANCE;
    // Each case copies the fields into locals of the types its section needs; the same field
    // carries a different kind of value in each case.
    switch (classId) {
      case 0:
        {
          String userId = (String) this.userId;
          MatrixSyncManager syncManager = this.syncManager;
          UserAction onVerify = (UserAction) this.onVerify;
          Context context = this.context;
          Scope scope = this.scope;
          ClientBridge service = this.service;
          MatrixPermissions permissions = (MatrixPermissions) this.permissions;
          ReadableState profile = this.profile;
          UserAction onStartChat = (UserAction) this.onStartChat;
          ReadableState verified = this.verified;
          ReadableState busy = this.busy;
          Callback callback = this.callback;
          ReadableState ignored = this.ignored;
          State moderationTarget = this.moderationTarget;
          ContentPadding padding = (ContentPadding) paddingArg;
          Composer2 composer = (Composer2) composerArg;
          int changed = (Integer) changedArg;
          // When the caller left padding's status bits (mask 6) clear, padding is compared with
          // its last value and recorded as 4 for changed or 2 for unchanged, so the skip test
          // below has an answer.
          if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
          }
          // shouldExecute gets the force bit and whether the masked bits differ from 18; otherwise
          // skipToGroupEnd keeps what this branch emitted last time.
          if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The outer column fills the screen inside the padding and scrolls with a remembered
            // scroll state, so the scroll position survives recomposition.
            Modifier columnModifier = AppContainer.verticalScroll(Streams.paddingValues(PaddingModifiers.fillMaxSize, padding), AppContainer.rememberScrollState(composer));
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, CoroutineKeys.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = MotionUtils.materializeModifier(composer, columnModifier);
            // Every layout node here follows this pattern: start a reusable node, create it on
            // first insertion or reuse the existing one, then push measure policy, locals, key
            // hash and modifier; a matching end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineKeys.setMeasurePolicy;
            IntFunc.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CoroutineKeys.setLocalMap;
            IntFunc.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CoroutineKeys.setCompositeKeyHash;
            IntFunc.update(setKeyHash, composer, keyHashValue);
            IntFunc.prepare(composer);
            NodeSetter setModifier = CoroutineKeys.setModifier;
            IntFunc.update(setModifier, composer, materialized);
            // Before the profile loads, or when it has no display name, the header falls back to
            // the raw user id; the verify title repeats the same fallback.
            UserProfile currentProfile = (UserProfile) profile.getValue();
            String displayName;
            if (currentProfile == null || (displayName = currentProfile.getDisplayName()) == null) {
              displayName = userId;
            }
            // The header column has 24 of padding on all sides and centres its children
            // horizontally; it stays open until after the start-chat button.
            Modifier headerModifier = Streams.paddingAll(PaddingModifiers.fillMaxWidth, 24.0F);
            ColumnPolicy headerPolicy = Columns.columnMeasurePolicy(verticalArrangement, CoroutineKeys.alignCenterHorizontally, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = MotionUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            IntFunc.update(setMeasurePolicy, composer, headerPolicy);
            IntFunc.update(setLocalMap, composer, headerLocalMap);
            Helpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            IntFunc.update(setModifier, composer, headerMaterialized);
            UserProfile avatarProfile = (UserProfile) profile.getValue();
            // The avatar gets size 96, the display name, the user id, and the avatar URL when a
            // profile is present, or null otherwise.
            Intents.avatar(96.0F, 3072, composer, null, displayName, avatarProfile != null ? avatarProfile.getAvatarUrl() : null, userId);
            AppContext.spacer(composer, PaddingModifiers.height(dimens, 12.0F));
            TypeStyle title = RoomIcons.typography(composer).headline;
            TextComposable.text(displayName, null, 0L, 0L, null, null, 0L, TextAlignValue.of(3), 0L, 0, false, 0, 0, title, composer, 0, 0,
                130046);
            TypeStyle body = RoomIcons.typography(composer).body;
            TextComposable.text(userId, null, RoomIcons.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
            Boolean isVerified = (Boolean) verified.getValue();
            Boolean trueValue = Boolean.TRUE;
            // The badge row shows only when the verified state equals Boolean.TRUE; any other
            // value takes the empty group.
            if (LangUtils.areEqual(isVerified, trueValue)) {
              // Each branch opens a replace group with its own key, so the composer can tell which
              // branch ran and keep the later slots aligned.
              composer.startReplaceGroup(1466871827);
              AppContext.spacer(composer, PaddingModifiers.height(dimens, 6.0F));
              RowPolicy rowPolicy = Rows.rowMeasurePolicy(horizontalArrangement, CoroutineKeys.alignCenterVertically, composer, 48);
              int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
              LocalMap rowLocalMap = composer.currentLocalMap();
              Modifier rowMaterialized = MotionUtils.materializeModifier(composer, dimens);
              composer.startReusableNode();
              if (composer.inserting) {
                composer.createNode(nodeFactory);
              } else {
                composer.useNode();
              }
              IntFunc.update(setMeasurePolicy, composer, rowPolicy);
              IntFunc.update(setLocalMap, composer, rowLocalMap);
              Helpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
              IntFunc.update(setModifier, composer, rowMaterialized);
              IconItem.icon(IconsDefault.verifiedIcon(), null, null, RoomIcons.colors(composer).primary, composer, 48, 4);
              AppContext.spacer(composer, PaddingModifiers.width(dimens, 4.0F));
              TextComposable.text(CollectionSums.string(com.raldevex.chatctrl.R.string.verified, composer), null, RoomIcons.colors(composer).primary, 0L, null,
                  null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
              // end(true) closes the row node, and end(false) closes its replace group.
              composer.end(true);
              composer.end(false);
            } else {
              composer.startReplaceGroup(1467286018);
              composer.end(false);
            }
            AppContext.spacer(composer, PaddingModifiers.height(dimens, 16.0F));
            // ownUserId decides four things below: start chat, verify, ignore and moderation
            // appear only on someone else's profile. userId must be non-null, since equals is
            // called on it.
            String ownUserId = syncManager.userId;
            if (!userId.equals(ownUserId)) {
              composer.startReplaceGroup(1467452333);
              // The button is disabled while busy is true; the unboxing needs busy to hold a
              // non-null Boolean.
              boolean enabled = !(Boolean) busy.getValue();
              // The start-chat action is rebuilt when the scope or service instance, userId or
              // onStartChat changes; busy and callback are captured but not compared.
              boolean startChatInvalid = composer.changedInstance(scope) | composer.changedInstance(service) | composer.changed(userId) | composer.changed(onStartChat);
              Object startChatAction = composer.rememberedValue();
              // rememberedValue reads the next slot in order, so every remember call must run in
              // the same sequence on each pass; that is why conditional blocks are wrapped in
              // replace groups.
              if (startChatInvalid || startChatAction == empty) {
                ScopedAction action = new ScopedAction((byte) 2);
                startChatAction = action;
                action.scope = scope;
                action.busy = busy;
                action.service = service;
                action.userId = userId;
                action.onResult = onStartChat;
                action.callback = callback;
                // The fence keeps the field writes above from being reordered after the store that
                // publishes the action into the composer, so a reader of the slot sees a filled
                // object.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(startChatAction);
              }
              WidgetState.button((ComposeAction) startChatAction, null, enabled, null, MotionUtils.buttonContent, composer, 24576, 10);
              composer.end(false);
            } else {
              composer.startReplaceGroup(1467920898);
              composer.end(false);
            }
            // Closes the header column; the divider and the action list below belong to the outer
            // column.
            composer.end(true);
            Streams.divider(null, 0.0F, 0L, composer, 0, 7);
            // The verify entry appears only for another user who is not verified, the inverse of
            // the badge condition plus the own-profile check.
            if (!userId.equals(ownUserId) && !LangUtils.areEqual((Boolean) verified.getValue(), trueValue)) {
              composer.startReplaceGroup(1651167836);
              VectorIcon verifyIcon = IconsDefault.verifiedIcon();
              UserProfile verifyProfile = (UserProfile) profile.getValue();
              String verifyName;
              if (verifyProfile == null || (verifyName = verifyProfile.getDisplayName()) == null) {
                verifyName = userId;
              }
              // The user's name is formatted into the verify_2 string; for example, without a
              // loaded profile the raw user id is inserted.
              String verifyTitle = CollectionSums.formatString(com.raldevex.chatctrl.R.string.verify_2, new Object[]{verifyName}, composer);
              String verifyHint = CollectionSums.string(com.raldevex.chatctrl.R.string.compare_emojis_to_make_sure_you_re, composer);
              // This action is keyed on onVerify and userId only, and carries both.
              boolean verifyInvalid = composer.changed(onVerify) | composer.changed(userId);
              Object verifyAction = composer.rememberedValue();
              if (verifyInvalid || verifyAction == empty) {
                CallbackWithId action = new CallbackWithId((byte) 1);
                verifyAction = action;
                action.callback = onVerify;
                action.userId = userId;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(verifyAction);
              }
              Intents.actionItem(verifyIcon, verifyTitle, verifyHint, 0L, 0L, null, (ComposeAction) verifyAction, composer, 0, 56);
              composer.end(false);
            } else {
              composer.startReplaceGroup(1651379256);
              composer.end(false);
            }
            // Copy and share are always shown, including on one's own profile, and both are keyed
            // on the context instance and userId.
            VectorIcon copyIcon = AppContainer.copyIcon();
            String copyTitle = CollectionSums.string(com.raldevex.chatctrl.R.string.copy_matrix_id, composer);
            boolean copyInvalid = composer.changedInstance(context) | composer.changed(userId);
            Object copyAction = composer.rememberedValue();
            if (copyInvalid || copyAction == empty) {
              // The ContextAction variant byte, 0 here and 1 for share, is the only difference
              // between the copy and share actions.
              ContextAction action = new ContextAction((byte) 0);
              copyAction = action;
              action.context = context;
              action.userId = userId;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(copyAction);
            }
            // The user id doubles as the subtitle of the copy item; the share item passes null.
            Intents.actionItem(copyIcon, copyTitle, userId, 0L, 0L, null, (ComposeAction) copyAction, composer, 0, 56);
            VectorIcon shareIcon = IconsFilled.shareIcon();
            String shareTitle = CollectionSums.string(com.raldevex.chatctrl.R.string.share_profile_link, composer);
            boolean shareInvalid = composer.changedInstance(context) | composer.changed(userId);
            Object shareAction = composer.rememberedValue();
            if (shareInvalid || shareAction == empty) {
              ContextAction action = new ContextAction((byte) 1);
              shareAction = action;
              action.context = context;
              action.userId = userId;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(shareAction);
            }
            Intents.actionItem(shareIcon, shareTitle, null, 0L, 0L, null, (ComposeAction) shareAction, composer, 0, 60);
            if (!userId.equals(ownUserId)) {
              composer.startReplaceGroup(1651778257);
              VectorIcon blockIcon = ChannelFactory.blockIcon();
              int titleGroup;
              int titleRes;
              // Title and hint both flip on ignored: unignore with the "see their messages again"
              // hint when already ignored, and ignore with the "hide their messages" hint
              // otherwise. Each choice passes its own group key to groupString.
              if ((Boolean) ignored.getValue()) {
                titleGroup = -500904181;
                titleRes = com.raldevex.chatctrl.R.string.unignore;
              } else {
                titleGroup = -500902935;
                titleRes = com.raldevex.chatctrl.R.string.ignore;
              }
              String ignoreTitle = Helpers.groupString(composer, titleGroup, titleRes, composer, false);
              int hintGroup;
              int hintRes;
              if ((Boolean) ignored.getValue()) {
                hintGroup = -500900798;
                hintRes = com.raldevex.chatctrl.R.string.you_ll_see_their_messages_again;
              } else {
                hintGroup = -500898814;
                hintRes = com.raldevex.chatctrl.R.string.hide_their_messages_and_invites;
              }
              String ignoreHint = Helpers.groupString(composer, hintGroup, hintRes, composer, false);
              // The title and icon of the ignore item both use the error colour.
              long titleColor = RoomIcons.colors(composer).error;
              long iconColor = RoomIcons.colors(composer).error;
              // The key is the scope and service instances plus userId. The ignored state holder
              // is handed over as an object, not as its current value, so flipping ignored does
              // not rebuild the action.
              boolean ignoreInvalid = composer.changedInstance(scope) | composer.changedInstance(service) | composer.changed(userId);
              Object ignoreAction = composer.rememberedValue();
              if (ignoreInvalid || ignoreAction == empty) {
                ServiceAction action = new ServiceAction((byte) 6);
                ignoreAction = action;
                action.scope = scope;
                action.service = service;
                action.userId = userId;
                action.state = ignored;
                action.callback = callback;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(ignoreAction);
              }
              Intents.actionItem(blockIcon, ignoreTitle, ignoreHint, titleColor, iconColor, null, (ComposeAction) ignoreAction, composer, 0, 32);
              composer.end(false);
            } else {
              composer.startReplaceGroup(1652523032);
              composer.end(false);
            }
            // Moderation needs a permissions object. When it is null, when this is one's own
            // profile, or when neither kick nor ban is allowed, the same empty group key is
            // emitted on both paths.
            if (permissions != null) {
              boolean canBan = permissions.ban;
              boolean canKick = permissions.kick;
              // For example, kick true and ban false shows the section header and the remove item,
              // while the ban position takes its empty group.
              if (!userId.equals(ownUserId) && (canKick || canBan)) {
                composer.startReplaceGroup(1652651744);
                Intents.sectionHeader(CollectionSums.string(com.raldevex.chatctrl.R.string.in_this_room, composer), null, composer, 0, 2);
                if (canKick) {
                  composer.startReplaceGroup(-500874744);
                  // The remove icon is built on first use and stored in a static field of
                  // CollectionSums; later compositions reuse the cached vector.
                  VectorIcon removeIcon = CollectionSums.personRemoveIcon;
                  if (removeIcon == null) {
                    // The icon is 24 by 24 on a 24 by 24 viewport, filled with solid black paths.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PersonRemove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                    int fillType = ColorTokens.defaultFillType;
                    long black;
                    SolidBrush headBrush = new SolidBrush(black = ColorValues.black);
                    // The head is a circle of radius 4 centred at (10,8), with an inner contour of
                    // radius 2 at the same centre.
                    FilterHolder head = Helpers.pathStartingAt(14.0F, 8.0F);
                    head.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                    head.curveTo(7.79F, 4.0F, 6.0F, 5.79F, 6.0F, 8.0F);
                    head.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                    head.curveTo(12.21F, 12.0F, 14.0F, 10.21F, 14.0F, 8.0F);
                    head.close();
                    head.moveTo(12.0F, 8.0F);
                    head.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                    head.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    head.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    head.curveTo(11.1F, 6.0F, 12.0F, 6.9F, 12.0F, 8.0F);
                    head.close();
                    ImageVectorBuilder.addPath(builder, head.nodes, headBrush);
                    SolidBrush bodyBrush = new SolidBrush(black);
                    FilterHolder bodyPath = new FilterHolder();
                    // The body spans x 2 to 18 and ends at y 20, with a second contour starting at
                    // y 18 inside it.
                    bodyPath.moveTo(2.0F, 18.0F);
                    bodyPath.verticalLineToRelative(2.0F);
                    bodyPath.horizontalLineToRelative(16.0F);
                    bodyPath.verticalLineToRelative(-2.0F);
                    bodyPath.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    bodyPath.curveTo(7.33F, 14.0F, 2.0F, 15.34F, 2.0F, 18.0F);
                    bodyPath.close();
                    bodyPath.moveTo(4.0F, 18.0F);
                    bodyPath.curveToRelative(0.2F, -0.71F, 3.3F, -2.0F, 6.0F, -2.0F);
                    bodyPath.curveToRelative(2.69F, 0.0F, 5.77F, 1.28F, 6.0F, 2.0F);
                    bodyPath.horizontalLineTo(4.0F);
                    bodyPath.close();
                    ImageVectorBuilder.addPath(builder, bodyPath.nodes, bodyBrush);
                    SolidBrush minusBrush = new SolidBrush(black);
                    // The minus bar is written as raw commands: a 6 by 2 rectangle from (17,10) to
                    // (23,12).
                    ArrayList list = new ArrayList<>(32);
                    list.add(new MoveToCommand(17.0F, 10.0F));
                    list.add(new RelativeHorizontalTo(6.0F));
                    list.add(new RelativeVerticalTo(2.0F));
                    list.add(new RelativeHorizontalTo(-6.0F));
                    list.add(CloseCommand.instance);
                    ImageVectorBuilder.addPath(builder, list, minusBrush);
                    removeIcon = builder.build();
                    CollectionSums.personRemoveIcon = removeIcon;
                  }
                  String removeTitle = CollectionSums.string(com.raldevex.chatctrl.R.string.remove_from_room, composer);
                  long titleColor = RoomIcons.colors(composer).error;
                  long iconColor = RoomIcons.colors(composer).error;
                  Object removeAction = composer.rememberedValue();
                  // No input is compared, so the remove and ban actions are built once per slot
                  // and keep the moderationTarget state holder captured at that time.
                  if (removeAction == empty) {
                    // StateAction variant 1 is used for remove and variant 2 for ban; both carry
                    // only moderationTarget.
                    StateAction action = new StateAction((byte) 1);
                    removeAction = action;
                    action.state = moderationTarget;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(removeAction);
                  }
                  Intents.actionItem(removeIcon, removeTitle, null, titleColor, iconColor, null, (ComposeAction) removeAction, composer, 1572864, 36);
                } else {
                  composer.startReplaceGroup(1652934712);
                }
                // Closes either the kick group or its empty counterpart; the two ends after the
                // ban block close the ban group and then the in-this-room group.
                composer.end(false);
                if (canBan) {
                  composer.startReplaceGroup(-500867363);
                  VectorIcon banIcon = ChannelFactory.blockIcon();
                  String banTitle = CollectionSums.string(com.raldevex.chatctrl.R.string.ban_from_room, composer);
                  long titleColor = RoomIcons.colors(composer).error;
                  long iconColor = RoomIcons.colors(composer).error;
                  Object banAction = composer.rememberedValue();
                  if (banAction == empty) {
                    StateAction action = new StateAction((byte) 2);
                    banAction = action;
                    action.state = moderationTarget;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(banAction);
                  }
                  Intents.actionItem(banIcon, banTitle, null, titleColor, iconColor, null, (ComposeAction) banAction, composer, 1572864, 36);
                } else {
                  composer.startReplaceGroup(1653152952);
                }
                composer.end(false);
                composer.end(false);
              } else {
                composer.startReplaceGroup(1653166840);
                composer.end(false);
              }
            } else {
              composer.startReplaceGroup(1653166840);
              composer.end(false);
            }
            // Closes the outer scrolling column opened at the start of this branch.
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          // In the device variant, profile holds the verification state and userId holds the
          // verify-device action. onVerify, onStartChat and permissions hold state holders, and
          // the casts fail if other types were stored there.
          MatrixSyncManager syncManager = this.syncManager;
          ReadableState verificationState = this.profile;
          ComposeAction onVerifyDevice = (ComposeAction) this.userId;
          State verifyDialog = this.verified;
          State verifyProgress = this.busy;
          Scope scope = this.scope;
          ClientBridge service = this.service;
          State recoveryInput = this.ignored;
          State recoveryError = this.moderationTarget;
          State recoveryDialog = (State) this.onVerify;
          State workingStatus = (State) this.onStartChat;
          Callback callback = this.callback;
          State recoveryResult = (State) this.permissions;
          Context context = this.context;
          ContentPadding padding = (ContentPadding) paddingArg;
          Composer2 composer = (Composer2) composerArg;
          int changed = (Integer) changedArg;
          // Same padding check and skip test as in the profile branch.
          if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
          }
          if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Modifier columnModifier = AppContainer.verticalScroll(Streams.paddingValues(PaddingModifiers.fillMaxSize, padding), AppContainer.rememberScrollState(composer));
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, CoroutineKeys.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = MotionUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineKeys.setMeasurePolicy;
            IntFunc.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CoroutineKeys.setLocalMap;
            IntFunc.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CoroutineKeys.setCompositeKeyHash;
            IntFunc.update(setKeyHash, composer, keyHashValue);
            IntFunc.prepare(composer);
            NodeSetter setModifier = CoroutineKeys.setModifier;
            IntFunc.update(setModifier, composer, materialized);
            boolean isVerified;
            // Only VERIFIED counts as verified; any other state paints the card with the error
            // container colour.
            if ((VerificationState) verificationState.getValue() == VerificationState.VERIFIED) {
              isVerified = true;
            } else {
              isVerified = false;
            }
            long containerColor;
            if (isVerified) {
              // The colour is read from the palette local inside a per-branch group, which is
              // closed right after the if.
              composer.startReplaceGroup(63048597);
              containerColor = ((ColorPalette) composer.consume(ColorLocals.localPalette)).primaryContainer;
            } else {
              composer.startReplaceGroup(63050131);
              containerColor = ((ColorPalette) composer.consume(ColorLocals.localPalette)).errorContainer;
            }
            composer.end(false);
            CardColors cardColors = Async.cardColors(containerColor, composer);
            CornerShape shape = ((ShapeSet) composer.consume(ShapeLocals.localShapes)).large;
            Modifier cardModifier = Streams.paddingSymmetric(PaddingModifiers.fillMaxWidth, Spacing.horizontal, 8.0F);
            // The card body captures the computed flag and the state holder; the flag is a
            // snapshot taken in this composition.
            StatusCardContent statusContent = new StatusCardContent((byte) 3);
            statusContent.verified = isVerified;
            statusContent.state = verificationState;
            VarHandle.storeStoreFence();
            Cards.card(cardModifier, shape, cardColors, null, null, LangUtils.composableLambda(-480521577, statusContent, composer), composer, 196608, 24);
            // The verify section appears only for UNVERIFIED, so other non-verified states show
            // the error card without it.
            if ((VerificationState) verificationState.getValue() == VerificationState.UNVERIFIED) {
              composer.startReplaceGroup(1956023742);
              String verifyTitle = CollectionSums.string(com.raldevex.chatctrl.R.string.verify_this_device, composer);
              SectionContent verifyContent = new SectionContent((byte) 0);
              verifyContent.onClick = onVerifyDevice;
              verifyContent.dialog = verifyDialog;
              verifyContent.progress = verifyProgress;
              VarHandle.storeStoreFence();
              MotionUtils.section(verifyTitle, null, null, LangUtils.composableLambda(-739303455, verifyContent, composer), composer, 3072, 6);
              composer.end(false);
            } else {
              composer.startReplaceGroup(1956945341);
              composer.end(false);
            }
            String recoveryTitle = CollectionSums.string(com.raldevex.chatctrl.R.string.recovery, composer);
            // The recovery section is always shown. It shares verifyDialog with the verify section
            // and gets the recovery input, error, dialog, working status and result states.
            RecoverySectionContent recoveryContent = new RecoverySectionContent((byte) 1);
            recoveryContent.scope = scope;
            recoveryContent.service = service;
            recoveryContent.input = recoveryInput;
            recoveryContent.error = recoveryError;
            recoveryContent.dialog = recoveryDialog;
            recoveryContent.status = workingStatus;
            recoveryContent.callback = callback;
            recoveryContent.verifyDialog = verifyDialog;
            recoveryContent.result = recoveryResult;
            VarHandle.storeStoreFence();
            MotionUtils.section(recoveryTitle, null, null, LangUtils.composableLambda(-1673329658, recoveryContent, composer), composer, 3072, 6);
            // While workingStatus holds a non-null string, a row with a size-20 spinner and the
            // generic working label appears; the status text itself is not displayed.
            if ((String) workingStatus.getValue() == null) {
              composer.startReplaceGroup(1959164661);
              composer.end(false);
            } else {
              composer.startReplaceGroup(1959164662);
              Modifier workingModifier = Streams.paddingSymmetric(dimens, 20.0F, 8.0F);
              RowPolicy rowPolicy = Rows.rowMeasurePolicy(horizontalArrangement, CoroutineKeys.alignCenterVertically, composer, 48);
              int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
              LocalMap rowLocalMap = composer.currentLocalMap();
              Modifier rowMaterialized = MotionUtils.materializeModifier(composer, workingModifier);
              composer.startReusableNode();
              if (composer.inserting) {
                composer.createNode(nodeFactory);
              } else {
                composer.useNode();
              }
              IntFunc.update(setMeasurePolicy, composer, rowPolicy);
              IntFunc.update(setLocalMap, composer, rowLocalMap);
              Helpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
              IntFunc.update(setModifier, composer, rowMaterialized);
              ProgressIndicators.circular(PaddingModifiers.size(dimens, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
              AppContext.spacer(composer, PaddingModifiers.width(dimens, 12.0F));
              TextComposable.text(CollectionSums.string(com.raldevex.chatctrl.R.string.working, composer), null, 0L, 0L, null, null, 0L,
                  null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
              composer.end(true);
              composer.end(false);
            }
            // A state starting at null is remembered once with no keys. It must stay before the
            // loader's remember call, since slots are read in order.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
              rememberedState = Lists.mutableStateOf(null);
              composer.updateRememberedValue(rememberedState);
            }
            State deviceState = (State) rememberedState;
            // The loader block is recreated only when the sync manager instance changes; it
            // captures the manager and deviceState.
            boolean managerChanged = composer.changedInstance(syncManager);
            Object loader = composer.rememberedValue();
            if (managerChanged || loader == empty) {
              loader = new SessionConfig(syncManager, deviceState, null, (byte) 20);
              composer.updateRememberedValue(loader);
            }
            // The effect is started with the constant unit as its key.
            Effects.launchedEffect((SuspendBlock) loader, composer, unit);
            String thisDeviceTitle = CollectionSums.string(com.raldevex.chatctrl.R.string.this_device, composer);
            // The this-device section reads the same deviceState that the loader was given, along
            // with syncManager and context.
            ThisDeviceContent deviceContent = new ThisDeviceContent((byte) 6);
            deviceContent.syncManager = syncManager;
            deviceContent.context = context;
            deviceContent.state = deviceState;
            VarHandle.storeStoreFence();
            MotionUtils.section(thisDeviceTitle, null, null, LangUtils.composableLambda(-2055022659, deviceContent, composer), composer, 3072, 6);
            AppContext.spacer(composer, PaddingModifiers.height(dimens, 32.0F));
            // Closes the outer column after a 32-high bottom spacer.
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
