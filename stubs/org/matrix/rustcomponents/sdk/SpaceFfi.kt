/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the methods of the
 * SpaceService and of the SpaceRoomList it opens: paging a space's children, reading the rooms
 * loaded, the pagination state and the space, and the listeners of all three, each called through
 * its vtable until its task handle is cancelled.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onSubscription
import org.matrix.rustcomponents.sdk.CryptoCalls.async
import org.matrix.rustcomponents.sdk.CryptoCalls.declared

internal object SpaceFfi {
    private const val LIST = "uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_"

    fun define() {
        MatrixSdkFfi.define("uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_room_list") { args ->
            val service = ObjectHandles.take<NativeSpaceService>(args[0] as Long)
            val spaceId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            async(service.client) { ObjectHandles.insert(declared { service.spaceRoomList(spaceId) }) }
        }

        MatrixSdkFfi.define(LIST + "paginate") { args ->
            val list = list(args)
            async(list.client) { declared { list.paginate() } }
        }
        MatrixSdkFfi.define(LIST + "reset") { args ->
            val list = list(args)
            async(list.client) { list.reset() }
        }
        MatrixSdkFfi.define(LIST + "rooms") { args ->
            val list = list(args)
            async(list.client) { FfiConverterSequenceTypeSpaceRoom.INSTANCE.lower(list.rooms) }
        }
        MatrixSdkFfi.define(LIST + "pagination_state") { args ->
            uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState.INSTANCE.lower(list(args).paginationState.value)
        }
        MatrixSdkFfi.define(LIST + "space") { args -> FfiConverterOptionalTypeSpaceRoom.lower(list(args).space.value) }

        // The state and space listeners hear changes from now on; the entries listener starts
        // from the rooms loaded so far.
        MatrixSdkFfi.define(LIST + "subscribe_to_pagination_state_updates") { args ->
            val list = list(args)
            val listener = args[1] as Long
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener>("spaceroomlistpaginationstatelistener")
            CryptoCalls.subscription(list.client, { vtable.uniffiFree!!.callback(listener) }) {
                list.paginationState.drop(1).collect { state ->
                    val lowered = uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState.INSTANCE.lower(state)
                    CryptoCalls.callBack { out, status -> vtable.onUpdate!!.callback(listener, lowered, out, status) }
                }
            }
        }
        MatrixSdkFfi.define(LIST + "subscribe_to_space_updates") { args ->
            val list = list(args)
            val listener = args[1] as Long
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener>("spaceroomlistspacelistener")
            CryptoCalls.subscription(list.client, { vtable.uniffiFree!!.callback(listener) }) {
                list.space.drop(1).collect { space ->
                    val lowered = FfiConverterOptionalTypeSpaceRoom.lower(space)
                    CryptoCalls.callBack { out, status -> vtable.onUpdate!!.callback(listener, lowered, out, status) }
                }
            }
        }
        MatrixSdkFfi.define(LIST + "subscribe_to_room_update") { args ->
            val list = list(args)
            val listener = args[1] as Long
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener>("spaceroomlistentrieslistener")
            fun deliver(diff: List<SpaceListUpdate>) {
                val lowered = FfiConverterSequenceTypeSpaceListUpdate.INSTANCE.lower(diff)
                CryptoCalls.callBack { out, status -> vtable.onUpdate!!.callback(listener, lowered, out, status) }
            }
            async(list.client) {
                CryptoCalls.subscription(list.client, { vtable.uniffiFree!!.callback(listener) }) {
                    list.updates.onSubscription { deliver(listOf(SpaceListUpdate.Reset(list.rooms))) }.collect { deliver(it) }
                }
            }
        }
    }

    private fun list(args: Array<Any?>): NativeSpaceRoomList = ObjectHandles.take(args[0] as Long)
}
