/*
 * Immutable pair of a target alpha and a ContentSlot animation spec, with value-based equality,
 * hashing and text form.
 */
package unnamed;

public final class Fade {
    public final ContentSlot animationSpec;
    public final float alpha;

    public Fade(float alpha, ContentSlot animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fade)) {
            return false;
        }
        Fade fade = (Fade) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(this.alpha, fade.alpha) == 0 && cb1.o(this.animationSpec, fade.animationSpec);
    }

    @Override
    public final int hashCode() {
        // animationSpec must be non-null here, or hashCode throws.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
