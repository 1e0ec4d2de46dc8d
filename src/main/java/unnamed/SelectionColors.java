/*
 * An immutable pair of packed color values, one for the selection handle and one for the selection
 * background. Equality compares both fields and the hash combines them. toString prints each value
 * through Color.describe.
 */
package unnamed;

public final class SelectionColors {
   public final long selectionHandleColor;
   public final long selectionBackgroundColor;

   public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
      this.selectionHandleColor = selectionHandleColor;
      this.selectionBackgroundColor = selectionBackgroundColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionColors)) {
         return false;
      } else {
         SelectionColors that = (SelectionColors)other;
         int marker = Color.INIT_MARKER;
         // The handle colors are compared first; the background colors are compared only if the
         // handles match.
         if (!LongBoxer.areEqual(this.selectionHandleColor, that.selectionHandleColor)) {
            return false;
         } else {
            return LongBoxer.areEqual(this.selectionBackgroundColor, that.selectionBackgroundColor);
         }
      }
   }

   @Override
   public final int hashCode() {
      int marker = Color.INIT_MARKER;
      // The hash is hash(background) + 31 * hash(handle), so swapping the two colors usually
      // changes the hash.
      return Long.hashCode(this.selectionBackgroundColor) + Long.hashCode(this.selectionHandleColor) * 31;
   }

   @Override
   public final String toString() {
      return StringConcat.of("SelectionColors(selectionHandleColor=", Color.describe(this.selectionHandleColor),
            ", selectionBackgroundColor=", Color.describe(this.selectionBackgroundColor), ")");
   }
}
