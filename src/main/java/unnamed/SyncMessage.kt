/*
 * The room composer's one-argument callbacks on its draft, chosen by kind. Both keep the draft in
 * secondArg (a state holding the TextLayoutSpec the input shows).
 * - 19: a member picked from the mention suggestions: the "@" word being typed at the end of the
 *   draft becomes the member's user id (the value) followed by a space, and the id joins the draft's
 *   mentions (firstArg), which the send keeps while the id is still in the text.
 * - 20: the input's text changed: the new value (a TextLayoutSpec, or the plain String the field
 *   gives) becomes the draft, and the room's controller (firstArg) hears of it, which sends or ends
 *   the typing notice.
 */
package unnamed

class SyncMessage(@JvmField val kind: Byte) : yx0 {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null

    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val draft = secondArg as gy1<Any?>
        when (kind.toInt()) {
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val mentions = firstArg as MutableList<Any?>
                val userId = value as String
                val text = (draft.value as TextLayoutSpec).text
                val at = text.lastIndexOf('@')
                val start = if (at >= 0 && text.indexOf(' ', at) < 0) at else text.length
                draft.value = TextLayoutSpec(text.substring(0, start) + userId + " ")
                if (!mentions.contains(userId)) {
                    mentions.add(userId)
                }
            }
            else -> {
                val next = value as? TextLayoutSpec ?: TextLayoutSpec(value as String)
                draft.value = next
                (firstArg as RoomController).onDraftChanged(next.text)
            }
        }
        return Unit
    }
}
