/*
 * Where a screen's two edited texts are kept once the user pauses typing (ChatActionCoroutine
 * kind 5 saves them 400 ms after the last edit). Nothing in the build keeps such a pair yet; the
 * screen that does implements this.
 */
package unnamed

fun interface DraftStore {
    suspend fun save(first: String, second: String)
}
