/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): a TaskHandle's native
 * side, the running work (a listener's subscription, a stream) that cancel stops.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.Job

internal class NativeTaskHandle(private val job: Job) {
    fun cancel() {
        job.cancel()
    }

    val isFinished: Boolean get() = job.isCompleted
}
