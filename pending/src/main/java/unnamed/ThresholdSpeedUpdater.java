/*
 * Adds each incoming float delta to an animated value clamped to [0, 1.5 × threshold], toggles a
 * gate with feedback as the threshold is crossed, and consumes the request.
 */
package unnamed;

public final class ThresholdSpeedUpdater implements BinaryFunction {
    public float threshold;
    public FeedbackSource listener;
    public FloatStateHolder animation;
    public MutableValue gate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchRequest searchRequest = (SearchRequest) obj;
        float floatValue = (Float) obj2;
        CoroutineCommandWrapper coroutineCommandWrapper = Analytics.DEFAULT;
        // Positive deltas count only a quarter once the value is at or past the threshold; with
        // threshold 100 and value 120, a delta of 8 adds 2.
        floatValue = floatValue * ((this.animation.get() < this.threshold || floatValue <= 0.0f) ? 1.0f : 0.25f);
        FloatStateHolder floatStateHolder = this.animation;
        float floatValue2 = floatValue + floatStateHolder.get();
        float f = 1.5f;
        floatStateHolder.set(ResultUtils.clamp(floatValue2, 0.0f, f * this.threshold));
        // The gate opens when the value reaches the threshold, firing feedback only on that
        // transition, and closes when the value drops back below.
        if ((Boolean) this.gate.getValue() || this.animation.get() < this.threshold) {
            if ((Boolean) this.gate.getValue() && this.animation.get() < this.threshold) {
                this.gate.setValue(Boolean.FALSE);
            }
        } else {
            this.gate.setValue(Boolean.TRUE);
            ((FeedbackPerformer) this.listener).perform(0);
        }
        searchRequest.consume();
        return UnitValue.INSTANCE;
    }
}
