/*
 * Connects the native library to JVM-side MediaPreviewConfigListener objects. A static vtable of
 * free, clone and onChange singletons is driven by long handles into the map held by
 * FfiConverterTypeMediaPreviewConfigListener. onChange finds the listener, decodes its buffer with
 * the optional media-preview-config converter and calls it. A thrown exception becomes a call
 * status that the native side reads. register sends whichever vtable is stored when it is called,
 * so any setVtable replacement belongs before it.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.sv3;

public final class uniffiCallbackInterfaceMediaPreviewConfigListener {
    public static final uniffiCallbackInterfaceMediaPreviewConfigListener INSTANCE = new uniffiCallbackInterfaceMediaPreviewConfigListener();
    /**
     * Built at class load; the constructor receives free, clone and the onChange callback in that
     * order.
     */
    private static UniffiVTableCallbackInterfaceMediaPreviewConfigListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceMediaPreviewConfigListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onChange.INSTANCE);

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Deletes the handle's entry from the map that clone and onChange consult.
            FfiConverterTypeMediaPreviewConfigListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Obtains another handle to the same entry from the shared map.
            return FfiConverterTypeMediaPreviewConfigListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    /**
     * Turns the native onChange call into a JVM listener call, with failures reported through the
     * status.
     */
    public static final class onChange implements UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0 {
        public static final onChange INSTANCE = new onChange();

        private onChange() {
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue mediaPreviewConfig, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            // The lookup by handle sits outside the try, so its failure is not converted into a
            // status. Decoding mediaPreviewConfig is deferred to makeCall, inside the try.
            Function0<Unit> makeCall = new uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$makeCall$1(FfiConverterTypeMediaPreviewConfigListener.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle), mediaPreviewConfig);
            Function1<Unit, Unit> writeReturn = uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$writeReturn$1.INSTANCE;
            try {
                // onChange returns Unit, which writeReturn discards.
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                String message;
                try {
                    message = sv3.P(e);
                } catch (Throwable t) {
                    // Fall back to an empty message if the exception cannot be rendered
                    message = "";
                }
                // Report the exception back to the Rust side through the call status
                uniffiCallStatus.code = 2;
                // The message is lowered into a RustBuffer and stored next to the status code.
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    private uniffiCallbackInterfaceMediaPreviewConfigListener() {
    }

    public final UniffiVTableCallbackInterfaceMediaPreviewConfigListener.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    public final void register$sdk_android_release(UniffiLib lib) {
        // Registers the vtable held in the static field at this moment.
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_mediapreviewconfiglistener(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceMediaPreviewConfigListener.UniffiByValue uniffiByValue) {
        // Later register calls pick up this value; earlier ones are unaffected.
        vtable = uniffiByValue;
    }
}
