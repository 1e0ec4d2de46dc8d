/*
 * Resume point for a suspended Fetcher.fetch call, holding the last result, the state label and a
 * pager between steps.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class FetchContinuation extends Continuation2 {
   public final Fetcher fetcher;
   public Object result;
   public int label;
   public ItemPager pager;

   public FetchContinuation(Fetcher fetcher, Continuation2 continuation) {
      super(continuation);
      this.fetcher = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException {
      this.result = result;
      // Sets the top bit of label, keeping the lower bits, then passes this continuation back into
      // fetch with a null first argument.
      this.label |= Integer.MIN_VALUE;
      return this.fetcher.fetch(null, this);
   }
}
