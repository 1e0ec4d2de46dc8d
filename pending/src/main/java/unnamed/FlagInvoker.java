/*
 * Composer callback that calls RoomIcons.draw with the stored enabled flag and delegate, passing
 * count ORed with 1, through Animator.updateChangedFlags, as the flags.
 */
package unnamed;

import kotlin.Unit;

public final class FlagInvoker implements SuspendFunction2 {
   public boolean enabled;
   public SuspendFunction2 delegate;
   public int count;

   @Override
   public final Object invoke(Object composer, Object changed) {
      boolean enabled = this.enabled;
      SuspendFunction2 delegate = this.delegate;
      int count = this.count;
      Composer2 composer2 = (Composer2) composer;
      ((Integer) changed).intValue();
      RoomIcons.draw(enabled, delegate, composer2, Animator.updateChangedFlags(count | 1));
      return Unit.INSTANCE;
   }
}
