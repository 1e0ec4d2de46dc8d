/*
 * Value holder pairing a `VectorValue` with an `Easing`; equality and hashing use exactly those
 * two fields.
 */
package unnamed;

public final class VectorizedKeyframeInfo {
    public VectorValue vectorValue;
    public Easing easing;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VectorizedKeyframeInfo) {
                VectorizedKeyframeInfo vectorizedKeyframeInfo = (VectorizedKeyframeInfo) obj;
                // Uses null-tolerant comparison, so two instances with null fields are equal.
                if (Intrinsics.areEqual(this.vectorValue, vectorizedKeyframeInfo.vectorValue) && Intrinsics.areEqual(this.easing, vectorizedKeyframeInfo.easing)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash with a constant final term of 0. It calls `hashCode` on both
        // fields, so both must be non-null here, unlike in `equals`.
        return (((this.vectorValue.hashCode() * 31) + this.easing.hashCode()) * 31) + 0;
    }

    @Override
    public final String toString() {
        VectorValue vectorValue = this.vectorValue;
        Easing easing = this.easing;
        StringBuilder sb = new StringBuilder("VectorizedKeyframeSpecElementInfo(vectorValue=");
        sb.append(vectorValue);
        sb.append(", easing=");
        sb.append(easing);
        // The arc mode is fixed text, not a field, which matches the constant 0 in `hashCode`.
        sb.append(", arcMode=ArcMode(value=0))");
        return sb.toString();
    }
}
