/*
 * The room composer's one-state actions, chosen by kind. Kind 29 is the attachment button: it opens
 * the attachment menu, or closes it when it shows (firstArg, whether it shows).
 */
package unnamed

class ActionLambda(@JvmField val kind: Byte) : wx0 {
    @JvmField var firstArg: Any? = null

    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val menu = firstArg as gy1<Any?>
        menu.value = !(menu.value as Boolean)
        return Unit
    }
}
