/*
 * The free slot of UniffiForeignFutureDroppedCallbackStruct: Rust calls it with the struct's handle
 * when it drops a future that a Kotlin callback method is still working on.
 */
package uniffi.matrix_sdk

import com.sun.jna.Callback

interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}
