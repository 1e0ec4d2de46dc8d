/*
 * Corner size fixed in dp: toPx ignores the shape size and converts sizeDp through the given
 * density.
 */
package unnamed;

public final class CornerSizeDp implements CornerSizeSpec {
   public float sizeDp;

   @Override
   public final float toPx(long shapeSize, Density density) {
      return density.toPx(this.sizeDp);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CornerSizeDp) {
            CornerSizeDp that = (CornerSizeDp)other;
            // Equality goes through ThresholdValue.areEqual on the two floats, while hashCode uses
            // Float.hashCode of the same value.
            if (ThresholdValue.areEqual(this.sizeDp, that.sizeDp)) {
               return true;
            } else {
               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.sizeDp);
   }

   @Override
   public final String toString() {
      // Example: sizeDp 4 prints as CornerSize(size = 4.0.dp).
      return "CornerSize(size = " + this.sizeDp + ".dp)";
   }
}
