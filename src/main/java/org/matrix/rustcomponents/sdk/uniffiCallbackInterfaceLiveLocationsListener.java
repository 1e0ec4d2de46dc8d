/*
 * Connects the native library to JVM-side LiveLocationsListener objects through a static vtable of
 * free, clone and onUpdate singletons keyed by a long handle. Free and clone work on the handle
 * map held by FfiConverterTypeLiveLocationsListener. onUpdate resolves the handle to a listener,
 * decodes the buffer into live-location share updates and delivers them. Exceptions become a call
 * status for the native caller. The vtable passed by register is the one stored at that moment, so
 * setVtable has to run first to take effect.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.sv3;

public final class uniffiCallbackInterfaceLiveLocationsListener {
    public static final uniffiCallbackInterfaceLiveLocationsListener INSTANCE = new uniffiCallbackInterfaceLiveLocationsListener();
    /**
     * Created when the class loads; the constructor takes free, clone and the onUpdate callback in
     * that order.
     */
    private static UniffiVTableCallbackInterfaceLiveLocationsListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceLiveLocationsListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onUpdate.INSTANCE);

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Drops the handle from the shared map that clone and onUpdate also use.
            FfiConverterTypeLiveLocationsListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Returns a further handle that the map issues for the same listener entry.
            return FfiConverterTypeLiveLocationsListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    /**
     * Adapts the native onUpdate call into a JVM listener call and reports failures through the
     * status struct.
     */
    public static final class onUpdate implements UniffiCallbackInterfaceLiveLocationsListenerMethod0 {
        public static final onUpdate INSTANCE = new onUpdate();

        private onUpdate() {
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue updates, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            // get runs before the try, so an exception from the lookup escapes instead of setting
            // the status. Decoding updates happens later, inside makeCall, and so is covered.
            Function0<Unit> makeCall = new uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$makeCall$1(FfiConverterTypeLiveLocationsListener.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle), updates);
            Function1<Unit, Unit> writeReturn = uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$writeReturn$1.INSTANCE;
            try {
                // The Unit result of the listener call is passed to writeReturn, which writes
                // nothing back.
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
                // The text goes back as a lowered RustBuffer alongside the status code.
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    private uniffiCallbackInterfaceLiveLocationsListener() {
    }

    public final UniffiVTableCallbackInterfaceLiveLocationsListener.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    public final void register$sdk_android_release(UniffiLib lib) {
        // Passes the vtable currently stored in the static field to the native library.
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_livelocationslistener(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceLiveLocationsListener.UniffiByValue uniffiByValue) {
        // Affects only register calls made afterwards.
        vtable = uniffiByValue;
    }
}
