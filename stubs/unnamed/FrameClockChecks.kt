/*
 * Part of the Compose stand-in: the answer to an endless frame loop started in a context that
 * forbids one (ContextKeys.frameKey, the infinite animation policy a test puts in): the loop is
 * refused, so a test that must settle is not kept waiting for ever.
 */
package unnamed

object FrameClockChecks {
    fun reject() {
        throw IllegalStateException("An endless frame loop was started where the context forbids one")
    }
}
