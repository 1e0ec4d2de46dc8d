/*
 * Lets Rust call a Kotlin TimelineListener, which it knows only by its handle in
 * FfiConverterTypeTimelineListener.handleMap: free, clone and onUpdate make up the vtable that
 * register hands to the library as it loads. onUpdate lifts the diffs and calls the listener; if
 * that throws, the status tells Rust so, with the exception's text.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceTimelineListener {
    internal object onUpdate : UniffiCallbackInterfaceTimelineListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            diff: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeTimelineListener.handleMap.get(uniffiHandle)
            try {
                uniffiObj.onUpdate(FfiConverterSequenceTypeTimelineDiff.INSTANCE.lift(diff))
            } catch (e: Exception) {
                // 2 marks an unexpected error, whose message Rust reads from error_buf.
                uniffiCallStatus.code = 2.toByte()
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeTimelineListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeTimelineListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceTimelineListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(vtable)
    }
}
