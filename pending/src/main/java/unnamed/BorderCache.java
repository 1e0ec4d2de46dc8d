/*
 * Mutable holder for the bitmap, canvas, draw scope and path used when drawing a border. All four
 * start as null and are filled in later. Equality and hashing cover all four fields and accept
 * nulls.
 */
package unnamed;

public final class BorderCache {
   public ImageBitmap imageBitmap = null;
   public Canvas canvas = null;
   public CanvasDrawScope canvasDrawScope = null;
   public Path borderPath = null;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BorderCache) {
            BorderCache cache = (BorderCache)other;
            // Intrinsics.areEqual compares with nulls allowed, so two caches with the same fields
            // unset are equal.
            return Intrinsics.areEqual(this.imageBitmap, cache.imageBitmap)
               && Intrinsics.areEqual(this.canvas, cache.canvas)
               && Intrinsics.areEqual(this.canvasDrawScope, cache.canvasDrawScope)
               && Intrinsics.areEqual(this.borderPath, cache.borderPath);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Null fields count as 0, and the four hashes fold with multiplier 31 in declaration order.
      // With only bitmapHash 1, the result is ((1*31+0)*31+0)*31+0 = 29791; with all fields null
      // it is 0.
      int pathHash = 0;
      ImageBitmap imageBitmap = this.imageBitmap;
      int bitmapHash;
      if (imageBitmap == null) {
         bitmapHash = 0;
      } else {
         bitmapHash = imageBitmap.hashCode();
      }

      Canvas canvas = this.canvas;
      int canvasHash;
      if (canvas == null) {
         canvasHash = 0;
      } else {
         canvasHash = canvas.hashCode();
      }

      CanvasDrawScope drawScope = this.canvasDrawScope;
      int scopeHash;
      if (drawScope == null) {
         scopeHash = 0;
      } else {
         scopeHash = drawScope.hashCode();
      }

      Path path = this.borderPath;
      if (path != null) {
         pathHash = path.hashCode();
      }

      return ((bitmapHash * 31 + canvasHash) * 31 + scopeHash) * 31 + pathHash;
   }

   @Override
   public final String toString() {
      ImageBitmap imageBitmap = this.imageBitmap;
      Canvas canvas = this.canvas;
      CanvasDrawScope drawScope = this.canvasDrawScope;
      Path path = this.borderPath;
      StringBuilder builder = new StringBuilder("BorderCache(imageBitmap=");
      builder.append(imageBitmap);
      builder.append(", canvas=");
      builder.append(canvas);
      builder.append(", canvasDrawScope=");
      builder.append(drawScope);
      builder.append(", borderPath=");
      builder.append(path);
      builder.append(")");
      return builder.toString();
   }
}
