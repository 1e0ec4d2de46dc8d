/*
 * Drives the client's declared error across the bindings: a ClientException lowered into a call
 * status (code 1), as Rust returns it, comes back out of the status check as the same error with
 * the same message, both from a plain call and from a failed login future.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ClientExceptionTest {
    @Test
    fun declaredErrorOfACallIsRaisedWithItsMessage() {
        val status = UniffiRustCallStatus()
        status.code = UNIFFI_CALL_ERROR
        status.error_buf = FfiConverterTypeClientError.lower(ClientException.Generic("the store is locked"))
        val e = assertThrows(ClientException.Generic::class.java) {
            uniffiCheckCallStatus(ClientException.ErrorHandler, status)
        }
        assertEquals("the store is locked", e.msg)
        assertEquals("msg=the store is locked", e.message)
    }

    @Test
    fun failedLoginFutureRaisesTheServersError() {
        val error = ClientException.MatrixApi("M_FORBIDDEN", "Invalid username or password")
        val future = RustFutures.insert(CompletableFuture.failedFuture<Unit>(RustCallError(FfiConverterTypeClientError.lower(error))))
        val e = assertThrows(ClientException.MatrixApi::class.java) {
            runBlocking {
                uniffiRustCallAsync(future, ClientLogin3, ClientLogin4, ClientLogin5, ClientLogin6, ClientException.ErrorHandler)
            }
        }
        assertEquals("M_FORBIDDEN", e.code)
        assertEquals("Invalid username or password", e.msg)
        assertEquals(error.message, e.message)
    }
}
