/*
 * Drives the SDK bindings' own glue against the native library's stand-in: values lowered into
 * rust buffers and lifted back, a failed call's status raised with its message, and an async call
 * that polls, completes and frees its Rust future.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class UniffiMachineryTest {
    @Test
    fun optionalStringsRoundTripThroughRustBuffers() {
        assertEquals("@alice:example.org", ClientAccountDataLift(FfiConverterOptionalString.INSTANCE.lower("@alice:example.org")))
        assertNull(ClientAccountDataLift(FfiConverterOptionalString.INSTANCE.lower(null)))
    }

    @Test
    fun panicStatusRaisesItsMessage() {
        val status = UniffiRustCallStatus()
        UniffiLib.uniffi_matrix_sdk_ffi_fn_free_syncservice(12345L, status)
        assertEquals(UNIFFI_CALL_UNEXPECTED_ERROR, status.code)
        val e = assertThrows(InternalException::class.java) { uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status) }
        assertTrue(e.message, e.message!!.contains("free of handle 12345, which has no object"))
    }

    @Test
    fun asyncCallCompletesThroughPollCompleteAndFree() {
        val members = listOf("@alice:example.org", "@bob:example.org")
        // The result arrives after the call has polled, so poll must keep the continuation.
        val result = CompletableFuture.supplyAsync(
            { FfiConverterSequenceString.lower(members) },
            CompletableFuture.delayedExecutor(100, TimeUnit.MILLISECONDS),
        )
        val future = RustFutures.insert(result)
        val lifted = runBlocking {
            uniffiRustCallAsync(
                future,
                RoomActiveHumanMemberIdsPoll,
                RoomActiveHumanMemberIdsComplete,
                RoomActiveHumanMemberIdsFree,
                RoomActiveHumanMemberIdsLift,
                UniffiNullRustCallStatusErrorHandler,
            )
        }
        assertEquals(members, lifted)
        assertThrows(IllegalStateException::class.java) { UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) }
    }
}
