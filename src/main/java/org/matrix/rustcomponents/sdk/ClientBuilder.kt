/*
 * Wraps the native builder of a client. The app sets the server (a server name, looked up through
 * its well-known file, or a homeserver URL) and the sliding sync version, and build then connects
 * to the server and returns the client, raising ClientBuildException when the server cannot be
 * used. Each setter returns a new builder carrying the change. Calls go through callWithHandle,
 * which keeps the native object alive during the call; destroy or close releases it.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class ClientBuilder : Disposable, AutoCloseable, ClientBuilderInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any attempt to actually use an
     * object constructed this way will fail as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }
    /**
     * A builder with default settings.
     */
    constructor() : this(UniffiWithHandle, uniffiConstructNew())

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // 1 for the owner's share, plus one for each call in flight; whichever decrement reaches zero
    // frees the Rust object.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only the first call releases the owner's share.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A class of its own rather than a closure, so that the clean action does not capture this
    // wrapper and keep it reachable.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Zero is the fake-object handle, which has no native object behind it.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_clientbuilder(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * The server to connect to, by name or URL.
     */
    override fun `serverNameOrHomeserverUrl`(`serverNameOrUrl`: kotlin.String): ClientBuilder {
        return FfiConverterTypeClientBuilder.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(
                it,
                FfiConverterString.lower(`serverNameOrUrl`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * How to choose the sliding sync version.
     */
    override fun `slidingSyncVersionBuilder`(`versionBuilder`: SlidingSyncVersionBuilder): ClientBuilder {
        return FfiConverterTypeClientBuilder.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(
                it,
                FfiConverterTypeSlidingSyncVersionBuilder.INSTANCE.lower(`versionBuilder`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Where the client keeps its stores: the data folder and the cache folder.
     */
    override fun `sessionPaths`(`dataPath`: kotlin.String, `cachePath`: kotlin.String): ClientBuilder {
        return FfiConverterTypeClientBuilder.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(
                it,
                FfiConverterString.lower(`dataPath`),
                FfiConverterString.lower(`cachePath`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The passphrase that encrypts the client's stores; null leaves them unencrypted.
     */
    override fun `sessionPassphrase`(`passphrase`: kotlin.String?): ClientBuilder {
        return FfiConverterTypeClientBuilder.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_passphrase(
                it,
                FfiConverterOptionalString.INSTANCE.lower(`passphrase`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * The user agent the client sends with its requests.
     */
    override fun `userAgent`(`userAgent`: kotlin.String): ClientBuilder {
        return FfiConverterTypeClientBuilder.lift(callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(
                it,
                FfiConverterString.lower(`userAgent`),
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        })
    }

    /**
     * Discovers the server and builds the client.
     */
    @Throws(ClientBuildException::class)
    override suspend fun `build`(): Client {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeClient.lift(it) },
            // Error FFI converter
            ClientBuildException.ErrorHandler,
        )
    }

    companion object {
        // The handle of a new Rust object, for the constructor above.
        private fun uniffiConstructNew(): Long {
            val status = UniffiRustCallStatus()
            val handle = UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(
                status,
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return handle
        }
    }
}
