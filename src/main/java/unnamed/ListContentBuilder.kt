/*
 * The header of a message's action sheet (kind 9), a lazy list's content: one item for each of the
 * quick reactions in items (the user's recent emoji), each a tap that toggles that reaction on the
 * message through the presenter's timeline and closes the sheet, and a last item, the emoji icon,
 * that closes the sheet and hands the message to the details state (the full emoji picker that
 * would read it is in no file, so the quick reactions are the sheet's only choice). A reaction the
 * user adds (one not already selected on the message) becomes their most recent emoji (the toggle
 * is ActionCoroutine kind 11).
 */
package unnamed

class ListContentBuilder(@JvmField val kind: Byte) : yx0 {
    @JvmField var items: List<*>? = null
    @JvmField var message: Message? = null
    @JvmField var presenter: TimelinePresenter? = null
    @JvmField var sheetState: gy1<*>? = null
    @JvmField var detailsState: gy1<*>? = null

    override fun invoke(scope: Any?): Any {
        val list = scope as LazyListScope
        val message = message!!
        val presenter = presenter!!
        val sheetState = sheetState!!
        for (emoji in items!!) {
            val key = emoji as String
            list.item(key, null, item { composer ->
                val react = wx0 {
                    presenter.fetchMore { timeline -> ActionCoroutine(null, presenter, message, key, 11.toByte()).invoke(timeline) }
                    sheetState.setValue(null)
                    Unit
                }
                TextComposable.text(key, ClickableElement.clickable(Dimens.instance, true, null, null, react, 0), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066)
            })
        }
        list.item("picker", null, item { composer ->
            val pick = wx0 {
                sheetState.setValue(null)
                detailsState!!.setValue(message)
                Unit
            }
            IconItem.icon(MaterialIcons.emojiEmotions(), null, ClickableElement.clickable(Dimens.instance, true, null, null, pick, 0), 0L,
                composer, 0, 0)
        })
        return Unit
    }

    /** An item's content, which the lazy list runs with its item scope, the composer and its flags. */
    private fun item(body: (Composer) -> Unit): (Any?, Any?, Any?) -> Any? =
        { _, composer, _ -> body(composer as Composer) }
}
