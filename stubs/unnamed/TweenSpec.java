/*
 * Stand-in for Compose animation's TweenSpec: an animation that runs durationMillis after
 * delayMillis along easing. Nothing is drawn frame by frame here, so an animation given one jumps
 * to its target (see AnimatedValue); the spec is kept as the plain value it is.
 */
package unnamed;

import java.util.Objects;

public final class TweenSpec implements AnimSpec, SlideAnimationSpec, zc {
    public final int durationMillis;
    public final int delayMillis;
    public final Object easing;

    public TweenSpec(int durationMillis, int delayMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TweenSpec)) {
            return false;
        }
        TweenSpec spec = (TweenSpec) other;
        return spec.durationMillis == durationMillis && spec.delayMillis == delayMillis && Objects.equals(spec.easing, easing);
    }

    @Override
    public int hashCode() {
        return Objects.hash(durationMillis, delayMillis, easing);
    }

    @Override
    public String toString() {
        return "TweenSpec(" + durationMillis + " ms after " + delayMillis + " ms)";
    }
}
