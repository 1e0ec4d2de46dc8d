/*
 * Holds the arguments of one composable call and replays them through CallSetup.compose when
 * invoked with a Composer2, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ComposeCallback implements SuspendFunction2 {
    public ComposeAction action;
    public Modifier2 modifier;
    public ScratchState scratch;
    public long timeA;
    public long timeB;
    public Holder2 holder;
    public Ref ref;
    public int mode;

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Sets bit 0 of mode before passing it to Animator.updateFlags; the second argument is not
        // used.
        CallSetup.compose(this.action, this.modifier, this.scratch, this.timeA, this.timeB, this.holder, this.ref, (Composer2) obj, Animator.updateFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
