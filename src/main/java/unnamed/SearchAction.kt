/*
 * The rows of a room's message search (ComposeLambda2 kind 1, kind 18 here), the content of its
 * lazy list: one row per message found, newest first as the search service orders them, keyed by
 * the event, with who sent it and the text that matched; a tap opens it (action, given the hit).
 * While the query is blank the list stays empty under the search prompt. While the search is still
 * running (hasResults, which the host sets around each search) a spinner follows the rows.
 */
package unnamed

class SearchAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField
    var messages: State<*>? = null

    @JvmField
    var action: Function1<Any?, Any?>? = null

    @JvmField
    var query: State<*>? = null

    @JvmField
    var hasResults: State<*>? = null

    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        if ((query!!.value as String).isBlank()) {
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        val found = messages!!.value as List<SearchHit>
        val open = action!!
        list.items(found.size, { index: Any? -> found[index as Int].result.eventId }, null) { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val hit = found[index as Int]
            Intents.listItem(AppIcons.search(), hit.result.body, hit.result.senderId, 0L, 0L, null, { open.invoke(hit) }, composer as Composer, 0, 0)
            Unit
        }
        if (hasResults!!.value == true) {
            list.item(null, null) { _: Any?, composer: Any?, _: Any? ->
                ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer as Composer, 0, 63)
                Unit
            }
        }
        return Unit
    }
}
