/*
 * Continuation that re-enters the animate call on its DurationSource with two zero arguments,
 * passing itself so the source can resume it again.
 */
package unnamed;

public final class DelegatedInvokeContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final DurationSource animation;

    public DelegatedInvokeContinuation(DurationSource duration, Continuation2 continuation) {
        super(continuation);
        animation = duration;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call.
        label |= 0x80000000;
        return animation.animate(0L, 0L, this);
    }
}
