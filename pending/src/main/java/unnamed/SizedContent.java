/*
 * Composable lambda that passes its stored modifier, fraction and token to Streams.sized and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SizedContent implements SuspendFunction2 {
   public Modifier2 modifier;
   public float fraction;
   public long token;
   public byte flags;
   public byte alignment;

   @Override
   public final Object invoke(Object o1, Object o2) {
      Modifier2 mod = this.modifier;
      float weight = this.fraction;
      long duration = this.token;
      byte align = this.flags;
      byte flags = this.alignment;

      Composer2 composer = (Composer2) o1;
      {
         // The flags field, with bit 0 forced on, becomes the changed mask, while the alignment
         // field is passed as the final argument.
         int changedMask = Animator.changedFlags(align | 0x1);
         Streams.sized(mod, weight, duration, composer, changedMask, flags);
      }
      return Unit.INSTANCE;
   }
}
