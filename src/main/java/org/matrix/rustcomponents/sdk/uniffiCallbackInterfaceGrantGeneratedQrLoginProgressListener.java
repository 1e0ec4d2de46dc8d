/*
 * Lets native code call back into a Java GrantGeneratedQrLoginProgressListener that it knows only
 * by a long handle. A static vtable holds three singletons: uniffiFree, uniffiClone and onUpdate.
 * Each of them resolves the handle through the handle map owned by
 * FfiConverterTypeGrantGeneratedQrLoginProgressListener. onUpdate builds a MakeCall object that
 * lifts the state buffer and calls the listener, then hands the Unit result to a WriteReturn
 * object. An Exception from that work is reported back through the call status and does not
 * propagate across the boundary.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.Row;
import unnamed.ComposeAction;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener {
  public static final uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener INSTANCE =
      new uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener();

  /**
   * Static and shared by every caller. register always passes the current value, so a table
   * installed with setVtable reaches native code only if register runs after it.
   */
  private static UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener.UniffiByValue
      vtable =
          new UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener.UniffiByValue(
              uniffiFree.INSTANCE, uniffiClone.INSTANCE, onUpdate.INSTANCE);

  private uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener() {}

  public final UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener.UniffiByValue
      getVtable$sdk_android_release() {
    return vtable;
  }

  /**
   * This is the only point where the table reaches native code, so callbacks can arrive only after
   * this call.
   */
  public final void register$sdk_android_release(UniffiLib uniffiLib) {
    uniffiLib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantgeneratedqrloginprogresslistener(
        vtable);
  }

  public final void setVtable$sdk_android_release(
      UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener.UniffiByValue vtable) {
    uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener.vtable = vtable;
  }

  public static final class onUpdate
      implements UniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerMethod0 {
    public static final onUpdate INSTANCE = new onUpdate();

    private onUpdate() {}

    @Override
    public void callback(
        long uniffi_handle_,
        RustBuffer.ByValue state,
        Pointer uniffi_out_return_,
        UniffiRustCallStatus uniffi_call_status_) {
      // The lookup sits outside the try, so a failure here is not converted into a call status.
      GrantGeneratedQrLoginProgressListener uniffiObj =
          (GrantGeneratedQrLoginProgressListener)
              FfiConverterTypeGrantGeneratedQrLoginProgressListener.INSTANCE
                  .getHandleMap$sdk_android_release()
                  .get(uniffi_handle_);
      Function1 function1 = uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateWriteReturn.INSTANCE;
      try {
        // The MakeCall object does both the lifting and the listener call, so an exception from
        // either lands in the catch below.
        ComposeAction composeAction = new uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateMakeCall(uniffiObj, state);
        Object result = composeAction.invoke();
        // WriteReturn takes the Unit result and writes nothing, so a successful call leaves the
        // status untouched.
        function1.invoke(result);
      } catch (Exception e) {
        String uniffiRustCallStatusErrorHandler;
        try {
          // If describing the exception itself throws, an empty message is sent instead, so a
          // second failure never escapes.
          uniffiRustCallStatusErrorHandler = Row.describe(e);
        } catch (Throwable unused) {
          uniffiRustCallStatusErrorHandler = "";
        }
        // On failure the status code becomes 2 and error_buf carries the message lowered to a
        // RustBuffer.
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
      UniffiHandleMap<GrantGeneratedQrLoginProgressListener> cloneMap =
          FfiConverterTypeGrantGeneratedQrLoginProgressListener.INSTANCE.getHandleMap$sdk_android_release();
      // Returns the handle that the map's clone produces for this one; a failure there reaches the
      // caller as InternalException.
      return cloneMap.clone(handle);
    }
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();

    private uniffiFree() {}

    @Override
    public void callback(long handle) {
      UniffiHandleMap<GrantGeneratedQrLoginProgressListener> freeMap =
          FfiConverterTypeGrantGeneratedQrLoginProgressListener.INSTANCE.getHandleMap$sdk_android_release();
      // Drops the map's entry for this handle, so a later lookup of the same handle no longer
      // finds this listener.
      freeMap.remove(handle);
    }
  }
}
