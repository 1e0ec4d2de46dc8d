/*
 * Loads 100 entries starting at an index. (It shared CheckCodeSendJob.kt in the first commit; it
 * waits here for its paging classes, which nothing else names.)
 */
package unnamed

class PageLoadJob(
    val source: PageSource,
    val index: Int
) {
    suspend fun run(scope: PageScope) {
        val listener = PageListener(source, scope)
        // load 100 entries starting at index
        loadPages(listener, index, 100, source.options.loadContext)
    }
}
