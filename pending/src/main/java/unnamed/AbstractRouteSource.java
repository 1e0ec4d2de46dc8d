/*
 * Supplies a measure policy for one child. Subclasses choose the span to measure with through
 * computeSpan, and whether to constrain it through isReversed. The four intrinsic size queries
 * forward straight to the child, so they ignore both hooks.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class AbstractRouteSource extends fv1 implements de1 {
    public final byte $id;

    public AbstractRouteSource(byte b) {
        this.$id = b;
    }

    public abstract long computeSpan(kr1 measurable, long j);

    public abstract boolean isReversed();

    @Override
    public int a0(tn1 intrinsicMeasureScope, kr1 measurable, int i) {
        // Both switch branches call the same method, so $id has no effect on any of the four
        // intrinsic results.
        switch (this.$id) {
            case 0:
                return measurable.b(i);
            default:
                return measurable.b(i);
        }
    }

    @Override
    public qr1 c(rr1 measureScope, kr1 measurable, long j) {
        long span = computeSpan(measurable, j);
        // When isReversed is true, the computed span is passed through ConstraintMath.constrain
        // with the incoming constraints j; otherwise it is used as given.
        MeasuredSize measuredSize = measurable.v(isReversed() ? ConstraintMath.constrain(j, span) : span);
        int width = measuredSize.width;
        int height = measuredSize.height;
        // places the measured child at the origin
        PlaceAction placeAction = new PlaceAction((byte) 7);
        placeAction.target = measuredSize;
        VarHandle.storeStoreFence();
        // The layout takes exactly the measured child's width and height.
        return measureScope.I(width, height, ao0.x, placeAction);
    }

    @Override
    public int f(tn1 intrinsicMeasureScope, kr1 measurable, int i) {
        switch (this.$id) {
            case 0:
                return measurable.s(i);
            default:
                return measurable.s(i);
        }
    }

    @Override
    public int g0(tn1 intrinsicMeasureScope, kr1 measurable, int i) {
        switch (this.$id) {
            case 0:
                return measurable.T(i);
            default:
                return measurable.T(i);
        }
    }

    @Override
    public int r0(tn1 intrinsicMeasureScope, kr1 measurable, int i) {
        switch (this.$id) {
            case 0:
                return measurable.m(i);
            default:
                return measurable.m(i);
        }
    }
}
