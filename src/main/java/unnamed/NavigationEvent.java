/*
 * Value type for one step of a navigation gesture, holding the touch point, progress, swipe edge
 * and frame time. Equality and hashing cover all five fields.
 */
package unnamed;

public final class NavigationEvent {
    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTimeMillis;

    @Override
    public final boolean equals(Object obj) {
        // Needs the exact same class and compares every field with ==, so each float must match
        // exactly.
        if (this == obj) {
            return true;
        } else if (obj != null && NavigationEvent.class == obj.getClass()) {
            NavigationEvent navigationEvent = (NavigationEvent) obj;
            return this.touchX == navigationEvent.touchX
                    && this.touchY == navigationEvent.touchY
                    && this.progress == navigationEvent.progress
                    && this.swipeEdge == navigationEvent.swipeEdge
                    && this.frameTimeMillis == navigationEvent.frameTimeMillis;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX="
                + this.touchX
                + ", touchY="
                + this.touchY
                + ", progress="
                + this.progress
                + ", swipeEdge="
                + this.swipeEdge
                + ", frameTimeMillis="
                + this.frameTimeMillis
                + ")";
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order, each step using multiplier
        // 31, then adds the hash of frameTimeMillis.
        return Long.hashCode(this.frameTimeMillis)
                + (IntHashes.mix(this.swipeEdge, FloatHashes.mix(this.progress, FloatHashes.mix(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31));
    }
}
