/*
 * Lets native code deliver room-list loading-state updates to a Java RoomListLoadingStateListener.
 * A static vtable bundles three callbacks, free, clone and onUpdate, and register hands that
 * vtable to the native library. Each callback gets a long handle and resolves it through the
 * handle map of FfiConverterTypeRoomListLoadingStateListener, the one piece of state all three
 * share. onUpdate runs the listener inside a try, so an Exception is written into the call status
 * rather than thrown back to native code.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.ComposeAction;
import unnamed.Row;
import unnamed.UniffiCallbackUtils;

public final class uniffiCallbackInterfaceRoomListLoadingStateListener {
    public static final uniffiCallbackInterfaceRoomListLoadingStateListener INSTANCE = new uniffiCallbackInterfaceRoomListLoadingStateListener();
    /**
     * Built once, with the callbacks in the order free, clone, onUpdate. It is static and not
     * final, so setVtable$sdk_android_release replaces it for every user of INSTANCE.
     */
    private static UniffiVTableCallbackInterfaceRoomListLoadingStateListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceRoomListLoadingStateListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onUpdate.INSTANCE);

    private uniffiCallbackInterfaceRoomListLoadingStateListener() {
    }

    public final UniffiVTableCallbackInterfaceRoomListLoadingStateListener.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    /**
     * Reads vtable at call time, so a replacement must be set before this call for the replacement
     * to be passed.
     */
    public final void register$sdk_android_release(UniffiLib lib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistloadingstatelistener(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceRoomListLoadingStateListener.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceFree
        public void callback(long handle) {
            // Removes the handle's entry from the same map that clone and onUpdate read.
            FfiConverterTypeRoomListLoadingStateListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceClone
        public long callback(long handle) throws InternalException {
            // The long returned by the map's clone goes straight back to the caller, and an
            // InternalException from the map propagates unchanged.
            return FfiConverterTypeRoomListLoadingStateListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    public static final class onUpdate implements UniffiCallbackInterfaceRoomListLoadingStateListenerMethod0 {
        public static final onUpdate INSTANCE = new onUpdate();

        private onUpdate() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceRoomListLoadingStateListenerMethod0
        public void callback(long handle, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            UniffiCallbackUtils.consumeArgs(byValue, pointer, uniffiRustCallStatus);
            // The lookup and cast run before the try, so a failure here is not turned into a call
            // status.
            RoomListLoadingStateListener roomListLoadingStateListener = (RoomListLoadingStateListener) FfiConverterTypeRoomListLoadingStateListener.INSTANCE.getHandleMap$sdk_android_release().get(handle);
            // The state buffer stays raw here, so a lifting failure happens later inside the try.
            ComposeAction makeCall = new uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$makeCall$1(roomListLoadingStateListener, byValue);
            uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$writeReturn$1 writeReturn = uniffiCallbackInterfaceRoomListLoadingStateListener$onUpdate$callback$writeReturn$1.INSTANCE;
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                String str;
                try {
                    str = Row.describe(e);
                } catch (Throwable unused) {
                    // If describing the exception throws, an empty message is lowered so the
                    // status still gets an error buffer.
                    str = "";
                }
                // Report the failure back to Rust as an unexpected error
                uniffiRustCallStatus.code = (byte) 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }
}
