/*
 * Adds a sample drawn from the input to it, runs the pair step on that sum, combines the two
 * results, and returns the total.
 */
package unnamed

class SequentialPairCombiner(private val engine: RoomState) : suspend (TimedResult) -> TimedResult {
    override suspend fun invoke(combined: TimedResult): TimedResult {
        val first = combined + engine.durationSource.sampleFirst(combined)
        val second = engine.pairStep(first)
        val outer = engine.durationSource.combine(first + second, second)
        return combined + (second + outer)
    }
}
