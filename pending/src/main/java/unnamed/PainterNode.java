/*
 * Painter that forwards drawing to a delegate while adding alpha, an optional colour filter
 * override and right-to-left mirroring. Its intrinsic size comes from a state value.
 */
package unnamed;

public final class PainterNode extends Painter {
   public PainterDelegate delegate;
   public MutableValue autoMirror;
   public MutableValue size;
   public MutableValue invalidateState;
   public float alpha;
   public ColorFilter colorFilter;

   @Override
   public final boolean setAlpha(float alpha) {
      this.alpha = alpha;
      return true;
   }

   @Override
   public final boolean setColorFilter(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
      return true;
   }

   @Override
   public final long getIntrinsicSize() {
      return ((Size)this.size.getValue()).packedValue;
   }

   @Override
   public final void draw(DrawScope scope) {
      CanvasDrawScope canvasScope = scope.canvasDrawScope;
      PainterDelegate delegate = this.delegate;
      ColorFilter filter = this.colorFilter;
      // A filter set on this node wins; the delegate's own filter state is used only when it is
      // null.
      if (filter == null) {
         filter = (ColorFilter)delegate.colorFilterState.getValue();
      }

      if ((Boolean)this.autoMirror.getValue() && scope.getLayoutDirection() == LayoutDirection.Rtl) {
         // Mirror horizontally around the center for right-to-left layouts
         long center = canvasScope.getCenter();
         LifecycleRegistry drawContext = canvasScope.drawContext;
         long previousSize = drawContext.getSize();
         // This save is paired with the restore in the finally block, so the flip and size are put
         // back even if the delegate throws.
         drawContext.getCanvas().save();

         try {
            ((ImagePlane)drawContext.transform).scale(-1.0F, 1.0F, center);
            delegate.draw(scope, this.alpha, filter);
         } finally {
            Helpers.restore(drawContext, previousSize);
         }
      } else {
         delegate.draw(scope, this.alpha, filter);
      }

      // The value is read and discarded; this is the only place draw uses invalidateState.
      this.invalidateState.getValue();
   }
}
