/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the functions of the sync
 * service, the room list service, the room list, its entries with dynamic adapters and their
 * controller, and of task handles. A sync service builder makes the sync service of a signed-in
 * client. The sync service starts, stops, expires its sessions, gives its room list service and
 * reports its state to an observer (the current state first); the room list service gives the list
 * of all rooms, a room by id, room subscriptions and the sync indicator; the list gives its
 * loading state and streams of its entries; a task handle stops what it runs.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.flow.map

/**
 * Registers with MatrixSdkFfi the functions the bindings call on the sync service, the room list
 * service, the room list and task handles. Each takes its native object from ObjectHandles,
 * asynchronous calls run through RoomCalls.async, and listeners are fed by RoomCalls.subscription.
 */
internal object RoomListFfi {
    private const val FN = "uniffi_matrix_sdk_ffi_fn_method_"

    fun define() {
        defineSyncService()
        defineRoomListService()
        defineRoomList()
        MatrixSdkFfi.define(FN + "taskhandle_cancel") { args ->
            ObjectHandles.take<NativeTaskHandle>(args[0] as Long).cancel()
            Unit
        }
    }

    private fun defineSyncService() {
        MatrixSdkFfi.define(FN + "syncservicebuilder_finish") { args ->
            // A builder's native side is its client (ClientFfi's sync_service).
            val client = ObjectHandles.take<NativeClient>(args[0] as Long)
            RoomCalls.async(client) {
                if (client.session == null) throw RoomCalls.genericError("The client is not signed in")
                ObjectHandles.insert(NativeSyncService(client))
            }
        }
        MatrixSdkFfi.define(FN + "syncservice_start") { args ->
            val service = ObjectHandles.take<NativeSyncService>(args[0] as Long)
            RoomCalls.async(service.client) { service.start() }
        }
        MatrixSdkFfi.define(FN + "syncservice_stop") { args ->
            val service = ObjectHandles.take<NativeSyncService>(args[0] as Long)
            RoomCalls.async(service.client) { service.stop() }
        }
        MatrixSdkFfi.define(FN + "syncservice_expire_sessions") { args ->
            val service = ObjectHandles.take<NativeSyncService>(args[0] as Long)
            RoomCalls.async(service.client) { service.expireSessions() }
        }
        MatrixSdkFfi.define(FN + "syncservice_room_list_service") { args ->
            ObjectHandles.insert(ObjectHandles.take<NativeSyncService>(args[0] as Long).roomListService)
        }
        MatrixSdkFfi.define(FN + "syncservice_state") { args ->
            val service = ObjectHandles.take<NativeSyncService>(args[0] as Long)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceSyncServiceStateObserver>("syncservicestateobserver")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[1] as Long, vtable.uniffiFree!!) { h, state, out, status ->
                vtable.onUpdate!!.callback(h, state, out, status)
            }
            RoomCalls.subscription(service.client, listener) {
                service.state.collect { listener.call(FfiConverterTypeSyncServiceState.lower(it)) }
            }
        }
    }

    private fun defineRoomListService() {
        MatrixSdkFfi.define(FN + "roomlistservice_all_rooms") { args ->
            val service = ObjectHandles.take<NativeRoomListService>(args[0] as Long)
            RoomCalls.async(service.client) { ObjectHandles.insert(service.allRooms) }
        }
        MatrixSdkFfi.define(FN + "roomlistservice_room") { args ->
            val service = ObjectHandles.take<NativeRoomListService>(args[0] as Long)
            val roomId = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            ObjectHandles.insert(RoomCalls.api { service.room(roomId) })
        }
        MatrixSdkFfi.define(FN + "roomlistservice_set_room_subscriptions") { args ->
            val service = ObjectHandles.take<NativeRoomListService>(args[0] as Long)
            val roomIds = FfiConverterSequenceString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(service.client) { service.subscribe(roomIds) }
        }
        MatrixSdkFfi.define(FN + "roomlistservice_sync_indicator") { args ->
            val service = ObjectHandles.take<NativeRoomListService>(args[0] as Long)
            val showDelay = FfiConverterUInt.lift(args[1] as Int).toLong()
            val hideDelay = FfiConverterUInt.lift(args[2] as Int).toLong()
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener>("roomlistservicesyncindicatorlistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[3] as Long, vtable.uniffiFree!!) { h, indicator, out, status ->
                vtable.onUpdate!!.callback(h, indicator, out, status)
            }
            RoomCalls.subscription(service.client, listener) {
                service.syncIndicator(showDelay, hideDelay).collect { listener.call(FfiConverterTypeRoomListServiceSyncIndicator.lower(it)) }
            }
        }
    }

    private fun defineRoomList() {
        MatrixSdkFfi.define(FN + "roomlist_loading_state") { args ->
            val list = ObjectHandles.take<NativeRoomList>(args[0] as Long)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceRoomListLoadingStateListener>("roomlistloadingstatelistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[1] as Long, vtable.uniffiFree!!) { h, state, out, status ->
                vtable.onUpdate!!.callback(h, state, out, status)
            }
            // The state now comes back with the call; the listener hears of the changes after it.
            val now = list.loadingState()
            val stream = RoomCalls.subscription(list.client, listener) {
                var last = now
                // This stub notices a new loading state only when the entries flow emits, so a
                // state change that leaves the entries as they were reaches no listener; the SDK
                // observes the loading state on its own.
                list.entries.map { list.loadingState() }.collect { state ->
                    if (state != last) {
                        last = state
                        listener.call(FfiConverterTypeRoomListLoadingState.lower(state))
                    }
                }
            }
            val handle = TaskHandle(UniffiWithHandle, stream)
            RoomCalls.lowering(listOf(handle)) { FfiConverterTypeRoomListLoadingStateResult.lower(RoomListLoadingStateResult(now, handle)) }
        }
        MatrixSdkFfi.define(FN + "roomlist_entries_with_dynamic_adapters") { args ->
            val list = ObjectHandles.take<NativeRoomList>(args[0] as Long)
            val pageSize = FfiConverterUInt.lift(args[1] as Int).toInt()
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceRoomListEntriesListener>("roomlistentrieslistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[2] as Long, vtable.uniffiFree!!) { h, updates, out, status ->
                vtable.onUpdate!!.callback(h, updates, out, status)
            }
            ObjectHandles.insert(NativeRoomListEntries(list, pageSize, listener))
        }
        MatrixSdkFfi.define(FN + "roomlistentrieswithdynamicadaptersresult_controller") { args ->
            ObjectHandles.insert(ObjectHandles.take<NativeRoomListEntries>(args[0] as Long).controller)
        }
        MatrixSdkFfi.define(FN + "roomlistentrieswithdynamicadaptersresult_entries_stream") { args ->
            ObjectHandles.insert(ObjectHandles.take<NativeRoomListEntries>(args[0] as Long).stream)
        }
        MatrixSdkFfi.define(FN + "roomlistdynamicentriescontroller_set_filter") { args ->
            val controller = ObjectHandles.take<NativeRoomListController>(args[0] as Long)
            val kind = FfiConverterTypeRoomListEntriesDynamicFilterKind.lift(args[1] as RustBuffer.ByValue)
            FfiConverterBoolean.lower(controller.entries.setFilter(kind))
        }
    }
}
