/*
 * Runs one of three space sync paths chosen by variant. 0 calls RoomDbHelper.sync directly and 1
 * runs a SpaceSourceTask. Any other value builds a chain of steps and handlers, all sharing
 * spaceSource, and runs it inside a MessageSendWorker.
 */
package unnamed

class SpaceSyncTask(private val roomRepository: RoomRepository,  private val spaceSource: SpaceSource, private val variant: Byte) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> RoomDbHelper.sync(roomRepository, spaceSource)
            1.toByte() -> RoomTaskRunner.runTask(roomRepository, SpaceSourceTask(spaceSource, null))
            else -> {
                val step1 = SpaceSyncStep1(0).apply { source = spaceSource }
                val step2 = SpaceSyncStep2(0).apply { source = spaceSource }
                // step3 is a second SpaceSyncStep2, built with 1 instead of 0, and is passed to
                // the worker directly rather than wrapped.
                val step3 = SpaceSyncStep2(1).apply { source = spaceSource }
                val sourceHandler = SourceHandler(20).apply { source = spaceSource }
                val wrapped = WrappedHandler(2).apply { delegate = step1 }
                val chained = ChainedHandler(20).apply { delegate = step2 }
                RoomTaskRunner.runTask(roomRepository, MessageSendWorker(
                    DefaultHandler(28), wrapped,
                    sourceHandler, step3,
                    chained, null
                ))
            }
        }
    }
}
