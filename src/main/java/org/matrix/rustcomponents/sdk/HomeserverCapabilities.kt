/*
 * Wraps a native homeserver-capabilities object, reached through a numeric handle, and exposes
 * suspend queries that each start a Rust future and await its result. Every query goes through
 * callWithHandle, which counts in-flight calls in callCounter so the native object is not freed
 * while a call still uses it. Calling destroy or close releases the count taken at creation, and
 * whichever path brings the counter to zero runs the cleaner. The cleaner is registered at
 * construction and frees the native object either then or once the wrapper becomes unreachable.
 * After destruction every query returns null without calling into Rust.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Preconditions

public class HomeserverCapabilities : Disposable, AutoCloseable, HomeserverCapabilitiesInterface {

    /**
     * Set once by destroy, so a second destroy or close does nothing.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owning reference, and each running callWithHandle adds one. Zero means
     * the native object has already been cleaned.
     */
    private val callCounter = AtomicLong(1L)

    /**
     * Zero marks an object built with NoHandle, which owns nothing on the native side.
     */
    val handle: Long
    /**
     * Null for NoHandle objects, so the `cleanable?.clean()` calls below do nothing for them.
     */
    val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner ties freeing of the handle to this wrapper, which covers
        // wrappers that are dropped without destroy.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle makes uniffiCloneHandle throw and makes UniffiCleanAction skip the free.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(callBlock: (handle: Long) -> R): R? {
        // The loop raises the counter only while it is non-zero, so a call can never revive an
        // object whose count has already reached zero. A failed compareAndSet means another thread
        // changed the count, and the checks run again on the new value.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                Preconditions.warn("${this::class.java.simpleName} object has already been destroyed")
                return null
            }
            // Refuses the call rather than letting c + 1 wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                Preconditions.warn("${this::class.java.simpleName} call counter would overflow")
                return null
            }
            // Now try to increment the call counter.  If it fails, we'll try
            // again on the next iteration of the loop.
            // If successful we'll break out of the loop and execute the rest of the function.
        } while (! this.callCounter.compareAndSet(c, c + 1L))

        try {
            // callBlock receives a fresh clone from uniffiCloneHandle, not the stored handle, and
            // the native call consumes that clone.
            return callBlock(this.uniffiCloneHandle())
        }
        finally {
            // Example: the count is 1 after creation, a call raises it to 2, and destroy during
            // the call lowers it to 1. This decrement then reaches 0 and cleans, so freeing waits
            // until the call has finished.
            val c = this.callCounter.decrementAndGet()
            if (c == 0L) {
                this.cleanable?.clean()
            }
        }
    }
    
    override suspend fun canChangeAvatar(
        
    ) : kotlin.Boolean? {
        // If the object is destroyed, callWithHandle yields null and the method returns null. The
        // block only starts the future, and the await happens outside callWithHandle, so the
        // counter has already dropped again before the await.
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar`(
                it,
                
            )
        } ?: return null
        // The poll, complete and free functions use the i8 variant to match a boolean result. The
        // byte is lifted with FfiConverterBoolean, and failures go through
        // ClientException.ErrorHandler.
        return uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_i8`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_i8`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_i8`(future) },
            { `returnValue` -> FfiConverterBoolean.lift(`returnValue`) },
            ClientException.ErrorHandler
        )
    }

    
    override suspend fun canChangeDisplayname(
        
    ) : kotlin.Boolean? {
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname`(
                it,
                
            )
        } ?: return null
        return uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_i8`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_i8`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_i8`(future) },
            { `returnValue` -> FfiConverterBoolean.lift(`returnValue`) },
            ClientException.ErrorHandler
        )
    }

    
    override suspend fun canChangePassword(
        
    ) : kotlin.Boolean? {
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_password`(
                it,
                
            )
        } ?: return null
        return uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_i8`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_i8`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_i8`(future) },
            { `returnValue` -> FfiConverterBoolean.lift(`returnValue`) },
            ClientException.ErrorHandler
        )
    }

    
    override suspend fun canChangeThirdpartyIds(
        
    ) : kotlin.Boolean? {
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_thirdparty_ids`(
                it,
                
            )
        } ?: return null
        return uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_i8`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_i8`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_i8`(future) },
            { `returnValue` -> FfiConverterBoolean.lift(`returnValue`) },
            ClientException.ErrorHandler
        )
    }

    
    override suspend fun canGetLoginToken(
        
    ) : kotlin.Boolean? {
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_get_login_token`(
                it,
                
            )
        } ?: return null
        return uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_i8`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_i8`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_i8`(future) },
            { `returnValue` -> FfiConverterBoolean.lift(`returnValue`) },
            ClientException.ErrorHandler
        )
    }

    
    override suspend fun extendedProfileFields(
        
    ) : ExtendedProfileFields? {
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_extended_profile_fields`(
                it,
                
            )
        } ?: return null
        // Uses the rust_buffer variant because the result is a serialized record, lifted by
        // FfiConverterTypeExtendedProfileFields.
        return uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_rust_buffer`(future) },
            { `returnValue` -> FfiConverterTypeExtendedProfileFields.lift(`returnValue`) },
            ClientException.ErrorHandler
        )
    }

    
    override suspend fun forgetsRoomWhenLeaving(
        
    ) : kotlin.Boolean? {
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_forgets_room_when_leaving`(
                it,
                
            )
        } ?: return null
        return uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_i8`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_i8`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_i8`(future) },
            { `returnValue` -> FfiConverterBoolean.lift(`returnValue`) },
            ClientException.ErrorHandler
        )
    }

    
    override suspend fun refresh(
        
    ) : Unit? {
        val futureHandle = callWithHandle {
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh`(
                it,
                
            )
        } ?: return null
        // Uses the void variant; the lift does nothing, and success is reported as Unit once the
        // await completes.
        uniffiRustCallAsync(
            futureHandle,
            { future, callback, continuation -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_poll_void`(future, callback, continuation) },
            { future, status -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_complete_void`(future, status) },
            { future -> UniffiLib.`ffi_matrix_sdk_ffi_rust_future_free_void`(future) },
            // lift function
            { /* Unit */ },
            
            ClientException.ErrorHandler
        )
        return Unit
    }

    
    /**
     * Synchronized serializes concurrent close calls, while destroy itself relies on wasDestroyed
     * for single execution.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Exactly one caller wins compareAndSet and releases the creation count. If calls are still
     * running, the count stays above zero, and the last of those calls does the cleaning instead.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()
    
    
    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has nothing to clone, so this case is an internal error rather than a
        // null result.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        // uniffiCheckCallStatus checks the clone's status before the handle is returned, so a
        // failed clone never reaches callBlock.
        val clonedHandle = UniffiLib.`uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities`(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Frees the Rust object once the cleaner decides it is no longer reachable
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Objects created without a handle own nothing on the Rust side
                return
            }
            val status = UniffiRustCallStatus()
            // Reached through cleanable.clean, from destroy, from the last finishing call, or from
            // the cleaner once the wrapper is unreachable.
            UniffiLib.`uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities`(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    
    companion object
    
}
