/*
 * Mutable holder for four camera settings whose equality, hash and text form cover all four
 * fields, so two instances with matching fields compare equal.
 */
package unnamed;

public final class FeatureSettings {
    public int cameraMode;
    public byte requiredMaxBitDepth;
    public boolean previewStabilizationOn;
    public boolean ultraHdrOn;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FeatureSettings)) {
            return false;
        }
        FeatureSettings that = (FeatureSettings) object;
        return cameraMode == that.cameraMode &&
                requiredMaxBitDepth == that.requiredMaxBitDepth &&
                previewStabilizationOn == that.previewStabilizationOn &&
                ultraHdrOn == that.ultraHdrOn;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the multiplier 1000003; booleans add 1231 for true and 1237 for
        // false, and a negative byte such as -1 is sign-extended to all ones before the XOR.
        return (((cameraMode ^ 1_000_003) * 1_000_003 ^ requiredMaxBitDepth) * 1_000_003 ^
                (previewStabilizationOn ? 1231 : 1237)) * 1_000_003 ^
                (ultraHdrOn ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FeatureSettings{cameraMode=" + cameraMode +
                ", requiredMaxBitDepth=" + requiredMaxBitDepth +
                ", previewStabilizationOn=" + previewStabilizationOn +
                ", ultraHdrOn=" + ultraHdrOn + '}';
    }
}
