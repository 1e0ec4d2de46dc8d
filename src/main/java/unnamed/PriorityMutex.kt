/*
 * A mutex that lets a newer mutation take over (ChatActionCoroutine kind 4, the body of a
 * mutate call): activeMutation holds the mutation now running, and mutex keeps two blocks from
 * running at once, so a newcomer cancels the running one and then waits for it to leave.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class PriorityMutex {
    val activeMutation = AtomicReference<ActiveMutation?>(null)

    val mutex = Mutex()
}
