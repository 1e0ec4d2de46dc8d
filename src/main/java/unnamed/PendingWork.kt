/*
 * The block a lifecycle-bound job runs while its lifecycle is at least at the start event
 * (ShareObserver, through ActionCoroutine kind 8 under the job's mutex): a suspending block of the
 * scope it runs in, such as SessionConfig.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias PendingWork = suspend (CoroutineScope) -> Unit
