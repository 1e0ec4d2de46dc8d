/*
 * The calculation of a derived state, chosen by kind. Kind 1 is the gallery's media grid
 * (MessageListUi.AnimatedMessageList): whether the end of the grid (target) is reached, that is,
 * the grid can't scroll forward any more, which the grid's paging effect loads older messages on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlowHolder implements Function0<Object> {
    public final byte kind;
    public ContinuationHandler target;

    public FlowHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return !target.canScrollForward();
    }
}
