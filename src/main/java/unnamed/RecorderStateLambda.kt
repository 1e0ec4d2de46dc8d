/*
 * The room composer's actions on a voice message being recorded, chosen by kind. Kind 22 discards
 * it: the recorder (firstArg) stops, which deletes the take, and the composer stops showing that it
 * records (secondArg).
 */
package unnamed

class RecorderStateLambda(@JvmField val kind: Byte) : wx0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(): Any? {
        (firstArg as VoiceRecorder).stop()
        @Suppress("UNCHECKED_CAST")
        (secondArg as gy1<Any?>).value = false
        return Unit
    }
}
