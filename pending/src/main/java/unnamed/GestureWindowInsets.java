/*
 * Extends BaseInsetsImpl with system-gesture, mandatory-gesture and tappable-element insets read
 * from platformInsets. Each getter converts the platform value with InsetValues.from on its first
 * request, stores it, and returns the stored result afterwards.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends BaseInsetsImpl {
    public InsetValues systemGestureCache;
    public InsetValues mandatoryGestureCache;
    public InsetValues tappableCache;

    public GestureWindowInsets(InsetsSnapshot snapshot, WindowInsets windowInsets) {
        super(snapshot, windowInsets);
        // Both constructors start with empty caches. The copy constructor does not take the other
        // instance's cached values, so they are computed again on first request.
        this.systemGestureCache = null;
        this.mandatoryGestureCache = null;
        this.tappableCache = null;
    }

    public GestureWindowInsets(InsetsSnapshot snapshot, GestureWindowInsets gestureWindowInsets) {
        super(snapshot, gestureWindowInsets);
        this.systemGestureCache = null;
        this.mandatoryGestureCache = null;
        this.tappableCache = null;
    }

    @Override
    public InsetValues getMandatorySystemGestureInsets() {
        InsetValues cached = this.mandatoryGestureCache;
        // null means not yet computed; once computed, a value is kept for the object's lifetime.
        if (cached == null) {
            InsetValues b = InsetValues.from(this.platformInsets.getMandatorySystemGestureInsets());
            this.mandatoryGestureCache = b;
            return b;
        }
        return cached;
    }

    @Override
    public InsetValues getSystemGestureInsets() {
        InsetValues cached = this.systemGestureCache;
        if (cached == null) {
            InsetValues b = InsetValues.from(this.platformInsets.getSystemGestureInsets());
            this.systemGestureCache = b;
            return b;
        }
        return cached;
    }

    @Override
    public InsetValues getTappableElementInsets() {
        InsetValues cached = this.tappableCache;
        if (cached == null) {
            InsetValues b = InsetValues.from(this.platformInsets.getTappableElementInsets());
            this.tappableCache = b;
            return b;
        }
        return cached;
    }

    @Override
    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        // Returns a new snapshot wrapping the platform's inset result, with null as the first
        // argument; none of this object's caches carry over.
        return InsetsSnapshot.wrap(null, this.platformInsets.inset(left, top, right, bottom));
    }
}
