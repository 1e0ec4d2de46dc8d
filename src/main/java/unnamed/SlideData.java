/*
 * Immutable value pairing a slide-offset function with its animation spec; equality, hashing and
 * the string form all use both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideData {
    public final Function1 slideOffset;
    public final SlideAnimationSpec animationSpec;

    public SlideData(Function1 slideOffset, SlideAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SlideData) {
                SlideData other = (SlideData) o;
                // slideOffset is compared null-tolerantly, but animationSpec must be non-null on
                // this side.
                if (Intrinsics.areEqual(slideOffset, other.slideOffset) && this.animationSpec.equals(other.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = slideOffset.hashCode() * 31;
        // Example: hashes 2 and 5 give 2*31 + 5 = 67; a null slideOffset throws here even though
        // equals accepts it.
        return animationSpec.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
