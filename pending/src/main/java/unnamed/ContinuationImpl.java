/*
 * A continuation for the suspending combine call on host. On resume it stores the result, sets the
 * label's sign bit and calls combine again with itself. owner and flow hold values across
 * suspensions.
 */
package unnamed;

public final class ContinuationImpl extends Continuation2 {
   public Object result;
   public int label;
   public CoroutineScopeRef owner;
   public SuspendFunction flow;
   public final FlowCombiner host;

   public ContinuationImpl(FlowCombiner host, Continuation2 completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call for the state machine.
      this.label |= Integer.MIN_VALUE;
      // Both arguments are null; combine receives this continuation, which holds the result and
      // label.
      return this.host.combine(null, null, this);
   }
}
