/*
 * Drives the client's declared error across the bindings: a ClientException lowered into a call
 * status (code 1), as Rust returns it, comes back out of the status check as the same error with
 * the same message.
 */
package org.matrix.rustcomponents.sdk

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
}
