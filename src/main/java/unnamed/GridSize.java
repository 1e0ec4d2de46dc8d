/*
 * Immutable row and column counts with value equality.
 */
package unnamed;

public final class GridSize {
   public final int rowCount;
   public final int columnCount;

   public GridSize(int rowCount, int columnCount) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GridSize)) {
         return false;
      } else {
         GridSize that = (GridSize)other;
         if (this.rowCount != that.rowCount) {
            return false;
         } else {
            return this.columnCount == that.columnCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combine; for example 2 rows and 3 columns give 2 * 31 + 3 = 65.
      int hash = Integer.hashCode(this.rowCount);
      return hash * 31 + Integer.hashCode(this.columnCount);
   }

   @Override
   public final String toString() {
      return Helpers.buildWithInts("CollectionInfo(rowCount=", this.rowCount, ", columnCount=", this.columnCount, ")");
   }
}
