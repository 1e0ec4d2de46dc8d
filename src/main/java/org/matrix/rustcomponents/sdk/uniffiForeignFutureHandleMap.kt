/*
 * The jobs running async Kotlin callback methods for Rust, by the handle Rust gets with the
 * dropped callback. If Rust drops the future before the job finishes, the job is cancelled.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.Job
import uniffi.matrix_sdk.UniffiForeignFutureDroppedCallback

internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

internal object uniffiForeignFutureDroppedCallbackImpl : UniffiForeignFutureDroppedCallback {
    override fun callback(handle: Long) {
        val job = uniffiForeignFutureHandleMap.remove(handle)
        if (!job.isCompleted) {
            job.cancel()
        }
    }
}
