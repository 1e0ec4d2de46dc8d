/*
 * Suspends until its coroutine is cancelled and never returns normally.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

class SuspendingTask {
    suspend operator fun invoke(): Nothing = awaitCancellation()
}
