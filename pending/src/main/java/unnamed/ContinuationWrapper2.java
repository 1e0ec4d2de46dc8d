/*
 * Continuation that stores the resumed result and then runs owner.process again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {

    public final ThresholdUpdater owner;
    public Object result;
    public ResponseState state;
    public int label;

    public ContinuationWrapper2(ThresholdUpdater thresholdUpdater, Continuation2 continuation2) {
        super(continuation2);
        this.owner = thresholdUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before going back into process.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
