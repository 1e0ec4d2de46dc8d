/*
 * Immutable image state for a successful load, pairing the painter with its result. Equality and
 * the hash are value-based over both fields.
 */
package unnamed;

public final class PainterSuccess implements ImageState {
   public final ImagePainter painter;
   public final ImageResult result;

   public PainterSuccess(ImagePainter painter, ImageResult result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public final ImagePainter getPainter() {
      return this.painter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PainterSuccess) {
            PainterSuccess that = (PainterSuccess)other;
            // Both fields must be non-null, since equals is called on this instance's painter and
            // result.
            if (this.painter.equals(that.painter) && this.result.equals(that.result)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes with a 31 multiplier, consistent with equals comparing both
      // fields.
      return this.painter.hashCode() * 31 + this.result.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(painter=" + this.painter + ", result=" + this.result + ')';
   }
}
