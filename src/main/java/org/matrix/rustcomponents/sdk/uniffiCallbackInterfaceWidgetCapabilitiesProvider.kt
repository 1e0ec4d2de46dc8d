/*
 * Lets native Rust code call a Kotlin WidgetCapabilitiesProvider, which the Rust side knows only
 * by a Long handle looked up in FfiConverterTypeWidgetCapabilitiesProvider.handleMap. The vtable
 * bundles the free, clone and acquireCapabilities callbacks, and register passes it to the native
 * library; that must happen before Rust invokes any of them. acquireCapabilities lifts the input
 * buffer, runs the suspending call on GlobalScope and reports back through the supplied completion
 * callback. It also returns a handle to the launched job so Rust can drop the future.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uniffi.matrix_sdk.UniffiForeignFutureDroppedCallbackStruct

// Callback Interface for WidgetCapabilitiesProvider

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
internal object uniffiCallbackInterfaceWidgetCapabilitiesProvider {

    /**
     * Removing the entry releases the map's reference once Rust drops its copy of the handle.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeWidgetCapabilitiesProvider.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // The clone is a new handle to the same object, so each Rust-side copy is freed on its
            // own.
            return FfiConverterTypeWidgetCapabilitiesProvider.handleMap.clone(handle)
        }
    }

    internal object acquireCapabilities : UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0 {
        override fun callback(
            uniffiHandle: Long,
            capabilities: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolved before launching, so the coroutine captures the object rather than the
            // handle.
            val uniffiObj = FfiConverterTypeWidgetCapabilitiesProvider.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.acquireCapabilities(
                    FfiConverterTypeWidgetCapabilities.lift(capabilities),
                )
            }
            val handleSuccess = { returnValue: WidgetCapabilities ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterTypeWidgetCapabilities.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The result buffer stays empty here, and only the status carries the failure.
            val handleError = { status: UniffiRustCallStatus.ByValue ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    status,
                )
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // This method returns as soon as the job is launched, and Rust learns the outcome only
            // through uniffiFutureCallback.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // 2 marks an unexpected error in the call status
                    handleError(
                        UniffiRustCallStatus.create(
                            2.toByte(),
                            FfiConverterString.lower(e.toString()),
                        ),
                    )
                    // Returning here keeps handleSuccess from running after an error was reported,
                    // so the callback fires once per call.
                    return@launch
                }
                handleSuccess(returnValue)
            }
            // The job is stored under a handle that the dropped callback receives when Rust
            // discards the future.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = handle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider.UniffiByValue(
        uniffiFree = uniffiFree,
        uniffiClone = uniffiClone,
        acquireCapabilities = acquireCapabilities,
    )

    /**
     * Call this before Rust uses any provider handle, or the native side has no callbacks to
     * invoke.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider(vtable)
    }
}
