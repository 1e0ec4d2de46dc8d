/*
 * The run that a "latest only" block (ActionCoroutine kind 10) has installed: its job, which a
 * newer run cancels and waits for, and the value it was started with.
 */
package unnamed

import kotlinx.coroutines.Job

class LatestEntry {
    lateinit var job: Job
    @JvmField var value: Any? = null
}
