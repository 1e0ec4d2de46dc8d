/*
 * Draw callback that paints a two-part track: a segment from 0 to the current progress and, when
 * room remains, a second segment from just past the progress to 1. It then hands the draw scope to
 * next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackAnimator implements Function1 {
   public ComposeAction progressSupplier;
   public float offset;
   public long startDelay;
   public long endDelay;
   public Function1 next;
   public boolean reversed;

   @Override
   public final Object invoke(Object scope) {
      boolean reversed = this.reversed;
      float offset = this.offset;
      ComposeAction progressSupplier = this.progressSupplier;
      long startDelay = this.startDelay;
      long endDelay = this.endDelay;
      Function1 next = this.next;
      DrawingScope drawScope = (DrawingScope)scope;
      // The low 32 bits of the packed size hold the float used as height here; the high 32 bits
      // give the value used as width below.
      float height = Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L));
      // When reversed and not taller than wide, the height is added before scaling by the width
      float fraction = (reversed && !(Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int)(drawScope.getSize() >> 32)))
              ? offset + drawScope.toPx(height) : offset) / drawScope.toPx(Float.intBitsToFloat((int)(drawScope.getSize() >> 32)));
      float progress = ((Number)progressSupplier.invoke()).floatValue();
      // The gap after the progress is the smaller of progress and fraction. Example: progress 0.5
      // and fraction 0.1 give end 0.6, so the second segment spans 0.6 to 1; progress 0.6 and
      // fraction 0.5 give 1.1, so it is skipped.
      float end = Math.min(progress, fraction) + progress;
      if (end <= 1.0F) {
         TrackDrawing.drawSegment(drawScope, end, 1.0F, startDelay, height, reversed);
      }

      TrackDrawing.drawSegment(drawScope, 0.0F, progress, endDelay, height, reversed);
      next.invoke(drawScope);
      return Unit.INSTANCE;
   }
}
