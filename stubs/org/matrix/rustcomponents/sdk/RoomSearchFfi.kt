/*
 * Stand-in for the Matrix Rust SDK's native library (libmatrix_sdk_ffi): the functions of a
 * RoomDirectorySearch and of a SearchService. Both keep a list of what they found; a results
 * listener first gets the list as it is (a Reset), then each change: the rooms or hits a page
 * added (Append), or a new search's list (Clear when it is empty, else Reset).
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow

/**
 * Registers the directory search and search service functions with MatrixSdkFfi; both results
 * listeners are fed through changes, which turns each new results list into one update.
 */
internal object RoomSearchFfi {
    private const val DIRECTORY = "uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_"
    private const val SEARCH = "uniffi_matrix_sdk_ffi_fn_method_searchservice_"

    fun define() {
        defineDirectory()
        defineSearch()
    }

    private fun defineDirectory() {
        MatrixSdkFfi.define(DIRECTORY + "search") { args ->
            val search = ObjectHandles.take<NativeRoomDirectorySearch>(args[0] as Long)
            val filter = FfiConverterOptionalString.INSTANCE.lift(args[1] as RustBuffer.ByValue)
            val pageSize = FfiConverterUInt.lift(args[2] as Int).toInt()
            val server = FfiConverterOptionalString.INSTANCE.lift(args[3] as RustBuffer.ByValue)
            RoomCalls.async(search.client) { search.search(filter, pageSize, server) }
        }
        MatrixSdkFfi.define(DIRECTORY + "next_page") { args ->
            val search = ObjectHandles.take<NativeRoomDirectorySearch>(args[0] as Long)
            RoomCalls.async(search.client) { search.nextPage() }
        }
        MatrixSdkFfi.define(DIRECTORY + "is_at_last_page") { args ->
            val search = ObjectHandles.take<NativeRoomDirectorySearch>(args[0] as Long)
            RoomCalls.async(search.client) { FfiConverterBoolean.lower(search.isAtLastPage()) }
        }
        MatrixSdkFfi.define(DIRECTORY + "loaded_pages") { args ->
            val search = ObjectHandles.take<NativeRoomDirectorySearch>(args[0] as Long)
            RoomCalls.async(search.client) { FfiConverterUInt.lower(search.loadedPages().toUInt()) }
        }
        MatrixSdkFfi.define(DIRECTORY + "results") { args ->
            val search = ObjectHandles.take<NativeRoomDirectorySearch>(args[0] as Long)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceRoomDirectorySearchEntriesListener>("roomdirectorysearchentrieslistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[1] as Long, vtable.uniffiFree!!) { h, updates, out, status ->
                vtable.onUpdate!!.callback(h, updates, out, status)
            }
            RoomCalls.async(search.client) {
                RoomCalls.subscription(search.client, listener) {
                    changes(search.results).collect { change ->
                        val update = when (change) {
                            is Change.Reset -> RoomDirectorySearchEntryUpdate.Reset(change.values)
                            is Change.Append -> RoomDirectorySearchEntryUpdate.Append(change.values)
                            is Change.Clear -> RoomDirectorySearchEntryUpdate.Clear
                        }
                        listener.call(FfiConverterSequenceTypeRoomDirectorySearchEntryUpdate.INSTANCE.lower(listOf(update)))
                    }
                }
            }
        }
    }

    private fun defineSearch() {
        MatrixSdkFfi.define(SEARCH + "set_query") { args ->
            val service = ObjectHandles.take<NativeSearchService>(args[0] as Long)
            val query = FfiConverterString.lift(args[1] as RustBuffer.ByValue)
            RoomCalls.async(service.client) { service.setQuery(query) }
        }
        MatrixSdkFfi.define(SEARCH + "paginate") { args ->
            val service = ObjectHandles.take<NativeSearchService>(args[0] as Long)
            RoomCalls.async(service.client) { service.paginate() }
        }
        MatrixSdkFfi.define(SEARCH + "pagination_state") { args ->
            uniffi.matrix_sdk_ui.FfiConverterTypeSearchServicePaginationState.INSTANCE.lower(
                ObjectHandles.take<NativeSearchService>(args[0] as Long).paginationState.value,
            )
        }
        MatrixSdkFfi.define(SEARCH + "subscribe_to_pagination_state_updates") { args ->
            val service = ObjectHandles.take<NativeSearchService>(args[0] as Long)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceSearchServicePaginationStateListener>("searchservicepaginationstatelistener")
            val listener = RoomCalls.Listener<uniffi.matrix_sdk_ui.RustBuffer.ByValue>(args[1] as Long, vtable.uniffiFree!!) { h, state, out, status ->
                vtable.onUpdate!!.callback(h, state, out, status)
            }
            // The state now is paginationState's to tell; the listener hears of the changes.
            RoomCalls.subscription(service.client, listener) {
                service.paginationState.drop(1).collect {
                    listener.call(uniffi.matrix_sdk_ui.FfiConverterTypeSearchServicePaginationState.INSTANCE.lower(it))
                }
            }
        }
        MatrixSdkFfi.define(SEARCH + "subscribe_to_results") { args ->
            val service = ObjectHandles.take<NativeSearchService>(args[0] as Long)
            val vtable = CallbackVTables.get<UniffiVTableCallbackInterfaceSearchServiceResultsListener>("searchserviceresultslistener")
            val listener = RoomCalls.Listener<RustBuffer.ByValue>(args[1] as Long, vtable.uniffiFree!!) { h, updates, out, status ->
                vtable.onUpdate!!.callback(h, updates, out, status)
            }
            RoomCalls.async(service.client) {
                RoomCalls.subscription(service.client, listener) {
                    changes(service.results).collect { change ->
                        val update = when (change) {
                            is Change.Reset -> SearchServiceResultsUpdate.Reset(change.values)
                            is Change.Append -> SearchServiceResultsUpdate.Append(change.values)
                            is Change.Clear -> SearchServiceResultsUpdate.Clear
                        }
                        listener.call(FfiConverterSequenceTypeSearchServiceResultsUpdate.INSTANCE.lower(listOf(update)))
                    }
                }
            }
        }
    }

    private sealed class Change<T> {
        class Reset<T>(val values: List<T>) : Change<T>()
        class Append<T>(val values: List<T>) : Change<T>()
        class Clear<T> : Change<T>()
    }

    // The list as it is, then how each new list differs from the one before.
    private fun <T> changes(list: StateFlow<List<T>>): Flow<Change<T>> = flow {
        var last: List<T>? = null
        list.collect { now ->
            val before = last
            last = now
            // Only Reset, Append and Clear are produced, one per listener call, whereas the SDK's
            // directory search updates can also insert, remove and set single entries. Here any
            // list that does not just extend the previous one is sent as a whole Reset: [a, b]
            // then [a, b, c] gives Append([c]), but [b, c] after that gives Reset. StateFlow gives
            // collectors only its newest value, so lists set in quick succession can arrive as one
            // change.
            emit(
                when {
                    before == null -> Change.Reset(now)
                    now.isEmpty() -> Change.Clear()
                    now.size > before.size && now.subList(0, before.size) == before -> Change.Append(now.subList(before.size, now.size))
                    else -> Change.Reset(now)
                },
            )
        }
    }
}
