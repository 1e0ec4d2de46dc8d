/*
 * Routes room-list service state changes from native code to a Java RoomListServiceStateListener.
 * The static vtable holds the free, clone and onUpdate callbacks, and register installs it in the
 * native library. All three callbacks turn their long handle into a listener through the handle
 * map owned by FfiConverterTypeRoomListServiceStateListener. In onUpdate, failures while lifting
 * the state or running the listener are caught and encoded into the call status.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.ComposeAction;
import unnamed.Row;
import unnamed.UniffiCallbackUtils;

public final class uniffiCallbackInterfaceRoomListServiceStateListener {
    public static final uniffiCallbackInterfaceRoomListServiceStateListener INSTANCE = new uniffiCallbackInterfaceRoomListServiceStateListener();
    /**
     * Callback order is free, clone, onUpdate. The field is mutable and static, so
     * setVtable$sdk_android_release swaps it for all callers.
     */
    private static UniffiVTableCallbackInterfaceRoomListServiceStateListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceRoomListServiceStateListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onUpdate.INSTANCE);

    private uniffiCallbackInterfaceRoomListServiceStateListener() {
    }

    public final UniffiVTableCallbackInterfaceRoomListServiceStateListener.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    /**
     * Passes the vtable current at this moment, so any replacement has to come before
     * registration.
     */
    public final void register$sdk_android_release(UniffiLib lib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicestatelistener(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceRoomListServiceStateListener.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceFree
        public void callback(long handle) {
            // Drops this handle's entry from the map that clone and onUpdate also use.
            FfiConverterTypeRoomListServiceStateListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceClone
        public long callback(long handle) throws InternalException {
            // Returns whatever long the map's clone yields. An InternalException is declared and
            // passes through.
            return FfiConverterTypeRoomListServiceStateListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    public static final class onUpdate implements UniffiCallbackInterfaceRoomListServiceStateListenerMethod0 {
        public static final onUpdate INSTANCE = new onUpdate();

        private onUpdate() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceRoomListServiceStateListenerMethod0
        public void callback(long handle, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            UniffiCallbackUtils.consumeArgs(byValue, pointer, uniffiRustCallStatus);
            // Runs before the try, so an exception from the lookup or cast leaves the method
            // instead of being written to the status.
            RoomListServiceStateListener roomListServiceStateListener = (RoomListServiceStateListener) FfiConverterTypeRoomListServiceStateListener.INSTANCE.getHandleMap$sdk_android_release().get(handle);
            // Lifting is deferred to makeCall so that a bad buffer throws inside the guarded
            // block.
            ComposeAction makeCall = new uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$makeCall$1(roomListServiceStateListener, byValue);
            uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$writeReturn$1 writeReturn = uniffiCallbackInterfaceRoomListServiceStateListener$onUpdate$callback$writeReturn$1.INSTANCE;
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                String str;
                try {
                    str = Row.describe(e);
                } catch (Throwable unused) {
                    // A failing describe falls back to an empty message, so the error buffer is
                    // still set.
                    str = "";
                }
                // Report the failure back to Rust as an unexpected error
                uniffiRustCallStatus.code = (byte) 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }
}
