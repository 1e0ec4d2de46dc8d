/*
 * Supplies durationNanos as getBaseSeconds plus getExtraSeconds, multiplied by one million; the
 * three vectors are not used.
 */
package unnamed;

public interface TimeoutSpec extends VectorAnimationSpec {
    int getBaseSeconds();
    int getExtraSeconds();

    @Override
    default long durationNanos(AnimVector upstream, AnimVector downstream, AnimVector parameter) {
        int baseSeconds = getBaseSeconds();
        return (getExtraSeconds() + baseSeconds) * 1000000L;
    }

}
