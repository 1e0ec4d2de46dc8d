/*
 * Composable title for a list tab. The invites tab formats its title resource with count, while
 * other tabs use the plain string.
 */
package unnamed;

import kotlin.Unit;

public final class InvitesTitleLambda implements SuspendFunction2 {
   public RoomFilter tab;
   public int count;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      RoomFilter tab = this.tab;
      // Skipping is allowed only when the low two bits of changed equal 2.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         String title;
         if (tab == RoomFilter.INVITES) {
            // Each branch opens its own group key so that switching tabs replaces the group's
            // contents instead of mixing them.
            composer.startGroup(391071206);
            title = CollectionSums.formattedResourceString(tab.titleRes, new Object[]{this.count}, composer);
         } else {
            composer.startGroup(391072537);
            title = CollectionSums.resourceString(tab.titleRes, composer);
         }

         composer.endGroup(false);
         TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
      } else {
         composer.skip();
      }

      return Unit.INSTANCE;
   }
}
