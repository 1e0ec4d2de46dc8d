/*
 * Delivers message-like room events from native code to a Java RoomMessageLikeEventsListener. The
 * static vtable carries free, clone and onEvent callbacks, and register passes it to the native
 * library. Each callback maps its long handle to a listener through the handle map of
 * FfiConverterTypeRoomMessageLikeEventsListener, which all three share. onEvent runs the listener
 * inside a try and records any Exception in the call status.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.ComposeAction;
import unnamed.Row;
import unnamed.UniffiCallbackUtils;

public final class uniffiCallbackInterfaceRoomMessageLikeEventsListener {
    public static final uniffiCallbackInterfaceRoomMessageLikeEventsListener INSTANCE = new uniffiCallbackInterfaceRoomMessageLikeEventsListener();
    /**
     * Callbacks are placed in the order free, clone, onEvent. Because the field is static and not
     * final, setVtable$sdk_android_release changes it for every caller.
     */
    private static UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, onEvent.INSTANCE);

    private uniffiCallbackInterfaceRoomMessageLikeEventsListener() {
    }

    public final UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    /**
     * Uses the vtable current at call time, so a replacement must be installed before this runs.
     */
    public final void register$sdk_android_release(UniffiLib lib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roommessagelikeeventslistener(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener.UniffiByValue uniffiByValue) {
        vtable = uniffiByValue;
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceFree
        public void callback(long handle) {
            // Takes this handle's entry out of the map that clone and onEvent read.
            FfiConverterTypeRoomMessageLikeEventsListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceClone
        public long callback(long handle) throws InternalException {
            // Hands back the long returned by the map's clone, and an InternalException propagates
            // unchanged.
            return FfiConverterTypeRoomMessageLikeEventsListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    public static final class onEvent implements UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0 {
        public static final onEvent INSTANCE = new onEvent();

        private onEvent() {
        }

        @Override // org.matrix.rustcomponents.sdk.UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0
        public void callback(long handle, RustBuffer.ByValue byValue, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus) {
            UniffiCallbackUtils.consumeArgs(byValue, pointer, uniffiRustCallStatus);
            // Executed before the try, so an exception from the lookup or cast is not converted
            // into a call status.
            RoomMessageLikeEventsListener roomMessageLikeEventsListener = (RoomMessageLikeEventsListener) FfiConverterTypeRoomMessageLikeEventsListener.INSTANCE.getHandleMap$sdk_android_release().get(handle);
            // The event buffer is lifted later by makeCall, so a lifting failure is caught below.
            ComposeAction makeCall = new uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$makeCall$1(roomMessageLikeEventsListener, byValue);
            uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$writeReturn$1 writeReturn = uniffiCallbackInterfaceRoomMessageLikeEventsListener$onEvent$callback$writeReturn$1.INSTANCE;
            try {
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                String str;
                try {
                    str = Row.describe(e);
                } catch (Throwable unused) {
                    // If describing the exception throws, an empty message is used so the error
                    // buffer is still written.
                    str = "";
                }
                // Report the failure back to Rust as an unexpected error
                uniffiRustCallStatus.code = (byte) 2;
                uniffiRustCallStatus.error_buf = FfiConverterString.INSTANCE.lower(str);
            }
        }
    }
}
