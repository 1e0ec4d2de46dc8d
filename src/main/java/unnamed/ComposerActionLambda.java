/*
 * The room composer's send under the name and field order the room screen builds it by; the send
 * itself is SlashCommandHandler's (kind 1: the slash commands, the mentions still in the text, a
 * reply or an edit by the composer's mode, then the composer's reset), which invoke builds from the
 * nine captured values and runs: the screen's scope (firstArg), the draft (secondArg), the composer's
 * mode (thirdArg), the input's focus flag (fourthArg), the room's effect (fifthArg), the draft's
 * mentions (sixthArg), the room's TimelinePresenter (seventhArg), its RoomController (eighthArg) and
 * the timeline's scroll state (ninthArg).
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposerActionLambda implements wx0 {
    public final byte kind;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;
    public Object seventhArg;
    public Object eighthArg;
    public Object ninthArg;

    public ComposerActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SlashCommandHandler send = new SlashCommandHandler(this.kind);
        send.scope = (CoroutineScope3) this.firstArg;
        send.stateFlow = (MutableValue) this.secondArg;
        send.replyFlow = (MutableValue) this.thirdArg;
        send.sendingFlow = (MutableValue) this.fourthArg;
        send.commands = this.fifthArg;
        send.mentions = this.sixthArg;
        send.presenter = this.seventhArg;
        send.keyboardState = this.eighthArg;
        send.pendingAction = this.ninthArg;
        VarHandle.storeStoreFence();
        return send.invoke();
    }
}
