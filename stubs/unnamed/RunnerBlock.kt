/*
 * Part of the Compose runtime stand-in: suspending blocks a recomposer's runner runs in a child
 * scope (StickerSendCoroutine kind 10), chosen by kind. Kind 29 runs the recompose loop it was
 * given (block) on the scope with the frame clock (frameTicker) the loop waits on for frames, and
 * ends when the loop does.
 */
package unnamed

import kotlin.coroutines.Continuation

class RunnerBlock(
    @JvmField val block: RecomposeBlock,
    @JvmField val frameTicker: FrameTicker,
    // The continuation slot of the block's compiled form; the block is always started afresh.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(scope, frameTicker, continuation)
}
