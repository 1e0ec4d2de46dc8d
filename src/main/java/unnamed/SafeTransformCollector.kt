/*
 * Wraps a suspending transform and hands each transformed value to a ValueHandler.
 */
package unnamed

class SafeTransformCollector(
    val transform: suspend (Any?) -> Any?
) {
    // Emits the transformed value to the collector
    suspend fun invoke(collector: ValueHandler, value: Any?) {
        collector.apply(transform(value))
    }
}
