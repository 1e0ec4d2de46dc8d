/*
 * The sync state published while a sync service is being started (ActionCoroutine kind 0), ahead
 * of the dispatcher switches that start it.
 */
package unnamed

object StartingStatus
