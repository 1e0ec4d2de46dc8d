/*
 * Cancels by removing its callback from the owner's handler.
 */
package unnamed;

public final class CallbackCanceler implements Cancelable {
   public Runnable callback;
   public Job owner;

   @Override
   public final void cancel() {
      this.owner.handler.removeCallbacks(this.callback);
   }
}
