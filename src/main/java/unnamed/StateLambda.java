/*
 * The calculations of derived states, chosen by kind. Kind 3 is the gallery's file list
 * (MessageListUi.ChatMessageList): whether the end of the list (target) is reached, that is, the
 * list can't scroll forward any more, which the list's paging effect loads older messages on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0<Object> {
    public final byte kind;
    public Counter target;

    public StateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return !target.canScrollForward();
    }
}
