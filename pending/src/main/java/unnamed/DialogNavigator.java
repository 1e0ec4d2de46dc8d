/*
 * Navigator registered under the name "dialog". createState builds a destination with default
 * dialog options and the shared dialog content. navigateBack pushes every given entry onto the
 * navigator state, in order. setPrimary pops an entry with its transition and then marks every
 * entry after it in the current back stack as having finished its transition.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends BaseNavigator {
   @Override
   public final Destination createState() {
      ComposableContent content = DialogContentHolder.content;
      DialogOptions options = new DialogOptions(7);
      DialogDestination destination = new DialogDestination(this);
      destination.properties = options;
      destination.content = content;
      // The fence makes the destination's properties and content visible before it is returned.
      VarHandle.storeStoreFence();
      return destination;
   }

   @Override
   public final void navigateBack(List entries, NavigationOptions navOptions) {
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         BackStackEntry entry = (BackStackEntry)iterator.next();
         this.getNavigatorState().push(entry);
      }

   }

   @Override
   public final void setPrimary(BackStackEntry entry, boolean saveState) {
      this.getNavigatorState().popWithTransition(entry, saveState);
      // The index is looked up after the pop, in the back stack value at that moment, and entries
      // are then compared by position against it.
      int ix = CollectionUtils.indexOf((Iterable)this.getNavigatorState().backStack.stateFlow.getValue(), entry);
      int i = 0;

      // Entries above the popped one finish their transitions at once
      for (Object item : (Iterable) this.getNavigatorState().backStack.stateFlow.getValue()) {
         // Guards against the counter overflowing past Integer.MAX_VALUE during iteration.
         if (i < 0) {
            ClosableUtils.throwIndexOverflow();
            throw null;
         }

         BackStackEntry current = (BackStackEntry) item;
         if (i > ix) {
            this.getNavigatorState().markTransitionComplete(current);
         }

         ++i;
      }

   }
}
