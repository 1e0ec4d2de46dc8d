/*
 * Scroll state that forwards raw deltas, the scroll-in-progress check and scroll blocks to a
 * delegate. canScrollForward and canScrollBackward instead read two separate derived values. Both
 * derived values must hold non-null Booleans, since they are cast and unboxed.
 */
package unnamed;

public final class ForwardingScrollState implements ScrollingState {
   public ScrollingState delegate;
   public DerivedValue backwardState;
   public DerivedValue forwardState;

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.delegate.dispatchRawDelta(delta);
   }

   @Override
   public final boolean isScrollInProgress() {
      return this.delegate.isScrollInProgress();
   }

   @Override
   public final boolean canScrollForward() {
      return (Boolean)this.forwardState.getValue();
   }

   @Override
   public final boolean canScrollBackward() {
      return (Boolean)this.backwardState.getValue();
   }

   @Override
   public final Object scroll(CoroutineScopeRef priority, SuspendFunction2 block, Continuation2 continuation) {
      return this.delegate.scroll(priority, block, continuation);
   }
}
