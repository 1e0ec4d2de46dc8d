/*
 * The calculations of derived states, chosen by kind. Kinds 0 and 1 are a scroll state's
 * (ObservableState, owner): 0 whether it can scroll forward, its value still under its maximum, and
 * 1 whether it can scroll backward, its value above zero. Kind 3 is the gallery's file list
 * (MessageListUi.ChatMessageList): whether the end of the list (target) is reached, that is, the
 * list can't scroll forward any more, which the list's paging effect loads older messages on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0<Object> {
    public final byte kind;
    public ObservableState owner;
    public Counter target;

    public StateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return owner.valueA.getIntValue() < owner.limit.getIntValue();
            case 1:
                return owner.valueA.getIntValue() > 0;
            default:
                return !target.canScrollForward();
        }
    }
}
