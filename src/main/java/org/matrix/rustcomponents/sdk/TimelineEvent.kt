/*
 * Wraps a native timeline event that is reached through a Long handle. Each getter goes through
 * callWithHandle, which raises a shared call counter, runs a native function on a freshly cloned
 * handle, and checks the returned status before a converter lifts the raw result into a Kotlin
 * value. destroy and close drop the owner's count. The native object is freed by the registered
 * cleaner action when the count reaches zero, or when the wrapper becomes unreachable. A handle of
 * 0 marks a fake object that never touches native code.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Preconditions

open class TimelineEvent: Disposable, AutoCloseable, TimelineEventInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        // Zero is the marker that uniffiCloneHandle rejects and UniffiCleanAction skips, so no
        // native call is made for a fake object.
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandleUniffiTag: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner means the native object is freed either when the counter
        // reaches zero or when this wrapper is collected without destroy being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // Every method call works on its own clone of the stored handle, and a failed clone
        // surfaces as an exception from the status check.
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_timelineevent(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
    * @suppress
    */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still in flight, the count is above zero here, and that call's
                // finally block performs the free instead.
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    @Synchronized
    override fun close() {
        // Delegating lets use-blocks and explicit destroy share the single-call guard in destroy.
        this.destroy()
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner, and each in-flight callWithHandle adds 1. With two concurrent
    // calls it is 3; destroy drops it to 2; when both calls finish it reaches 0, and whichever
    // decrement gets there triggers the free.
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means destroy ran and every call has finished, so the native object may
            // already be freed.
            if (c == 0L) {
                Preconditions.report("${javaClass.simpleName} object has already been destroyed")
                return null!!
            }
            // Adding 1 here would wrap the count to a negative value.
            if (c == Long.MAX_VALUE) {
                Preconditions.report("${javaClass.simpleName} call counter would overflow")
                return null!!
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives the cloned handle rather than this.handle, while the raised
            // counter keeps the original from being freed during the call.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Runs at most once through the cleaner, either from the counter reaching zero or from the
         * wrapper being collected.
         */
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_timelineevent(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    

    override fun content(): TimelineEventContent
    {
        // This is the only getter here whose status is checked with ClientException.ErrorHandler,
        // so a native error can arrive as a typed ClientException rather than through the null
        // handler.
        return FfiConverterTypeTimelineEventContent.lift(
            callWithHandle { uniffiHandle ->
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    val uniffiResult = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timelineevent_content(
                            uniffiHandle,
                            uniffiRustCallStatus)
                    uniffiCheckCallStatus(ClientException.ErrorHandler, uniffiRustCallStatus)
                    uniffiResult
            }
        )
    }
    
    override fun eventId(): String {
        return FfiConverterString.lift(
            callWithHandle { uniffiHandle ->
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    val uniffiResult = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timelineevent_event_id(
                            uniffiHandle,
                            uniffiRustCallStatus)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
                    uniffiResult
            }
        )
    }
    
    override fun senderId(): String {
        return FfiConverterString.lift(
            callWithHandle { uniffiHandle ->
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    val uniffiResult = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timelineevent_sender_id(
                            uniffiHandle,
                            uniffiRustCallStatus)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
                    uniffiResult
            }
        )
    }
    
    // The raw native result is lifted as an unsigned 64-bit value.
    override fun timestamp(): kotlin.ULong {
        return FfiConverterULong.lift(
            callWithHandle { uniffiHandle ->
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    val uniffiResult = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timelineevent_timestamp(
                            uniffiHandle,
                            uniffiRustCallStatus)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
                    uniffiResult
            }
        )
    }
    
    override fun threadRootEventId(): String? {
        // The optional-string converter yields null when the native side reports no value.
        return FfiConverterOptionalString.INSTANCE.lift(
            callWithHandle { uniffiHandle ->
                    val uniffiRustCallStatus = UniffiRustCallStatus()
                    val uniffiResult = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timelineevent_thread_root_event_id(
                            uniffiHandle,
                            uniffiRustCallStatus)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus)
                    uniffiResult
            }
        )
    }
    
    

    companion object
}
