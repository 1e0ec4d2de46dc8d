/*
 * Resume state for MatrixClientWrapper.execute: on resume it keeps the result, flags the label and
 * calls execute again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public int label;
    public Object result;
    public final MatrixClientWrapper owner;

    public SuspendContinuation3(MatrixClientWrapper owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits.
        this.label |= 0x80000000;

        return owner.execute(null, this);
    }
}
