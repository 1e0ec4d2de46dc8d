/*
 * Scrollbar adapter over a lazy layout. Positions are estimated by weighting each item as 500 plus
 * the first visible offset, and the viewport comes from the layout info. The drag range comes from
 * a derived value and depends on reverseLayout. Scrolling jumps to an item index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollbarMetrics implements ScrollbarAdapter {
   public boolean reverseLayout;
   public DerivedValue scrollState;
   public Counter layoutInfo;

   @Override
   public final int getPosition() {
      Counter layoutInfo = this.layoutInfo;
      // Viewport size is packed into two 32-bit halves: vertical layouts take the low half and
      // other orientations take the high half.
      return (int)(layoutInfo.getLayoutInfo().orientation == Orientation.Vertical ? layoutInfo.getLayoutInfo().getViewportSize() & 4294967295L : layoutInfo.getLayoutInfo().getViewportSize() >> 32);
   }

   @Override
   public final float getTotalSize() {
      Counter layoutInfo = this.layoutInfo;
      // Example: first visible index 3 with offset 40 gives 1540.
      return (float)(500 * layoutInfo.getFirstVisibleIndex() + layoutInfo.getFirstVisibleOffset());
   }

   @Override
   public final int getViewportSize() {
      Counter layoutInfo = this.layoutInfo;
      // End offset minus start offset; for example, start -10 and end 990 give 1000.
      return -layoutInfo.getLayoutInfo().viewportStartOffset + layoutInfo.getLayoutInfo().viewportEndOffset;
   }

   @Override
   public final float getScrollRange() {
      Counter layoutInfo = this.layoutInfo;
      int firstIndex = layoutInfo.getFirstVisibleIndex();
      int firstOffset = layoutInfo.getFirstVisibleOffset();
      boolean canScrollForward = layoutInfo.canScrollForward();
      int position = 500 * firstIndex + firstOffset;
      // Same estimate as getTotalSize, plus 100 while content remains ahead; at index 3 with
      // offset 40 that gives 1640, or 1540 at the end.
      return canScrollForward ? (float)position + 100.0F : (float)position;
   }

   @Override
   public final GridSize getDragRange() {
      boolean reverseLayout = this.reverseLayout;
      DerivedValue state = this.scrollState;

      // The derived value goes in the first GridSize slot when reversed and in the second
      // otherwise, with 1 in the other slot.
      return reverseLayout
              ? new GridSize(((Number) state.getValue()).intValue(), 1)
              : new GridSize(1, ((Number) state.getValue()).intValue());
   }

   @Override
   public final Object scrollTo(int index, StagingLeftRoutine continuation) {
      Object result = Counter.scrollToItem(this.layoutInfo, index, continuation);
      // A suspended result is passed through so the caller resumes later; any completed result
      // becomes Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
