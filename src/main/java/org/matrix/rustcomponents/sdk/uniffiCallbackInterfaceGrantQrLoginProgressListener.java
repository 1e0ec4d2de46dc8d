/*
 * Connects native callbacks to a Java GrantQrLoginProgressListener that native code knows only by
 * a long handle. A static vtable of free, clone and onUpdate singletons is handed to the native
 * library by register. Each callback resolves its handle through the handle map owned by
 * FfiConverterTypeGrantQrLoginProgressListener. onUpdate lifts the state buffer and calls the
 * listener through a MakeCall object, then passes the Unit result to WriteReturn. Exceptions
 * become a status code plus an error message.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.Row;
import unnamed.ComposeAction;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceGrantQrLoginProgressListener {
  public static final uniffiCallbackInterfaceGrantQrLoginProgressListener INSTANCE =
      new uniffiCallbackInterfaceGrantQrLoginProgressListener();

  /**
   * Shared static table; setVtable replaces it for everyone, but native code sees the new one only
   * after register runs again.
   */
  private static UniffiVTableCallbackInterfaceGrantQrLoginProgressListener.UniffiByValue
      vtable =
          new UniffiVTableCallbackInterfaceGrantQrLoginProgressListener.UniffiByValue(
              uniffiFree.INSTANCE, uniffiClone.INSTANCE, onUpdate.INSTANCE);

  private uniffiCallbackInterfaceGrantQrLoginProgressListener() {}

  public final UniffiVTableCallbackInterfaceGrantQrLoginProgressListener.UniffiByValue
      getVtable$sdk_android_release() {
    return vtable;
  }

  public final void register$sdk_android_release(UniffiLib uniffiLib) {
    // Native code can invoke the callbacks only after this registration.
    uniffiLib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantqrloginprogresslistener(vtable);
  }

  public final void setVtable$sdk_android_release(
      UniffiVTableCallbackInterfaceGrantQrLoginProgressListener.UniffiByValue vtable) {
    uniffiCallbackInterfaceGrantQrLoginProgressListener.vtable = vtable;
  }

  public static final class onUpdate
      implements UniffiCallbackInterfaceGrantQrLoginProgressListenerMethod0 {
    public static final onUpdate INSTANCE = new onUpdate();

    private onUpdate() {}

    @Override
    public void callback(
        long uniffi_handle_,
        RustBuffer.ByValue state,
        Pointer uniffi_out_return_,
        UniffiRustCallStatus uniffi_call_status_) {
      // Resolved before the try block, so a lookup failure is not turned into an error status.
      GrantQrLoginProgressListener uniffiObj =
          (GrantQrLoginProgressListener)
              FfiConverterTypeGrantQrLoginProgressListener.INSTANCE
                  .getHandleMap$sdk_android_release()
                  .get(uniffi_handle_);
      Function1 function1 = uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateWriteReturn.INSTANCE;
      try {
        // Both lifting and the listener call happen inside invoke, so either failure is caught
        // below.
        ComposeAction composeAction = new uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateMakeCall(uniffiObj, state);
        Object result = composeAction.invoke();
        function1.invoke(result);
      } catch (Exception e) {
        String uniffiRustCallStatusErrorHandler;
        try {
          // A failure while describing the exception falls back to an empty message and never
          // escapes.
          uniffiRustCallStatusErrorHandler = Row.describe(e);
        } catch (Throwable unused) {
          uniffiRustCallStatusErrorHandler = "";
        }
        // Status code 2 together with the lowered message string is the only failure output.
        uniffi_call_status_.code = 2;
        uniffi_call_status_.error_buf = FfiConverterString.INSTANCE.lower(uniffiRustCallStatusErrorHandler);
      }
    }
  }

  public static final class uniffiClone implements UniffiCallbackInterfaceClone {
    public static final uniffiClone INSTANCE = new uniffiClone();

    private uniffiClone() {}

    @Override
    public long callback(long handle) throws InternalException {
      UniffiHandleMap<GrantQrLoginProgressListener> cloneMap =
          FfiConverterTypeGrantQrLoginProgressListener.INSTANCE.getHandleMap$sdk_android_release();
      // Yields the handle that the map's clone returns for this one; errors surface as
      // InternalException.
      return cloneMap.clone(handle);
    }
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();

    private uniffiFree() {}

    @Override
    public void callback(long handle) {
      UniffiHandleMap<GrantQrLoginProgressListener> freeMap =
          FfiConverterTypeGrantQrLoginProgressListener.INSTANCE.getHandleMap$sdk_android_release();
      // Removes this handle's entry, so a later lookup with it no longer finds the listener.
      freeMap.remove(handle);
    }
  }
}
