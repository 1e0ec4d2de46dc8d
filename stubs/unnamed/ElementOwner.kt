/*
 * Stand-in for the Compose piece that holds the elements IncomingCallWakeLock's element tracking
 * (kind 0, which nothing in the tree builds) follows: locate finds the element a key names,
 * waiting at most timeout ms. Only the member the tracking calls is declared.
 */
package unnamed

interface ElementOwner {
    suspend fun locate(key: ElementKey, timeout: Long): Any?
}
