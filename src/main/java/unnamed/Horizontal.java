/*
 * Horizontal alignment set by a single bias value, with equality and hashing on that bias.
 */
package unnamed;

public final class Horizontal implements Alignment {
   public final float bias;

   public Horizontal(float bias) {
      this.bias = bias;
   }

   @Override
   public final int align(int size, int space, LayoutDirection layoutDirection) {
      // Passes the bias and half the free space to Helpers.roundProduct; for space 100 and size 40
      // that half is 30.0. layoutDirection is not read.
      return Helpers.roundProduct(1.0F, this.bias, (float)(space - size) / 2.0F);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Horizontal)) {
         return false;
      } else {
         Horizontal horizontal = (Horizontal)other;
         return Float.compare(this.bias, horizontal.bias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      return "Horizontal(bias=" + this.bias + ")";
   }
}
