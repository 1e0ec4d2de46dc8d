/*
 * Answers the ActiveCheck from the view model: it is active exactly when the host's current state
 * reports ready, and the list state and fallback are simply stored.
 */
package unnamed;

public final class LazyStateAdapter implements ActiveCheck {
   public ListStateRef listState;
   public final ViewModelHost viewModel;
   public final FallbackSource fallback;

   public LazyStateAdapter(ListStateRef listState, ViewModelHost viewModel, FallbackSource fallback) {
      this.listState = listState;
      this.viewModel = viewModel;
      this.fallback = fallback;
   }

   @Override
   public final boolean isActive() {
      return this.viewModel.getState().isReady();
   }
}
