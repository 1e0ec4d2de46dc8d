/*
 * Connects the native library to JVM-side NotificationSettingsDelegate objects through a static
 * vtable of free, clone and settingsDidChange singletons keyed by long handles. Those handles
 * index the map held by FfiConverterTypeNotificationSettingsDelegate. Unlike callbacks that carry
 * a payload, settingsDidChange receives only the handle, the output pointer and the status, so
 * nothing is decoded before the delegate is called. Exceptions are reported back as a status.
 * register uses the vtable stored at call time, so setVtable must precede it.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.sv3;

public final class uniffiCallbackInterfaceNotificationSettingsDelegate {
    public static final uniffiCallbackInterfaceNotificationSettingsDelegate INSTANCE = new uniffiCallbackInterfaceNotificationSettingsDelegate();
    /**
     * Initialised at class load with free, clone and settingsDidChange, passed to the constructor
     * in that order.
     */
    private static UniffiVTableCallbackInterfaceNotificationSettingsDelegate.UniffiByValue vtable = new UniffiVTableCallbackInterfaceNotificationSettingsDelegate.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, settingsDidChange.INSTANCE);

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override
        public void callback(long handle) {
            // Removes the handle from the map that clone and settingsDidChange read.
            FfiConverterTypeNotificationSettingsDelegate.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override
        public long callback(long handle) throws InternalException {
            // Gets a further handle for the same delegate entry from the shared map.
            return FfiConverterTypeNotificationSettingsDelegate.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
        }
    }

    /**
     * Calls the delegate's argument-less method for a native caller and maps failures to a status.
     */
    public static final class settingsDidChange implements UniffiCallbackInterfaceNotificationSettingsDelegateMethod0 {
        public static final settingsDidChange INSTANCE = new settingsDidChange();

        private settingsDidChange() {
        }

        @Override
        public void callback(long uniffiHandle, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            // Only the handle is needed here; its lookup runs before the try, so a failing get is
            // not reported through the status.
            Function0<Unit> makeCall = new uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$makeCall$1(FfiConverterTypeNotificationSettingsDelegate.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle));
            Function1<Unit, Unit> writeReturn = uniffiCallbackInterfaceNotificationSettingsDelegate$settingsDidChange$callback$writeReturn$1.INSTANCE;
            try {
                // settingsDidChange returns Unit, so writeReturn receives nothing to store.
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
                // The failure text is lowered into a RustBuffer and handed back together with the
                // status code.
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
            }
        }
    }

    private uniffiCallbackInterfaceNotificationSettingsDelegate() {
    }

    public final UniffiVTableCallbackInterfaceNotificationSettingsDelegate.UniffiByValue getVtable$sdk_android_release() {
        return vtable;
    }

    public final void register$sdk_android_release(UniffiLib lib) {
        // Sends the currently stored vtable to the native library.
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_notificationsettingsdelegate(vtable);
    }

    public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceNotificationSettingsDelegate.UniffiByValue uniffiByValue) {
        // Only register calls made after this point use the new vtable.
        vtable = uniffiByValue;
    }
}
