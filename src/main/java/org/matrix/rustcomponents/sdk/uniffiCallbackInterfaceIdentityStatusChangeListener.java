/*
 * Routes native callbacks to a Java IdentityStatusChangeListener that native code identifies only
 * by a long handle. A static vtable holds the free, clone and call singletons, and register hands
 * it to the native library. Each callback resolves its handle through the handle map owned by
 * FfiConverterTypeIdentityStatusChangeListener. call lifts the change buffer into a list and
 * invokes the listener through a MakeCall object; WriteReturn then consumes the Unit result.
 * Exceptions are reported as a status code and message.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.Row;
import unnamed.ComposeAction;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceIdentityStatusChangeListener {
  public static final uniffiCallbackInterfaceIdentityStatusChangeListener INSTANCE =
      new uniffiCallbackInterfaceIdentityStatusChangeListener();

  /**
   * Static and shared; a replacement set with setVtable takes effect natively only once register
   * is called again.
   */
  private static UniffiVTableCallbackInterfaceIdentityStatusChangeListener.UniffiByValue vtable =
      new UniffiVTableCallbackInterfaceIdentityStatusChangeListener.UniffiByValue(
          uniffiFree.INSTANCE, uniffiClone.INSTANCE, call.INSTANCE);

  private uniffiCallbackInterfaceIdentityStatusChangeListener() {}

  public final UniffiVTableCallbackInterfaceIdentityStatusChangeListener.UniffiByValue
      getVtable$sdk_android_release() {
    return vtable;
  }

  public final void register$sdk_android_release(UniffiLib uniffiLib) {
    // Native code cannot call back until this has run.
    uniffiLib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_identitystatuschangelistener(vtable);
  }

  public final void setVtable$sdk_android_release(
      UniffiVTableCallbackInterfaceIdentityStatusChangeListener.UniffiByValue vtable) {
    uniffiCallbackInterfaceIdentityStatusChangeListener.vtable = vtable;
  }

  public static final class call implements UniffiCallbackInterfaceIdentityStatusChangeListenerMethod0 {
    public static final call INSTANCE = new call();

    private call() {}

    @Override
    public void callback(
        long uniffi_handle_,
        RustBuffer.ByValue identityStatusChange,
        Pointer uniffi_out_return_,
        UniffiRustCallStatus uniffi_call_status_) {
      // The lookup runs outside the try, so a failure here is not reported as a status.
      IdentityStatusChangeListener uniffiObj =
          (IdentityStatusChangeListener)
              FfiConverterTypeIdentityStatusChangeListener.INSTANCE
                  .getHandleMap$sdk_android_release()
                  .get(uniffi_handle_);
      Function1 function1 = uniffiCallbackInterfaceIdentityStatusChangeListenerCallWriteReturn.INSTANCE;
      try {
        // Lifting the sequence and calling the listener both happen inside invoke, so both are
        // covered by the catch.
        ComposeAction composeAction = new uniffiCallbackInterfaceIdentityStatusChangeListenerCallMakeCall(uniffiObj, identityStatusChange);
        Object result = composeAction.invoke();
        function1.invoke(result);
      } catch (Exception e) {
        String uniffiRustCallStatusErrorHandler;
        try {
          // If describing the exception throws, an empty message is used so that no second failure
          // escapes.
          uniffiRustCallStatusErrorHandler = Row.describe(e);
        } catch (Throwable unused) {
          uniffiRustCallStatusErrorHandler = "";
        }
        // Code 2 and the lowered message are written only on failure; success leaves the status as
        // it was.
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
      UniffiHandleMap<IdentityStatusChangeListener> cloneMap =
          FfiConverterTypeIdentityStatusChangeListener.INSTANCE.getHandleMap$sdk_android_release();
      // Returns the map's clone of this handle; errors propagate as InternalException.
      return cloneMap.clone(handle);
    }
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();

    private uniffiFree() {}

    @Override
    public void callback(long handle) {
      UniffiHandleMap<IdentityStatusChangeListener> freeMap =
          FfiConverterTypeIdentityStatusChangeListener.INSTANCE.getHandleMap$sdk_android_release();
      // Deletes this handle's entry, so later lookups with it no longer find this listener.
      freeMap.remove(handle);
    }
  }
}
