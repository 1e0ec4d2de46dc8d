/*
 * Forwards sync-indicator updates from the native room-list service to a Java
 * RoomListServiceSyncIndicatorListener. A static vtable of free, clone and onUpdate callbacks is
 * given to the native library by register. Every callback identifies its listener by a long handle
 * held in the handle map of FfiConverterTypeRoomListServiceSyncIndicatorListener, the state they
 * share. onUpdate wraps the listener call in makeCall and writeReturn, and catches any Exception
 * from that step into the call status.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.ComposeAction;
import unnamed.Row;
import unnamed.UniffiCallbackUtils;

public final class uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener {
    public static final uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener INSTANCE = new uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener();
    /**
     * Built at class load in the order free, clone, onUpdate. It is static and non-final, so
     * setVtable$sdk_android_release replaces it globally.
     */
    private static UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onUpdate.INSTANCE);

    private uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener() {
    }

    public final UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    /**
     * Hands over the vtable held at the moment of this call, so setVtable$sdk_android_release must
     * run first for its value to be registered.
     */
    public final void register$sdk_android_release(UniffiLib lib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicesyncindicatorlistener(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceFree
        public void callback(long handle) {
            // Removes the handle from the map that clone and onUpdate consult.
            FfiConverterTypeRoomListServiceSyncIndicatorListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceClone
        public long callback(long handle) throws InternalException {
            // Returns the long the map's clone produces for this handle, and an InternalException
            // propagates to the caller.
            return FfiConverterTypeRoomListServiceSyncIndicatorListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    public static final class onUpdate implements UniffiCallbackInterfaceRoomListServiceSyncIndicatorListenerMethod0 {
        public static final onUpdate INSTANCE = new onUpdate();

        private onUpdate() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceRoomListServiceSyncIndicatorListenerMethod0
        public void callback(long handle, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            UniffiCallbackUtils.consumeArgs(byValue, pointer, uniffiRustCallStatus);
            // This lookup and cast sit outside the try, so their failures are not reported through
            // the status.
            RoomListServiceSyncIndicatorListener roomListServiceSyncIndicatorListener = (RoomListServiceSyncIndicatorListener) FfiConverterTypeRoomListServiceSyncIndicatorListener.INSTANCE.getHandleMap$sdk_android_release().get(handle);
            // The sync-indicator buffer is not lifted yet, which keeps a lifting failure inside
            // the try below.
            ComposeAction makeCall = new uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$makeCall$1(roomListServiceSyncIndicatorListener, byValue);
            uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$writeReturn$1 writeReturn = uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener$onUpdate$callback$writeReturn$1.INSTANCE;
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                String str;
                try {
                    str = Row.describe(e);
                } catch (Throwable unused) {
                    // If describing the exception fails, an empty message is lowered instead, so
                    // the status still carries an error buffer.
                    str = "";
                }
                // Report the failure back to Rust as an unexpected error
                uniffiRustCallStatus.code = (byte) 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }
}
