/*
 * Supplies durationNanos as getBaseMillis plus getExtraMillis, multiplied by one million; the
 * three vectors are not used.
 */
package unnamed;

public interface TimeoutSpec extends VectorAnimationSpec {
    int getBaseMillis();
    int getExtraMillis();

    @Override
    default long durationNanos(AnimVector upstream, AnimVector downstream, AnimVector parameter) {
        int baseMillis = getBaseMillis();
        return (getExtraMillis() + baseMillis) * 1000000L;
    }

}
