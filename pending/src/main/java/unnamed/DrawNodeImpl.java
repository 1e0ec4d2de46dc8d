/*
 * Caches the drawing of a node. draw runs the drawing block once under read observation, and that
 * block must fill owner.drawResult; later draws replay that result's drawBlock. A change to
 * density, layout direction, measure result or observed reads, or a detach, calls resetDraw, which
 * clears the cache so the next draw rebuilds it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DrawNodeImpl extends ModifierNode implements DrawingNode, DrawCacheParams, ReadObserverNode {
    public boolean drawn;
    public final DrawCache owner;
    public yx0 drawer;

    public DrawNodeImpl(DrawCache drawCache, yx0 drawer) {
        this.owner = drawCache;
        this.drawer = drawer;
        // The constructor links the cache back to this node, so the cache and node refer to each
        // other.
        drawCache.node = this;
    }

    @Override
    public final void onNodeAttached() {
    }

    @Override
    public final void onDensityChange() {
        resetDraw();
    }

    @Override
    public final void onNodeDetached() {
        resetDraw();
    }

    @Override
    public final void onLayoutDirectionChange() {
        resetDraw();
    }

    /**
     * drawn and the cached result are cleared together, so draw cannot replay a stale result after
     * invalidation.
     */
    public final void resetDraw() {
        this.drawn = false;
        this.owner.drawResult = null;
        ml3.S(this);
    }

    @Override
    public final Density2 getDensity() {
        return AppContainer.requireNode(this).density;
    }

    @Override
    public final void onObservedReadsChanged() {
        resetDraw();
    }

    @Override
    public final long getSize() {
        return IconsDefault.toSize(AppContainer.requireCoordinator(this, 4).measuredSize);
    }

    @Override
    public final ud1 getLayoutDirection() {
        return AppContainer.requireNode(this).layoutDirection;
    }

    @Override
    public final void onMeasureResultChanged() {
        resetDraw();
    }

    @Override
    public final void draw(ContentDrawContext drawContext) {
        if (!this.drawn) {
            this.owner.drawResult = null;
            g5 block = new g5((byte) 14);
            block.y = this;
            DrawCache drawCache = this.owner;
            block.M = drawCache;
            // The fence publishes the block's fields before observeReads may run it.
            VarHandle.storeStoreFence();
            ResultUtils.observeReads(this, block);
            // A block that never set drawResult is an error. drawn stays false, so the next draw
            // tries again.
            if (drawCache.drawResult == null) {
                throw Helpers.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        ImagePlane imagePlane = this.owner.drawResult;
        ((yx0) imagePlane.drawBlock).invoke(drawContext);
    }
}
