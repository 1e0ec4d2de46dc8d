/*
 * Connects the native library to JVM-side KnockRequestsListener objects through a static vtable of
 * three callback singletons, each called with a long handle. Free and clone work on the handle map
 * held by FfiConverterTypeKnockRequestsListener. Call looks the listener up in that map, decodes
 * the buffer into knock requests and invokes it. Any exception is turned into a call status for
 * the native caller. register passes whatever vtable is stored when it runs, so a replacement made
 * with setVtable must come before registering.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.sv3;

public final class uniffiCallbackInterfaceKnockRequestsListener {
    public static final uniffiCallbackInterfaceKnockRequestsListener INSTANCE = new uniffiCallbackInterfaceKnockRequestsListener();
    /**
     * Built once when the class loads, from the three singletons; the constructor takes them in
     * the order free, clone, then the listener-method callback.
     */
    private static UniffiVTableCallbackInterfaceKnockRequestsListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceKnockRequestsListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, call.INSTANCE);

    /**
     * Called when the native side gives up a handle.
     */
    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Removes the entry from the same handle map that clone and call read, so later
            // lookups of this handle go through that map without it.
            FfiConverterTypeKnockRequestsListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Asks the shared handle map for another handle to the same listener entry and returns
            // it to the native caller.
            return FfiConverterTypeKnockRequestsListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    /**
     * Bridges the native call of the listener's single method into a JVM call, and turns failures
     * into a call status.
     */
    public static final class call implements UniffiCallbackInterfaceKnockRequestsListenerMethod0 {
        public static final call INSTANCE = new call();

        private call() {
        }

        @Override
        public void callback(long uniffiHandle, RustBuffer.ByValue joinRequests, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            // The handle lookup runs here, before the try, so an exception from get is not
            // reported through the call status. Decoding joinRequests is left to makeCall, so a
            // decoding failure does fall inside the try.
            Function0<Unit> makeCall = new uniffiCallbackInterfaceKnockRequestsListener$call$callback$makeCall$1(FfiConverterTypeKnockRequestsListener.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle), joinRequests);
            Function1<Unit, Unit> writeReturn = uniffiCallbackInterfaceKnockRequestsListener$call$callback$writeReturn$1.INSTANCE;
            try {
                // makeCall decodes the buffer and invokes the listener; its Unit result goes to
                // writeReturn, which stores nothing.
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
                // The message is lowered into a RustBuffer so the native side gets the failure
                // text together with the status code.
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    private uniffiCallbackInterfaceKnockRequestsListener() {
    }

    public final UniffiVTableCallbackInterfaceKnockRequestsListener.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    public final void register$sdk_android_release(UniffiLib lib) {
        // Hands the currently stored vtable to the native library.
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_knockrequestslistener(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceKnockRequestsListener.UniffiByValue uniffiByValue) {
        // Only register calls made after this see the new vtable.
        vtable = uniffiByValue;
    }
}
