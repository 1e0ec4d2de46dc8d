/*
 * Pairs a wc endReason with an ad endState in mutable fields that stay null until assigned;
 * toString prints both inside AnimationResult(...).
 */
package unnamed;

public final class AnimationResult {
    public wc endReason;
    public ad endState;

    @Override
    public final String toString() {
        wc animationEndReason = this.endReason;
        ad animationState = this.endState;
        StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
        sb.append(animationEndReason);
        sb.append(", endState=");
        sb.append(animationState);
        sb.append(")");
        return sb.toString();
    }
}
