/*
 * Stand-in for Compose foundation: the mutable interaction source, under the name a component's
 * press handling emits its interactions (ResponseState) into; emit suspends until the event is
 * delivered to those who collect it.
 */
package unnamed

interface EventSink {
    suspend fun emit(interaction: ResponseState)
}
