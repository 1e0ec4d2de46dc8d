/*
 * The room composer's actions on its bar's states, chosen by kind.
 * - 2: ends a reply or an edit: the composer's mode (firstArg) goes back to IdleState, and an edit's
 *   text, which was the edited message's, leaves the draft (secondArg).
 * - 3, 4 and 5: the attachment menu's stickers, GIF and poll items: the menu (firstArg, whether it
 *   shows) closes and the item's sheet (secondArg, whether it shows) opens. The menu's chips
 *   (ComposableContentLambda kind 3) take them as ComposeActions.
 */
package unnamed

class MemberLambda(@JvmField val kind: Byte) : wx0, ComposeAction<Any?> {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val first = firstArg as gy1<Any?>
        @Suppress("UNCHECKED_CAST")
        val second = secondArg as gy1<Any?>
        when (kind.toInt()) {
            2 -> {
                if (first.value is EventReply) {
                    second.value = TextLayoutSpec("")
                }
                first.value = IdleState
            }
            else -> {
                first.value = false
                second.value = true
            }
        }
        return Unit
    }
}
