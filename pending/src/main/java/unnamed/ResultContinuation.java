/*
 * Continuation that keeps the resumed result and re-enters owner.fetch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendSource owner;

   public ResultContinuation(SuspendSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, then calls fetch again with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetch(null, this);
   }
}
