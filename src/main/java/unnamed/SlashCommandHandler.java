/*
 * A composer send action with two behaviours chosen by kind. Kind 0 passes all fields to
 * ChannelFactory.dispatch together with the current text from stateFlow. Any other kind reads the
 * draft, rewrites the /shrug and /tableflip commands, may start an effect, filters mentions, and
 * then sends or edits through the presenter depending on the reply state. Afterwards it clears the
 * draft, the mentions and the reply state and launches a follow-up coroutine. The generic fields
 * are read as different types per kind, so callers must fill them with the matching types.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SlashCommandHandler implements Function0 {
    /**
     * 0 selects the dispatch path; every other value selects the send path.
     */
    public final byte kind;
    public Object commands;
    public Object mentions;
    public Object presenter;
    public CoroutineScope3 scope;
    public MutableValue stateFlow;
    public MutableValue replyFlow;
    public MutableValue sendingFlow;
    public Object keyboardState;
    public Object pendingAction;

    public SlashCommandHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MutableValue source = this.stateFlow;
                ChannelFactory.dispatch((Session) this.presenter, this.replyFlow, this.sendingFlow, this.scope, (MutableValue) this.commands, (SyncHolder) this.keyboardState, (SuspendAction) this.pendingAction, (MutableValue) this.mentions, (String) source.getValue());
                break;
            default:
                final EffectHolder effect = (EffectHolder) this.commands;
                final CommandList commandList = (CommandList) this.mentions;
                TimelinePresenter presenter = (TimelinePresenter) this.presenter;
                final RoomController controller = (RoomController) this.keyboardState;
                CoroutineScope3 scope = this.scope;
                MutableValue text = this.stateFlow;
                MutableValue state = this.replyFlow;
                MutableValue focused = this.sendingFlow;
                final Counter counter = (Counter) this.pendingAction;
                final CoroutineScope3 scope2 = scope;
                final MutableValue text2 = text;
                final MutableValue state2 = state;
                final TimelinePresenter presenter2 = presenter;
                final MutableValue focused2 = focused;
                String body = StringUtils.trim(((TextLayoutSpec) text2.getValue()).content.text).toString();
                String message = body;
                // An exact /shrug, or /shrug followed by a space, gets a fixed emoticon string put
                // before the rest of the text; /shrugs does not match. Matching is case-sensitive
                // because ignoreCase is false, and /tableflip is handled the same way.
                if (!ErrorHelper.areEqual(body, "/shrug") && !StringUtilsKt.startsWithIgnoreCase(body, "/shrug ", false)) {
                    if (body.equals("/tableflip") || StringUtilsKt.startsWithIgnoreCase(body, "/tableflip ", false)) {
                        String removePrefix = StringUtils.removePrefix(body, "/tableflip");
                        String br = "(\u256f\u00b0\u25a1\u00b0)\u256f\ufe35 \u253b\u2501\u253b ";
                        message = Helpers.concat(br, StringUtils.trim(removePrefix).toString());
                    }
                } else {
                    String removePrefix2 = StringUtils.removePrefix(body, "/shrug");
                    String br = "\u00af\\_(\u30c4)_/\u00af ";
                    message = Helpers.concat(br, StringUtils.trim(removePrefix2).toString());
                }
                // For example, the body "/shrug hi" becomes the emoticon string plus "hi", trimmed
                // again; a bare "/shrug" still leaves the emoticon, so the message is not empty.
                String trimmedMessage = StringUtils.trim(message).toString();

                // This test runs on the raw body prefix. On a match it stores a new EffectState
                // stamped with the current nanoTime into effect.value, and the fence makes its
                // start time visible before it is published.
                if (StringUtilsKt.startsWithIgnoreCase(body, "/tableflip", false)) {
                    Effect effectType = Effect.Confetti;
                    long start = System.nanoTime();
                    EffectState newState = new EffectState();
                    newState.startTime = start;
                    VarHandle.storeStoreFence();
                    effect.value.setValue(newState);
                }

                // An empty message, such as a blank draft, sends nothing and leaves the draft and
                // the state untouched.
                if (!trimmedMessage.isEmpty()) {
                    // Keep only the mentions still present in the typed text.
                    ArrayList lastMentions = new ArrayList<>();
                    ListIterator iterator = commandList.listIterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String mention = (String) next;
                        if (StringUtils.contains(((TextLayoutSpec) text2.getValue()).content.text, mention, false)) {
                            lastMentions.add(next);
                        }
                    }
                    // EventReply builds an EditMessageAction for that event, ReplyPermalink sends
                    // a reply to its target event, and idle sends normally. Any other state logs an
                    // error and returns null without clearing anything.
                    SendState currentState = (SendState) state2.getValue();
                    boolean isReply = currentState instanceof EventReply;
                    IdleState idle = IdleState.INSTANCE;
                    final MutableValue flowToReset = state2;
                    if (isReply) {
                        Message targetEvent = ((EventReply) currentState).event;
                        presenter2.fetchMore(new EditMessageAction(presenter2, targetEvent, trimmedMessage, lastMentions));
                    } else if (currentState instanceof ReplyPermalink) {
                        String targetEventId = ((ReplyPermalink) currentState).target.eventId;
                        presenter2.fetchMore(new SendMessageRoutine(false, trimmedMessage, lastMentions, targetEventId));
                    } else {
                        if (!ErrorHelper.areEqual(currentState, idle)) {
                            Logger.logError();
                            return null;
                        }
                        // Only in the idle state does a leading "/me " send with the first flag
                        // true and the prefix removed.
                        if (StringUtilsKt.startsWithIgnoreCase(trimmedMessage, "/me ", false)) {
                            presenter2.fetchMore(new SendMessageRoutine(true, StringUtils.removePrefix(trimmedMessage, "/me "), lastMentions, null));
                        } else {
                            presenter2.fetchMore(new SendMessageRoutine(false, trimmedMessage, lastMentions, null));
                        }
                    }

                    // The reset runs only after a send was queued: it empties the draft, clears
                    // the mentions, sets the state to idle, reports an empty draft to the
                    // controller, sets the focus flag and then launches the counter coroutine.
                    text2.setValue(new TextLayoutSpec(0L, 6, ""));
                    commandList.clear();
                    flowToReset.setValue(idle);
                    controller.onDraftChanged("");
                    StateUtils.setFlag(focused2, true);
                    Async.launch(scope2, null, null, new StartupCoroutine(counter, null, (byte) 1), 3);
                }
                break;
        }
        return unit;
    }
}
