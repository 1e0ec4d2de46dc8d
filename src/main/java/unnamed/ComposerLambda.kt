/*
 * The room screen's one-argument callbacks of the pinned banner, chosen by kind. Kind 1 is the
 * banner's tap: it hands the room (secondArg, its id) and what the banner gives (firstArg is the
 * screen's room opener, a my0 taking the room and that value) to the screen, which opens the room's
 * pinned messages.
 */
package unnamed

class ComposerLambda(@JvmField val kind: Byte) : yx0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(value: Any?): Any? {
        val open = firstArg as my0
        // The screen's opener is a plain two-argument callback; it does not suspend.
        open.invoke(secondArg as String, value)
        return Unit
    }
}
