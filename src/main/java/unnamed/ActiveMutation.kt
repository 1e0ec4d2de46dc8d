/*
 * The mutation a PriorityMutex runs: the job of the coroutine that runs it, which a newer mutation
 * cancels when it takes over.
 */
package unnamed

import kotlinx.coroutines.Job

class ActiveMutation(val job: Job)
