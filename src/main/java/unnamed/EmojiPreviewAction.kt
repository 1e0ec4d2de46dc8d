/*
 * The emoji comparison's grid content (ComposeLambda2 kind 2, kind 5 here): one cell per emoji of
 * the short authentication string, in order, with the emoji and its name, as the other device
 * shows them.
 */
package unnamed

class EmojiPreviewAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField
    var emojis: EmojisShown? = null

    override fun invoke(scope: Any?): Any? {
        val shown = emojis!!.emojis
        (scope as LazyListScope).items(shown.size, null, null) { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val emoji = shown[index as Int]
            TextComposable.text(emoji.symbol, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 131070)
            TextComposable.text(emoji.description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            Unit
        }
        return Unit
    }
}
