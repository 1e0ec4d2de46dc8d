/*
 * Layout node that measures its child, records the lookahead size, and in the main pass moves its
 * own reported size toward that size through a SliderValue kept in valueState. During lookahead it
 * saves the constraints and the measured size. The main pass reuses those constraints while
 * resetPending is set, and targets the lookahead size, or its own measured size when no lookahead
 * has happened since reset. A change of target launches a RoomSyncTask in the node's scope.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DraggableSliderNode extends AbstractRouteSource {

    // Packed width/height of the last lookahead measurement.
    public long anchorOffset;

    public MutableValue valueState;

    public SliderSlot slotState;

    /**
     * Set by a lookahead pass and cleared only by reset. While it is true, the main pass measures
     * with pendingConstraint.
     */
    public boolean resetPending;

    public SpringSpec viewport;

    public long pendingConstraint;

    public DraggableSliderNode(byte kind) {
        super(kind);
    }

    @Override
    public final void reset() {
        // Packed "unspecified" size marker.
        anchorOffset = -9223372034707292160L;
        resetPending = false;
    }

    @Override
    public final void clearValue() {
        valueState.setValue(null);
    }

    @Override
    public final MeasureResult measureWithOffset(MeasureScope measureScope, Placeable measurable, long constraints) {
        MutableValue mutableInteractionState = this.valueState;
        boolean lookingAhead = measureScope.isLookingAhead();
        int i = 1;
        ItemSize placeable;
        if (lookingAhead) {
            pendingConstraint = constraints;
            resetPending = true;
            placeable = measurable.measure(constraints);
        } else {
            placeable = measurable.measure(resetPending ? pendingConstraint : constraints);
        }
        int width = placeable.width;
        // Width goes in the upper 32 bits and height in the lower 32. For example, width 100 and
        // height 40 pack to (100 << 32) | 40.
        long size = placeable.height & 0xffffffffL | (long) width << 32;
        long measuredSize;
        if (measureScope.isLookingAhead()) {
            this.anchorOffset = size;
            measuredSize = size;
        } else {
            long anchor = this.anchorOffset;
            measuredSize = size;
            long sizeAfterLookahead;
            // While anchorOffset still holds the reset marker, the target is the size just
            // measured.
            if (!PackedValue.sameValue(anchor, -9223372034707292160L)) {
                sizeAfterLookahead = this.anchorOffset;
            } else {
                sizeAfterLookahead = measuredSize;
            }
            SliderValue sliderValue = (SliderValue) mutableInteractionState.getValue();
            if (sliderValue != null) {
                ListenerBinding valueClamp = sliderValue.binding;
                // snap is 0 when the binding's current value already equals the target or a drag
                // is in progress, and 1 otherwise.
                int snap = PackedValue.sameValue(sizeAfterLookahead, ((PackedValue) valueClamp.currentValue()).raw) || ((Boolean) valueClamp.isDragging.getValue()).booleanValue() ? 0 : i;
                // A new task starts when the target differs from the binding's target, or when
                // snap is 1. The SliderValue first records the current value as its target.
                if (!PackedValue.sameValue(sizeAfterLookahead, ((PackedValue) valueClamp.target.getValue()).raw) || snap != 0) {
                    sliderValue.target = ((PackedValue) valueClamp.currentValue()).raw;
                    CoroutineLauncher.launch(getScope(), null, null, new RoomSyncTask(sliderValue, sizeAfterLookahead, this, null), 3);
                }
            } else {
                // On the first main pass the binding starts at the target, so nothing animates at
                // first.
                ListenerBinding listenerBinding = new ListenerBinding(PackedValue.of(sizeAfterLookahead), PaletteTokens.pairTheta, PackedValue.of(4294967297L), 8);
                sliderValue = new SliderValue();
                sliderValue.binding = listenerBinding;
                sliderValue.target = sizeAfterLookahead;
                VarHandle.storeStoreFence();
            }
            mutableInteractionState.setValue(sliderValue);
            // The reported size is derived from the constraints and the binding's current value,
            // not from the child's size.
            size = OffsetMath.offsetFrom(constraints, ((PackedValue) sliderValue.binding.currentValue()).raw);
        }
        // In lookahead, size is still the child's packed size, so the node reports the child's
        // size unchanged.
        int layoutWidth = (int) (size >> 32);
        int layoutHeight = (int) (size & 0xffffffffL);
        SliderPlaceable v = new SliderPlaceable(this, measuredSize, layoutWidth, layoutHeight, measureScope, placeable);
        return measureScope.layout(layoutWidth, layoutHeight, Alignments.EMPTY, v);
    }
}
