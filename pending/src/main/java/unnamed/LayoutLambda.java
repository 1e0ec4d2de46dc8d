/*
 * Placement and read-tracking callbacks chosen by kind, each giving its three Object fields and
 * lineSpacing a different role. Kind 0 places wrapped lines of items, and kind 1 records state
 * reads during a derived-state calculation. Kind 2 places a text child with a horizontal shift.
 * Any other kind places a row of items at precomputed x positions, aligned vertically.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda implements Function1 {

    public final byte kind;

    public LayoutLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * Means the maximum line width in kind 0, a slot offset in kind 1, and the available height in
     * the other kinds.
     */
    public int lineSpacing;

    public Object listA;

    public Object listB;

    public Object extra;

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            ArrayList<List<ItemSize>> lines = (ArrayList<List<ItemSize>>) listA;
            MeasureScope measureScope = (MeasureScope) extra;
            int maxLineWidth = lineSpacing;
            ArrayList lineDepths = (ArrayList) listB;
            PlacementScope placementScope = (PlacementScope) obj;
            int lineCount = lines.size();
            for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                List<ItemSize> lineItems = (List<ItemSize>) lines.get(lineIndex);
                int itemCount = lineItems.size();
                int[] itemWidths = new int[itemCount];
                for (int i = 0; i < itemCount; i++) {
                    ItemSize placeable = (ItemSize) lineItems.get(i);
                    // Every item except the last on a line gets an 8 dp gap, converted to pixels.
                    // For example, widths 50, 60 and 40 with an 8 px gap become 58, 68 and 40.
                    int spacing = (i < lineItems.size() - 1) ? measureScope.toPx(8.0F) : 0;
                    itemWidths[i] = placeable.width + spacing;
                }
                int[] xPositions = new int[itemCount];
                // Left-to-right lines are laid out from the start within maxLineWidth. Other
                // directions use computeOffsets, which does not receive the line width.
                if (measureScope.getLayoutDirection() == Constraints.Ltr) {
                    ArrangementUtils.distributeStart(maxLineWidth, itemWidths, xPositions, false);
                } else {
                    ArrangementUtils.computeOffsets(itemWidths, xPositions, true);
                }
                int itemCount2 = lineItems.size();
                for (int i2 = 0; i2 < itemCount2; i2++) {
                    // Every item on a line gets the same y, taken from lineDepths at that line's
                    // index, so lineDepths needs one entry per line.
                    PlacementScope.place(placementScope, lineItems.get(i2), xPositions[i2], ((Number) lineDepths.get(lineIndex)).intValue());
                }
            }
            return Unit.INSTANCE;
        } else if (kind == 1) {
            DerivedStateCalc derivedState = (DerivedStateCalc) listA;
            ReadCount maxSlotIndex = (ReadCount) listB;
            ReadTracker readMap = (ReadTracker) extra;
            int maxSlotIndex2 = lineSpacing;
            // A calculation reading its own derived state fails immediately.
            if (obj != derivedState) {
                // Only StateHolder reads are recorded, and any other object is ignored.
                if (obj instanceof StateHolder) {
                    int slot = maxSlotIndex.count;
                    int index = readMap.indexOf(obj);
                    // The recorded slot is the smaller of count minus lineSpacing and the slot
                    // already stored for this object, with Integer.MAX_VALUE when there is none.
                    // For example, count 5 and lineSpacing 2 with a stored 1 record 1; with
                    // nothing stored they record 3.
                    int minSlot2 = Math.min(slot - maxSlotIndex2, index >= 0 ? readMap.indices[index] : Integer.MAX_VALUE);
                    readMap.record(minSlot2, obj);
                }
                return Unit.INSTANCE;
            } else {
                Preconditions.fail("A derived state calculation cannot read itself");
                return null;
            }
        } else if (kind == 2) {
            TextMeasureState textLayoutState = (TextMeasureState) listA;
            MeasureScope measurable = (MeasureScope) extra;
            ItemSize placeable = (ItemSize) listB;
            int measureHeight = lineSpacing;
            PlacementScope scope = (PlacementScope) obj;
            int width = textLayoutState.width;
            TextBreaker textDelegate = textLayoutState.layoutHelper;
            TextOverflow overflow = textLayoutState.overflow;
            // The layout result may be null, and then createRect receives null data.
            TextLayoutResult layoutResult = (TextLayoutResult) textLayoutState.layoutProvider.invoke();
            RectF availableRect = Lists.createRect(scope, width, overflow, layoutResult != null ? layoutResult.data : null, measurable.getLayoutDirection() == Constraints.Rtl, placeable.width);
            textDelegate.layoutLines(Orientation.Horizontal, availableRect, measureHeight, placeable.width);
            // The child is placed at x equal to minus the rounded value of
            // textDelegate.lines.measureHeight(), with y 0.
            PlacementScope.placeAt(scope, placeable, Math.round(-textDelegate.lines.measureHeight()), 0);
            return Unit.INSTANCE;
        } else {
            ItemSize[] placeables = (ItemSize[]) listA;
            SpacingProvider arrangement = (SpacingProvider) listB;
            int measureHeight = lineSpacing;
            int[] sizes = (int[]) extra;
            PlacementScope scope = (PlacementScope) obj;
            int count = placeables.length;
            int index = 0;
            int position = 0;
            // index and position advance together, so sizes[i] is the x of placeables[i] and sizes
            // must be at least as long as placeables.
            while (index < count) {
                ItemSize placeable = placeables[index];
                int nextPosition = position + 1;
                placeable.getClass();
                Object parentData = placeable.parentData();
                RowColumnParentData rowColumnData;
                // A RowColumnParentData cross-axis alignment takes precedence. Without one, the
                // arrangement's resolver decides the y.
                if (parentData instanceof RowColumnParentData) {
                    rowColumnData = (RowColumnParentData) parentData;
                } else {
                    rowColumnData = null;
                }
                CrossAxisAlignment crossAxisAlignment;
                if (rowColumnData != null) {
                    crossAxisAlignment = rowColumnData.crossAxisAlignment;
                } else {
                    crossAxisAlignment = null;
                }
                int verticalPosition;
                if (crossAxisAlignment != null) {
                    // Cross-axis alignment is always resolved with Ltr, whatever the layout
                    // direction.
                    verticalPosition = crossAxisAlignment.alignment.align(placeable.height, measureHeight, Constraints.Ltr);
                } else {
                    verticalPosition = arrangement.resolver.resolve(placeable.height, measureHeight);
                }
                PlacementScope.place(scope, placeable, sizes[position], verticalPosition);
                ++index;
                position = nextPosition;
            }
            return Unit.INSTANCE;
        }
    }
}
