/*
 * Builds the body of the action sheet for one message: invoke emits a header list and then a fixed
 * run of action items (retry, reply, edit, caption, copy, sticker, forward, save and share, link,
 * pin, end poll, source, report, remove). Each item appears only when the message's content type,
 * send status, ownership, event id and the room permissions allow it. Each item's click handler is
 * a small continuation object holding the message, the state holders it needs and sheetState. It
 * is built once, handed to composer2 through j0, and rebuilt only when one of its inputs is
 * reported changed. The gy1 holders are shared with the caller: timelineItems, permissionsState
 * and pinnedState are only read here, and the others are passed into handlers.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import org.json.JSONObject;

/**
 * The class has no logic beyond invoke. Every field is final and set once in the constructor, so
 * any change of input needs a new instance.
 */
public final class MessageActionsContent implements ny0 {
    /**
     * The message the sheet acts on. Its eventId, flags, send status and content decide which
     * items are emitted.
     */
    public final Message message;
    /**
     * Passed only to the header ListContentBuilder; its elements are never inspected here.
     */
    public final List items;
    public final TimelinePresenter presenter;
    /**
     * Only its nullness matters here: the reply-in-thread item is offered only when it is null.
     */
    public final String threadId;
    /**
     * Handed unchanged to the thread-reply handler. It is part of that handler's change check
     * through f rather than h.
     */
    public final yx0 onOpenThread;
    /**
     * Target of the edit handler. It is part of the edit handler's change check through f.
     */
    public final gy1 editingState;
    public final va0 scope;
    public final Context context;
    public final MatrixSyncManager syncManager;
    public final RoomController roomController;
    /**
     * Passed into the header list and into every action handler below, so each handler can reach
     * the sheet it was opened from.
     */
    public final gy1 sheetState;
    public final gy1 detailsState;
    /**
     * Read only when this message failed to send. Its value is cast to a List of KeyedItem to
     * count every failed message in the timeline.
     */
    public final gy1 timelineItems;
    /**
     * Shared by the copy-error, add-sticker, save, share and copy-link handlers; the other
     * handlers do not receive it.
     */
    public final Callback callback;
    /**
     * Target state for the reply handler; the edit handler also receives it next to editingState.
     */
    public final gy1 inputState;
    public final EmotePackLoader emotePackLoader;
    public final gy1 forwardState;
    /**
     * Its value is cast to RoomPermissions, and only canPin and canRedact are read from it.
     */
    public final gy1 permissionsState;
    /**
     * Its value may be null, which counts as not pinned; otherwise RoomInfo.pinnedEvents is
     * searched for the event id.
     */
    public final gy1 pinnedState;
    public final gy1 sourceState;
    public final gy1 reportState;
    public final gy1 removeState;

    /**
     * Stores every argument exactly as given, with no null checks and no copies; items stays the
     * same List reference the caller passed.
     */
    public MessageActionsContent(Message message, List items, TimelinePresenter presenter, String threadId, yx0 onOpenThread, gy1 editingState, va0 scope, Context context, MatrixSyncManager syncManager, RoomController roomController, gy1 sheetState, gy1 detailsState, gy1 timelineItems, Callback callback, gy1 inputState, EmotePackLoader emotePackLoader, gy1 forwardState, gy1 permissionsState, gy1 pinnedState, gy1 sourceState, gy1 reportState, gy1 removeState) {
        this.message = message;
        this.items = items;
        this.presenter = presenter;
        this.threadId = threadId;
        this.onOpenThread = onOpenThread;
        this.editingState = editingState;
        this.scope = scope;
        this.context = context;
        this.syncManager = syncManager;
        this.roomController = roomController;
        this.sheetState = sheetState;
        this.detailsState = detailsState;
        this.timelineItems = timelineItems;
        this.callback = callback;
        this.inputState = inputState;
        this.emotePackLoader = emotePackLoader;
        this.forwardState = forwardState;
        this.permissionsState = permissionsState;
        this.pinnedState = pinnedState;
        this.sourceState = sourceState;
        this.reportState = reportState;
        this.removeState = removeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        vz0 composer2 = (vz0) obj2;
        int intValue = (Integer) obj3;
        // The sheet is emitted only when R returns true for the bits of intValue; otherwise the
        // else branch calls U and nothing is built. For example, intValue 16 gives 16 & 0x11 ==
        // 16, so R's second argument is false.
        if (composer2.R(intValue & 1, (intValue & 0x11) != 16)) {
            // The message fields are read into locals once, so every condition below sees the same
            // values during this pass.
            Message message = this.message;
            String messageId = message.eventId;
            boolean editable = message.editable;
            SendStatus sendStatus = message.sendStatus;
            boolean fromMe = message.fromMe;
            MessageContent messageContent = message.content;
            dv1 modifier = dv1.b;
            TimelinePresenter timelinePresenter = presenter;
            gy1 sheetState = this.sheetState;
            // Every value read back with O() is compared against this object. An equal result, or
            // a change reported by h, f or g, makes the code build a new handler and pass it to
            // j0; otherwise the handler from an earlier pass is reused.
            vt2 empty = m60.a;
            // The header list needs an event id and content that is not RedactedContent; otherwise
            // the code goes straight to the action items.
            if (messageId != null && !(messageContent instanceof RedactedContent)) {
                composer2.a0(1254027478);
                ca2 spacing = dy.e(2, 12.0F);
                eh arrangement = hh.e(4.0F);
                gv1 paddedModifier = dy.M(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                List list = this.items;
                // The non-short-circuit | makes every h check run on every pass, even when an
                // earlier check has already returned true. The same form is used in every change
                // check below.
                boolean listChanged = composer2.h(list) | composer2.h(message) | composer2.h(timelinePresenter);
                Object listContent = composer2.O();
                if (listChanged || listContent == empty) {
                    ListContentBuilder content = new ListContentBuilder((byte) 9);
                    listContent = content;
                    content.items = list;
                    content.message = message;
                    content.presenter = timelinePresenter;
                    content.sheetState = sheetState;
                    content.detailsState = detailsState;
                    // The fence stops the field stores above from moving past the store that hands
                    // the object to j0, so any reader of the handler sees its fields set. Every
                    // handler built below follows the same order: new object, fields, fence, j0.
                    VarHandle.storeStoreFence();
                    composer2.j0(listContent);
                }
                // The header content is given a modifier padded by 8 at the bottom, plus the
                // spacing and arrangement built just above.
                c01.b(paddedModifier, null, spacing, arrangement, null, null, false, null, (yx0) listContent, composer2, 24966, 490);
                dy.d(null, 0.0F, 0L, composer2, 0, 7);
                composer2.p(false);
            } else {
                // Every conditional in invoke opens with a0 and its own constant and closes with
                // p(false) in both branches, even when a branch emits nothing. Nested items sit
                // between their parent's a0 and p. Keep this pairing intact when adding, moving or
                // removing an item.
                composer2.a0(1255286388);
                composer2.p(false);
            }
            SendStatus failed = SendStatus.FAILED;
            va0 coroutineScope = scope;
            Context context = this.context;
            Callback callback = this.callback;
            // Always null; used below as the sticker URL when the parse result is a Result.Failure.
            Object noResult = null;
            // The failed-send group (retry, retry all, copy error, cancel) is emitted only for
            // SendStatus.FAILED; every other status skips the whole group.
            if (sendStatus == failed) {
                composer2.a0(1255370429);
                s61 retryIcon = pz0.u();
                String retryLabel = a01.I(com.raldevex.chatctrl.R.string.retry_sending, composer2);
                // Retry, cancel and end poll all use SimpleActionContinuation with presenter,
                // message and sheetState set, and differ only in the byte passed to the
                // constructor.
                boolean retryChanged = composer2.h(timelinePresenter) | composer2.h(message);
                Object retryAction = composer2.O();
                if (retryChanged || retryAction == empty) {
                    SimpleActionContinuation action = new SimpleActionContinuation((byte) 1);
                    retryAction = action;
                    action.presenter = timelinePresenter;
                    action.message = message;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    composer2.j0(retryAction);
                }
                ActionSheet.actionItem(retryIcon, retryLabel, null, 0L, 0L, null, (wx0) retryAction, composer2, 0, 60);
                // Counts failed Message items across the whole timeline, including this message.
                // An empty list gives 0. With three failed messages and two sent ones, the loop
                // yields 3.
                List timeline = (List) timelineItems.getValue();
                int failedCount;
                if (timeline != null && timeline.isEmpty()) {
                    failedCount = 0;
                } else {
                    Iterator iterator = timeline.iterator();
                    failedCount = 0;
                    while (iterator.hasNext()) {
                        KeyedItem item = (KeyedItem) iterator.next();
                        // The increment happens only for failed Message items, so items of other
                        // KeyedItem types are skipped. The count can drop below zero only
                        // through int overflow, and that branch ends in a throw.
                        if (item instanceof Message && ((Message) item).sendStatus == SendStatus.FAILED && ++failedCount < 0) {
                            gj2.U();
                            throw null;
                        }
                    }
                }
                // Retry all is shown only when at least two messages failed. With only this
                // message failed, the count is 1 and the single retry item is the only retry
                // offered.
                if (failedCount > 1) {
                    composer2.a0(1255625993);
                    s61 retryAllIcon = pz0.u();
                    // The failed count is passed as the format argument, so three failed messages
                    // put 3 into the label.
                    String retryAllLabel = a01.J(com.raldevex.chatctrl.R.string.retry_all_failed, new Object[]{failedCount}, composer2);
                    // Keyed on the presenter alone, because this handler receives no message, only
                    // the presenter and sheetState.
                    boolean retryAllChanged = composer2.h(timelinePresenter);
                    Object retryAllAction = composer2.O();
                    if (retryAllChanged || retryAllAction == empty) {
                        RetryAllContinuation action = new RetryAllContinuation((byte) 18);
                        retryAllAction = action;
                        action.presenter = timelinePresenter;
                        action.sheetState = sheetState;
                        VarHandle.storeStoreFence();
                        composer2.j0(retryAllAction);
                    }
                    ActionSheet.actionItem(retryAllIcon, retryAllLabel, null, 0L, 0L, null, (wx0) retryAllAction, composer2, 0, 60);
                    composer2.p(false);
                } else {
                    composer2.a0(1255790324);
                    composer2.p(false);
                }
                String sendError = message.sendError;
                // A null error, or one for which p73.k0 returns true, is turned into null so that
                // the copy-error item below is hidden.
                if (sendError == null || p73.k0(sendError)) {
                    sendError = null;
                }
                if (sendError == null) {
                    composer2.a0(1255863545);
                    composer2.p(false);
                } else {
                    composer2.a0(1255863546);
                    s61 copyErrorIcon = bb1.p();
                    String copyErrorLabel = a01.I(com.raldevex.chatctrl.R.string.copy_send_error, composer2);
                    boolean copyErrorChanged = composer2.h(context) | composer2.f(sendError) | composer2.h(coroutineScope);
                    Object copyErrorAction = composer2.O();
                    if (copyErrorChanged || copyErrorAction == empty) {
                        // The handler's slots are generic: first holds the context, fourth the
                        // error text, second the scope, third sheetState and fifth the callback.
                        // Keep this slot mapping when changing the constructor byte.
                        TagActionContinuation action = new TagActionContinuation((byte) 8);
                        copyErrorAction = action;
                        action.first = context;
                        action.fourth = sendError;
                        action.second = coroutineScope;
                        action.third = sheetState;
                        action.fifth = callback;
                        VarHandle.storeStoreFence();
                        composer2.j0(copyErrorAction);
                    }
                    ActionSheet.actionItem(copyErrorIcon, copyErrorLabel, null, 0L, 0L, null, (wx0) copyErrorAction, composer2, 0, 60);
                    composer2.p(false);
                }
                // Cancel is always emitted within the failed group, after any copy-error item,
                // whatever the error text or failed count.
                s61 cancelIcon = tc0.D();
                String cancelLabel = a01.I(com.raldevex.chatctrl.R.string.cancel_sending, composer2);
                boolean cancelChanged = composer2.h(timelinePresenter) | composer2.h(message);
                Object cancelAction = composer2.O();
                if (cancelChanged || cancelAction == empty) {
                    SimpleActionContinuation action = new SimpleActionContinuation((byte) 2);
                    cancelAction = action;
                    action.presenter = timelinePresenter;
                    action.message = message;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    composer2.j0(cancelAction);
                }
                ActionSheet.actionItem(cancelIcon, cancelLabel, null, 0L, 0L, null, (wx0) cancelAction, composer2, 0, 60);
                composer2.p(false);
            } else {
                composer2.a0(1256407348);
                composer2.p(false);
            }
            boolean canReply = message.replyable;
            gy1 inputState = this.inputState;
            // Reply needs both the replyable flag and an event id. The thread item is nested
            // inside this branch, so a message that cannot be replied to never offers a thread
            // reply either.
            if (canReply && messageId != null) {
                composer2.a0(1256474277);
                s61 replyIcon = uv0.w();
                String replyLabel = a01.I(com.raldevex.chatctrl.R.string.reply, composer2);
                boolean replyChanged = composer2.h(message);
                Object replyAction = composer2.O();
                if (replyChanged || replyAction == empty) {
                    // MessageStateContinuation is shared by reply, forward, report and remove.
                    // Each use sets message, a different targetState and sheetState, and passes a
                    // different constructor byte.
                    MessageStateContinuation action = new MessageStateContinuation((byte) 3);
                    replyAction = action;
                    action.message = message;
                    action.targetState = inputState;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    composer2.j0(replyAction);
                }
                ActionSheet.actionItem(replyIcon, replyLabel, null, 0L, 0L, null, (wx0) replyAction, composer2, 0, 60);
                // Reply in thread is offered only outside a thread, when threadId is null; inside
                // a thread the plain reply item above is the only reply action.
                if (threadId == null) {
                    composer2.a0(1256657394);
                    s61 threadIcon = fx0.A();
                    String threadLabel = a01.I(com.raldevex.chatctrl.R.string.reply_in_thread, composer2);
                    yx0 openThread = onOpenThread;
                    boolean threadChanged = composer2.f(openThread) | composer2.h(message);
                    Object threadAction = composer2.O();
                    if (threadChanged || threadAction == empty) {
                        ThreadReplyContinuation action = new ThreadReplyContinuation((byte) 20);
                        threadAction = action;
                        action.onOpenThread = openThread;
                        action.message = message;
                        action.sheetState = sheetState;
                        VarHandle.storeStoreFence();
                        composer2.j0(threadAction);
                    }
                    ActionSheet.actionItem(threadIcon, threadLabel, null, 0L, 0L, null, (wx0) threadAction, composer2, 0, 60);
                    composer2.p(false);
                } else {
                    composer2.a0(1256813076);
                    composer2.p(false);
                }
                // Closes the reply branch opened above. It must come after the nested thread
                // branch has closed its own group.
                composer2.p(false);
            } else {
                composer2.a0(1256826964);
                composer2.p(false);
            }
            // Edit needs the message to be the user's own, the editable flag set, and content that
            // is a TextContent.
            if (fromMe && editable && messageContent instanceof TextContent) {
                composer2.a0(1256919034);
                s61 editIcon = tc0.F();
                String editLabel = a01.I(com.raldevex.chatctrl.R.string.edit, composer2);
                boolean messageChanged = composer2.h(message);
                gy1 editing = editingState;
                boolean editChanged = messageChanged | composer2.f(editing);
                Object editAction = composer2.O();
                if (editChanged || editAction == empty) {
                    EditContinuation action = new EditContinuation((byte) 14);
                    editAction = action;
                    action.message = message;
                    action.editingState = editing;
                    // The edit handler receives both editingState and inputState, while the change
                    // check covers only message and editingState.
                    action.inputState = inputState;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    composer2.j0(editAction);
                }
                ActionSheet.actionItem(editIcon, editLabel, null, 0L, 0L, null, (wx0) editAction, composer2, 0, 60);
                composer2.p(false);
            } else {
                composer2.a0(1257251540);
                composer2.p(false);
            }
            // The caption item needs the same ownership and editable flag as edit, but checks for
            // Image, Video or File content rather than TextContent.
            if (fromMe && editable) {
                boolean isText = messageContent instanceof ImageContent;
                if (isText || messageContent instanceof VideoContent || messageContent instanceof FileContent) {
                    composer2.a0(1257426473);
                    // The dialog flag is created once with gx0.K(Boolean.FALSE) and stored with
                    // j0. It has no change keys, so it starts false and keeps its value across
                    // passes for as long as this slot lives.
                    Object dialogStateValue = composer2.O();
                    if (dialogStateValue == empty) {
                        dialogStateValue = gx0.K(Boolean.FALSE);
                        composer2.j0(dialogStateValue);
                    }
                    gy1 captionDialogState = (gy1) dialogStateValue;
                    s61 captionIcon = tc0.F();
                    String captionLabel = a01.I(com.raldevex.chatctrl.R.string.edit_caption, composer2);
                    // The open handler (byte 13) and the dismiss handler (byte 14) are built only
                    // on the first pass, because they depend on nothing but the stored
                    // captionDialogState.
                    Object showDialog = composer2.O();
                    if (showDialog == empty) {
                        ToggleContinuation action = new ToggleContinuation((byte) 13);
                        showDialog = action;
                        action.state = captionDialogState;
                        VarHandle.storeStoreFence();
                        composer2.j0(showDialog);
                    }
                    ActionSheet.actionItem(captionIcon, captionLabel, null, 0L, 0L, null, (wx0) showDialog, composer2, 1572864, 60);
                    // The caption dialog is emitted only while the stored flag is true, and it is
                    // emitted after the caption item.
                    if ((Boolean) captionDialogState.getValue()) {
                        composer2.a0(1257641303);
                        String dialogTitle = a01.I(com.raldevex.chatctrl.R.string.caption, composer2);
                        String caption;
                        // The caption comes from whichever of the three content types matched. A
                        // null caption becomes the empty string, so the dialog always gets a
                        // non-null initial text.
                        if (isText) {
                            caption = ((ImageContent) messageContent).getCaption();
                        } else if (messageContent instanceof VideoContent) {
                            caption = ((VideoContent) messageContent).getCaption();
                        } else if (messageContent instanceof FileContent) {
                            caption = ((FileContent) messageContent).getCaption();
                        } else {
                            caption = null;
                        }
                        if (caption == null) {
                            caption = "";
                        }
                        Object dismissValue = composer2.O();
                        if (dismissValue == empty) {
                            ToggleContinuation action = new ToggleContinuation((byte) 14);
                            dismissValue = action;
                            action.state = captionDialogState;
                            VarHandle.storeStoreFence();
                            composer2.j0(dismissValue);
                        }
                        wx0 onDismiss = (wx0) dismissValue;
                        // Only the save handler is keyed on presenter and message; the dismiss
                        // handler reused above does not depend on the message.
                        boolean saveChanged = composer2.h(timelinePresenter) | composer2.h(message);
                        Object saveAction = composer2.O();
                        if (saveChanged || saveAction == empty) {
                            CaptionContinuation action = new CaptionContinuation();
                            saveAction = action;
                            action.presenter = timelinePresenter;
                            action.message = message;
                            action.sheetState = sheetState;
                            VarHandle.storeStoreFence();
                            composer2.j0(saveAction);
                        }
                        // The dialog gets the dismiss handler that resets the stored flag, and the
                        // save handler as its confirm action.
                        ActionSheet.textEditDialog(dialogTitle, caption, null, null, false, onDismiss, (yx0) saveAction, composer2, 196608, 28);
                        composer2.p(false);
                    } else {
                        composer2.a0(1258099700);
                        composer2.p(false);
                    }
                    composer2.p(false);
                } else {
                    composer2.a0(1258113588);
                    composer2.p(false);
                }
            } else {
                composer2.a0(1258113588);
                composer2.p(false);
            }
            // The text to copy comes from TextContent.body first, then from ImageContent or
            // FileContent captions; VideoContent captions are never offered here. For example, a
            // FileContent with a null caption yields null, and the copy item is hidden.
            boolean isEditable = messageContent instanceof TextContent;
            String text;
            if (isEditable) {
                text = ((TextContent) messageContent).getBody();
            } else if (messageContent instanceof ImageContent) {
                text = ((ImageContent) messageContent).getCaption();
            } else if (messageContent instanceof FileContent) {
                text = ((FileContent) messageContent).getCaption();
            } else {
                text = null;
            }
            // A value for which p73.k0 returns true is treated like null, so the copy item appears
            // only when this check leaves some text.
            if (text == null || p73.k0(text)) {
                text = null;
            }
            if (text == null) {
                composer2.a0(1258407839);
                composer2.p(false);
            } else {
                composer2.a0(1258407840);
                s61 copyIcon = bb1.p();
                String copyLabel = a01.I(com.raldevex.chatctrl.R.string.copy_text, composer2);
                // The text is checked with f and the context with h, so a new text string rebuilds
                // the copy handler even when the context is unchanged.
                boolean copyChanged = composer2.h(context) | composer2.f(text);
                Object copyAction = composer2.O();
                if (copyChanged || copyAction == empty) {
                    CopyTextContinuation action = new CopyTextContinuation((byte) 1);
                    copyAction = action;
                    action.context = context;
                    action.text = text;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    composer2.j0(copyAction);
                }
                ActionSheet.actionItem(copyIcon, copyLabel, null, 0L, 0L, null, (wx0) copyAction, composer2, 0, 60);
                composer2.p(false);
            }
            // The sticker group applies only to ImageContent whose sticker flag is set.
            // isTextContent is reused by the forward and save rules further down.
            boolean isTextContent = messageContent instanceof ImageContent;
            ImageContent stickerContent;
            if (isTextContent) {
                stickerContent = (ImageContent) messageContent;
            } else {
                stickerContent = null;
            }
            if (stickerContent == null || !stickerContent.isSticker()) {
                stickerContent = null;
            }
            if (stickerContent == null) {
                composer2.a0(1258712538);
                composer2.p(false);
            } else {
                String json = stickerContent.getSourceJson();
                composer2.a0(1258712539);
                // The URL is parsed only on the first pass or when json changes. The result,
                // including a null, is stored with j0, so later passes skip the parse.
                boolean jsonChanged = composer2.f(json);
                Object stickerUrlValue = composer2.O();
                if (jsonChanged || stickerUrlValue == empty) {
                    Object result;
                    try {
                        String url = new JSONObject(json).optString("url");
                        result = url;
                        if (!w73.a0(url, "mxc://", false)) {
                            result = null;
                        }
                    } catch (Throwable e) {
                        result = zv0.z(e);
                    }
                    stickerUrlValue = (String) (!(result instanceof Result.Failure) ? result : noResult);
                    composer2.j0(stickerUrlValue);
                }
                String stickerUrl = (String) stickerUrlValue;
                // Add to my stickers is offered only when a URL survived the checks above. Its
                // handler gets the scope, loader, URL, sticker content and callback.
                if (stickerUrl != null) {
                    composer2.a0(-510840980);
                    s61 addIcon = jp1.D();
                    String addLabel = a01.I(com.raldevex.chatctrl.R.string.stickers_add_to_mine, composer2);
                    boolean scopeChanged = composer2.h(coroutineScope);
                    EmotePackLoader loader = emotePackLoader;
                    boolean addChanged = scopeChanged | composer2.h(loader) | composer2.f(stickerUrl) | composer2.h(stickerContent);
                    Object addAction = composer2.O();
                    if (addChanged || addAction == empty) {
                        LinkContinuation action = new LinkContinuation((byte) 6);
                        addAction = action;
                        action.fifth = coroutineScope;
                        action.second = sheetState;
                        action.third = loader;
                        action.first = stickerUrl;
                        action.fourth = stickerContent;
                        action.sixth = callback;
                        VarHandle.storeStoreFence();
                        composer2.j0(addAction);
                    }
                    ActionSheet.actionItem(addIcon, addLabel, null, 0L, 0L, null, (wx0) addAction, composer2, 0, 60);
                    composer2.p(false);
                } else {
                    composer2.a0(-510230745);
                    composer2.p(false);
                }
                composer2.p(false);
            }
            // Forward needs an event id and SendStatus.SENT. Text, Video, Audio and File
            // content always qualify. ImageContent qualifies unless it is a sticker. LocationContent
            // qualifies only when p73.k0 is false for its body and it has no live share; any other
            // content type is skipped. For example, a live location share leaves the block
            // through break.
            forward: {
                if (messageId != null && sendStatus == SendStatus.SENT) {
                    if (!isEditable && !(messageContent instanceof VideoContent) && !(messageContent instanceof AudioContent) && !(messageContent instanceof FileContent)) {
                        if (isTextContent) {
                            if (((ImageContent) messageContent).isSticker()) {
                                composer2.a0(1259818836);
                                composer2.p(false);
                                break forward;
                            }
                        } else {
                            if (!(messageContent instanceof LocationContent)) {
                                composer2.a0(1259818836);
                                composer2.p(false);
                                break forward;
                            }
                            LocationContent poll = (LocationContent) messageContent;
                            if (p73.k0(poll.getBody()) || poll.getLiveShare() != null) {
                                composer2.a0(1259818836);
                                composer2.p(false);
                                break forward;
                            }
                        }
                    }
                    // Each break above closes its own a0 group first, so exactly one group is
                    // opened and closed in the block whichever exit is taken.
                    composer2.a0(1259672764);
                    // Vector icon is built once and cached in its holder field.
                    s61 forwardIcon = gx0.a;
                    if (forwardIcon == null) {
                        // The holder is static, so the finished icon is shared by every instance
                        // and is built again only if the holder is null.
                        r61 builder = new r61("AutoMirrored.Outlined.Forward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = ho3.a;
                        w43 fill = new w43(v10.b);
                        eb2 path = new eb2();
                        path.j(14.0F, 8.83F);
                        path.h(17.17F, 12.0F);
                        path.h(14.0F, 15.17F);
                        path.p(14.0F);
                        path.f(6.0F);
                        path.q(-4.0F);
                        path.g(8.0F);
                        path.p(8.83F);
                        path.j(12.0F, 4.0F);
                        path.q(4.0F);
                        path.f(4.0F);
                        path.q(8.0F);
                        path.g(8.0F);
                        path.q(4.0F);
                        path.i(8.0F, -8.0F);
                        path.i(-8.0F, -8.0F);
                        path.a();
                        r61.b(builder, path.a, fill);
                        forwardIcon = builder.d();
                        gx0.a = forwardIcon;
                    }
                    String forwardLabel = a01.I(com.raldevex.chatctrl.R.string.forward, composer2);
                    boolean forwardChanged = composer2.h(message);
                    Object forwardAction = composer2.O();
                    if (forwardChanged || forwardAction == empty) {
                        MessageStateContinuation action = new MessageStateContinuation((byte) 0);
                        forwardAction = action;
                        action.message = message;
                        // Forward uses the same handler class as reply, but targets forwardState.
                        action.targetState = forwardState;
                        action.sheetState = sheetState;
                        VarHandle.storeStoreFence();
                        composer2.j0(forwardAction);
                    }
                    ActionSheet.actionItem(forwardIcon, forwardLabel, null, 0L, 0L, null, (wx0) forwardAction, composer2, 0, 60);
                    composer2.p(false);
                } else {
                    composer2.a0(1259818836);
                    composer2.p(false);
                }
            }
            // Save and share are offered for Text, Media, File and Sticker content, with no check
            // on send status, event id or ownership.
            if (!isTextContent && !(messageContent instanceof VideoContent) && !(messageContent instanceof FileContent) && !(messageContent instanceof AudioContent)) {
                composer2.a0(1260434868);
                composer2.p(false);
            } else {
                composer2.a0(1259986081);
                s61 saveIcon = bb1.q();
                String saveLabel = a01.I(com.raldevex.chatctrl.R.string.save_to_downloads, composer2);
                boolean scopeOrContextChanged = composer2.h(coroutineScope) | composer2.h(context);
                MatrixSyncManager matrixSyncManager = syncManager;
                boolean saveChanged = scopeOrContextChanged | composer2.h(matrixSyncManager) | composer2.h(message);
                Object saveAction = composer2.O();
                if (saveChanged || saveAction == empty) {
                    // Save (byte 0) and share (byte 1) get identical fields and identical change
                    // keys; only the constructor byte differs.
                    SaveShareContinuation action = new SaveShareContinuation((byte) 0);
                    saveAction = action;
                    action.scope = coroutineScope;
                    action.sheetState = sheetState;
                    action.context = context;
                    action.syncManager = matrixSyncManager;
                    action.message = message;
                    action.callback = callback;
                    VarHandle.storeStoreFence();
                    composer2.j0(saveAction);
                }
                ActionSheet.actionItem(saveIcon, saveLabel, null, 0L, 0L, null, (wx0) saveAction, composer2, 0, 60);
                s61 shareIcon = qw0.t();
                String shareLabel = a01.I(com.raldevex.chatctrl.R.string.share, composer2);
                boolean shareChanged = composer2.h(coroutineScope) | composer2.h(context) | composer2.h(matrixSyncManager) | composer2.h(message);
                Object shareAction = composer2.O();
                if (shareChanged || shareAction == empty) {
                    SaveShareContinuation action = new SaveShareContinuation((byte) 1);
                    shareAction = action;
                    action.scope = coroutineScope;
                    action.sheetState = sheetState;
                    action.context = context;
                    action.syncManager = matrixSyncManager;
                    action.message = message;
                    action.callback = callback;
                    VarHandle.storeStoreFence();
                    composer2.j0(shareAction);
                }
                ActionSheet.actionItem(shareIcon, shareLabel, null, 0L, 0L, null, (wx0) shareAction, composer2, 0, 60);
                composer2.p(false);
            }
            e63 permissions = this.permissionsState;
            // Copy link, pin, end poll, view source and report all need an event id, so they share
            // this single branch.
            if (messageId != null) {
                composer2.a0(1260516956);
                s61 linkIcon = pz0.p();
                String linkLabel = a01.I(com.raldevex.chatctrl.R.string.copy_link, composer2);
                boolean scopeChanged = composer2.h(coroutineScope);
                RoomController controller = roomController;
                boolean linkChanged = scopeChanged | composer2.h(controller) | composer2.h(message) | composer2.h(context);
                Object linkAction = composer2.O();
                if (linkChanged || linkAction == empty) {
                    // This handler reuses the generic slot class used for the sticker item, with
                    // the controller in first, the message in second, sheetState in third, the
                    // context in fourth, the scope in fifth and the callback in sixth.
                    LinkContinuation action = new LinkContinuation((byte) 3);
                    linkAction = action;
                    action.fifth = coroutineScope;
                    action.third = sheetState;
                    action.first = controller;
                    action.second = message;
                    action.fourth = context;
                    action.sixth = callback;
                    VarHandle.storeStoreFence();
                    composer2.j0(linkAction);
                }
                ActionSheet.actionItem(linkIcon, linkLabel, null, 0L, 0L, null, (wx0) linkAction, composer2, 0, 60);
                // Pinning is offered only when the room permissions allow it; the cast assumes
                // that permissionsState holds a RoomPermissions.
                if (((RoomPermissions) permissions.getValue()).canPin) {
                    composer2.a0(1260849803);
                    RoomInfo pinned = (RoomInfo) pinnedState.getValue();
                    boolean isPinned;
                    // A null RoomInfo counts as not pinned. For example, pinnedEvents containing
                    // this eventId gives isPinned true, which selects the unpin label.
                    if (pinned != null && pinned.pinnedEvents.contains(messageId)) {
                        isPinned = true;
                    } else {
                        isPinned = false;
                    }
                    s61 pinIcon = qx0.w();
                    int groupKey;
                    int labelRes;
                    if (isPinned) {
                        groupKey = 871961324;
                        labelRes = com.raldevex.chatctrl.R.string.unpin;
                    } else {
                        groupKey = 871962474;
                        labelRes = com.raldevex.chatctrl.R.string.pin;
                    }
                    // The group key and label resource are chosen together, so the pinned and
                    // unpinned labels each keep their own key.
                    String pinLabel = av.h(composer2, groupKey, labelRes, composer2, false);
                    // isPinned is part of the change check, so when the pin state flips, the
                    // handler is rebuilt with the current flag.
                    boolean pinChanged = composer2.h(timelinePresenter) | composer2.h(message) | composer2.g(isPinned);
                    Object pinAction = composer2.O();
                    if (pinChanged || pinAction == empty) {
                        PinContinuation action = new PinContinuation((byte) 0);
                        pinAction = action;
                        action.presenter = timelinePresenter;
                        action.message = message;
                        action.pinned = isPinned;
                        action.sheetState = sheetState;
                        VarHandle.storeStoreFence();
                        composer2.j0(pinAction);
                    }
                    ActionSheet.actionItem(pinIcon, pinLabel, null, 0L, 0L, null, (wx0) pinAction, composer2, 0, 60);
                    composer2.p(false);
                } else {
                    composer2.a0(1261135220);
                    composer2.p(false);
                }
                // End poll checks for Poll content, sent by this user and not yet ended. Note that
                // the forward rule checks LocationContent, not Poll.
                if (messageContent instanceof Poll && fromMe && !((Poll) messageContent).ended) {
                    composer2.a0(1261249238);
                    s61 stopIcon = fx0.f;
                    if (stopIcon == null) {
                        r61 builder = new r61("Outlined.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ho3.a;
                        w43 fill = new w43(v10.b);
                        eb2 path = new eb2();
                        path.j(16.0F, 8.0F);
                        path.q(8.0F);
                        path.f(8.0F);
                        path.p(8.0F);
                        path.g(8.0F);
                        path.k(2.0F, -2.0F);
                        path.f(6.0F);
                        path.q(12.0F);
                        path.g(12.0F);
                        path.p(6.0F);
                        path.a();
                        r61.b(builder, path.a, fill);
                        stopIcon = builder.d();
                        fx0.f = stopIcon;
                    }
                    String endPollLabel = a01.I(com.raldevex.chatctrl.R.string.end_poll, composer2);
                    boolean endPollChanged = composer2.h(timelinePresenter) | composer2.h(message);
                    Object endPollAction = composer2.O();
                    if (endPollChanged || endPollAction == empty) {
                        SimpleActionContinuation action = new SimpleActionContinuation((byte) 0);
                        endPollAction = action;
                        action.presenter = timelinePresenter;
                        action.message = message;
                        action.sheetState = sheetState;
                        VarHandle.storeStoreFence();
                        composer2.j0(endPollAction);
                    }
                    ActionSheet.actionItem(stopIcon, endPollLabel, null, 0L, 0L, null, (wx0) endPollAction, composer2, 0, 60);
                    composer2.p(false);
                } else {
                    composer2.a0(1261401076);
                    composer2.p(false);
                }
                // View source is always emitted when the message has an event id. Its handler gets
                // the scope, sheetState, presenter, message and sourceState.
                s61 sourceIcon = kp1.y();
                String sourceLabel = a01.I(com.raldevex.chatctrl.R.string.view_source, composer2);
                boolean sourceChanged = composer2.h(coroutineScope) | composer2.h(timelinePresenter) | composer2.h(message);
                Object sourceAction = composer2.O();
                if (sourceChanged || sourceAction == empty) {
                    TagActionContinuation action = new TagActionContinuation((byte) 7);
                    sourceAction = action;
                    action.first = coroutineScope;
                    action.second = sheetState;
                    action.third = timelinePresenter;
                    action.fourth = message;
                    action.fifth = sourceState;
                    VarHandle.storeStoreFence();
                    composer2.j0(sourceAction);
                }
                ActionSheet.actionItem(sourceIcon, sourceLabel, null, 0L, 0L, null, (wx0) sourceAction, composer2, 0, 60);
                // Report is offered only for messages the user did not send.
                if (!fromMe) {
                    composer2.a0(1261712006);
                    s61 flagIcon = sv3.B;
                    if (flagIcon == null) {
                        r61 builder = new r61("Outlined.Flag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ho3.a;
                        w43 fill = new w43(v10.b);
                        eb2 path = new eb2();
                        path.j(12.36F, 6.0F);
                        path.i(0.4F, 2.0F);
                        path.f(18.0F);
                        path.q(6.0F);
                        path.g(-3.36F);
                        path.i(-0.4F, -2.0F);
                        path.f(7.0F);
                        path.p(6.0F);
                        path.g(5.36F);
                        path.j(14.0F, 4.0F);
                        path.f(5.0F);
                        path.q(17.0F);
                        path.g(2.0F);
                        path.q(-7.0F);
                        path.g(5.6F);
                        path.i(0.4F, 2.0F);
                        path.g(7.0F);
                        path.p(6.0F);
                        path.g(-5.6F);
                        path.h(14.0F, 4.0F);
                        path.a();
                        r61.b(builder, path.a, fill);
                        flagIcon = builder.d();
                        sv3.B = flagIcon;
                    }
                    String reportLabel = a01.I(com.raldevex.chatctrl.R.string.report, composer2);
                    boolean reportChanged = composer2.h(message);
                    Object reportAction = composer2.O();
                    if (reportChanged || reportAction == empty) {
                        MessageStateContinuation action = new MessageStateContinuation((byte) 1);
                        reportAction = action;
                        action.message = message;
                        action.targetState = reportState;
                        action.sheetState = sheetState;
                        VarHandle.storeStoreFence();
                        composer2.j0(reportAction);
                    }
                    ActionSheet.actionItem(flagIcon, reportLabel, null, 0L, 0L, null, (wx0) reportAction, composer2, 0, 60);
                    composer2.p(false);
                } else {
                    composer2.a0(1261848468);
                    composer2.p(false);
                }
                composer2.p(false);
            } else {
                composer2.a0(1261862356);
                composer2.p(false);
            }
            // Remove needs content that is not redacted and an event id, plus either the user's
            // ownership or canRedact. Because || short-circuits, the permissions value is read
            // only for other users' messages. For example, another user's message in a room
            // without canRedact gets no remove item.
            if (!(messageContent instanceof RedactedContent) && messageId != null && (fromMe || ((RoomPermissions) permissions.getValue()).canRedact)) {
                composer2.a0(1261994323);
                s61 removeIcon = jp1.C();
                String removeLabel = a01.I(com.raldevex.chatctrl.R.string.remove, composer2);
                w63 colors = c20.a;
                // The same colour, field w of the a20 value read through j, is passed as both
                // label and icon colour instead of the 0L defaults used elsewhere.
                long labelColor = ((a20) composer2.j(colors)).w;
                long iconColor = ((a20) composer2.j(colors)).w;
                boolean removeChanged = composer2.h(message);
                Object removeAction = composer2.O();
                if (removeChanged || removeAction == empty) {
                    MessageStateContinuation action = new MessageStateContinuation((byte) 2);
                    removeAction = action;
                    action.message = message;
                    action.targetState = removeState;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    composer2.j0(removeAction);
                }
                ActionSheet.actionItem(removeIcon, removeLabel, null, labelColor, iconColor, null, (wx0) removeAction, composer2, 0, 36);
                composer2.p(false);
            } else {
                composer2.a0(1262241300);
                composer2.p(false);
            }
            // Always runs after the last item, whichever items were shown, with a modifier built
            // from the size 24.
            c01.e(composer2, w23.e(modifier, 24.0F));
        } else {
            composer2.U();
        }
        return ym3.a;
    }
}
