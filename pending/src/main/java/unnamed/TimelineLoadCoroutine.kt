/*
 * Collects a room source into a collector bound to the scope and target. Kind 0 goes through
 * SuspendRunner with SyncStateCoroutine, and any other kind casts the source and uses
 * ServerStateCollector.
 */
package unnamed

class TimelineLoadCoroutine(private val source: RoomRepository, private val target: RoomTimelineSource, private val kind: Byte) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        when (kind.toInt()) {
            0 -> SuspendRunner.collect(source, SyncStateCoroutine(scope, target, null))
            else -> (source as CollectableSource).collectInto(ServerStateCollector(scope, target, null))
        }
    }
}
