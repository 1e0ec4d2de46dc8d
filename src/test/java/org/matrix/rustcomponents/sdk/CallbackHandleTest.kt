/*
 * Calls a listener back the way the native library does: through the vtable its callback
 * interface registered as UniffiLib loaded, with the handle the listener was lowered to and the
 * argument lowered into a rust buffer. Freeing the handle makes the listener unreachable.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Memory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CallbackHandleTest {
    @Test
    fun loadingStateReachesTheListenerThroughItsVtableUntilFreed() {
        val states = ArrayList<RoomListLoadingState>()
        val listener = object : RoomListLoadingStateListener {
            override fun onUpdate(state: RoomListLoadingState) {
                states.add(state)
            }
        }
        val handle = FfiConverterTypeRoomListLoadingStateListener.lower(listener)
        // Loading the library registers every callback interface's vtable with it.
        UniffiLib.INSTANCE
        val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceRoomListLoadingStateListener>("roomlistloadingstatelistener")

        val status = UniffiRustCallStatus()
        val state = FfiConverterTypeRoomListLoadingState.lower(RoomListLoadingState.Loaded(42u))
        vtable.onUpdate!!.callback(handle, state, Memory(8), status)
        assertEquals(UNIFFI_CALL_SUCCESS, status.code)
        assertEquals(listOf(RoomListLoadingState.Loaded(42u)), states)

        vtable.uniffiFree!!.callback(handle)
        assertThrows(InternalException::class.java) {
            FfiConverterTypeRoomListLoadingStateListener.handleMap.get(handle)
        }
    }
}
