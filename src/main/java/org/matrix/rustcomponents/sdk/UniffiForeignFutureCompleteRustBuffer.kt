/*
 * The completion Rust passes with a call to an async Kotlin callback method that returns a
 * buffer: the Kotlin side calls it once, with the data Rust gave and the result.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

internal interface UniffiForeignFutureCompleteRustBuffer : Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue)
}
