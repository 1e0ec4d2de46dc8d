/*
 * Dispatches native callbacks to a Java IgnoredUsersListener that native code knows only by a long
 * handle. The static vtable holds the free, clone and call singletons and reaches native code
 * through register. Every callback resolves its handle through the handle map owned by
 * FfiConverterTypeIgnoredUsersListener. call lifts the buffer of ignored user ids, calls the
 * listener through MakeCall and hands the Unit result to WriteReturn. An exception is reported
 * back as status code 2 with a message.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.Row;
import unnamed.ComposeAction;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceIgnoredUsersListener {
  public static final uniffiCallbackInterfaceIgnoredUsersListener INSTANCE =
      new uniffiCallbackInterfaceIgnoredUsersListener();

  /**
   * Shared static table; setVtable changes it for every caller, but native code sees the change
   * only after another register.
   */
  private static UniffiVTableCallbackInterfaceIgnoredUsersListener.UniffiByValue vtable =
      new UniffiVTableCallbackInterfaceIgnoredUsersListener.UniffiByValue(
          uniffiFree.INSTANCE, uniffiClone.INSTANCE, call.INSTANCE);

  private uniffiCallbackInterfaceIgnoredUsersListener() {}

  public final UniffiVTableCallbackInterfaceIgnoredUsersListener.UniffiByValue
      getVtable$sdk_android_release() {
    return vtable;
  }

  public final void register$sdk_android_release(UniffiLib uniffiLib) {
    uniffiLib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_ignoreduserslistener(vtable);
  }

  public final void setVtable$sdk_android_release(
      UniffiVTableCallbackInterfaceIgnoredUsersListener.UniffiByValue vtable) {
    uniffiCallbackInterfaceIgnoredUsersListener.vtable = vtable;
  }

  public static final class call implements UniffiCallbackInterfaceIgnoredUsersListenerMethod0 {
    public static final call INSTANCE = new call();

    private call() {}

    @Override
    public void callback(
        long uniffi_handle_,
        RustBuffer.ByValue ignoredUserIds,
        Pointer uniffi_out_return_,
        UniffiRustCallStatus uniffi_call_status_) {
      IgnoredUsersListener uniffiObj =
          (IgnoredUsersListener)
              FfiConverterTypeIgnoredUsersListener.INSTANCE
                  .getHandleMap$sdk_android_release()
                  .get(uniffi_handle_);
      // WriteReturn ignores the Unit result, so success writes nothing back.
      Function1 function1 = uniffiCallbackInterfaceIgnoredUsersListenerCallWriteReturn.INSTANCE;
      try {
        ComposeAction composeAction = new uniffiCallbackInterfaceIgnoredUsersListenerCallMakeCall(uniffiObj, ignoredUserIds);
        Object result = composeAction.invoke();
        function1.invoke(result);
      } catch (Exception e) {
        String uniffiRustCallStatusErrorHandler;
        try {
          // If describing the exception throws, the message falls back to empty so that nothing
          // escapes.
          uniffiRustCallStatusErrorHandler = Row.describe(e);
        } catch (Throwable unused) {
          uniffiRustCallStatusErrorHandler = "";
        }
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
      UniffiHandleMap<IgnoredUsersListener> cloneMap =
          FfiConverterTypeIgnoredUsersListener.INSTANCE.getHandleMap$sdk_android_release();
      // Returns the map's clone of the given handle; failures arrive as InternalException.
      return cloneMap.clone(handle);
    }
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();

    private uniffiFree() {}

    @Override
    public void callback(long handle) {
      UniffiHandleMap<IgnoredUsersListener> freeMap =
          FfiConverterTypeIgnoredUsersListener.INSTANCE.getHandleMap$sdk_android_release();
      // Removes this handle's entry; later lookups with the same handle no longer find the
      // listener.
      freeMap.remove(handle);
    }
  }
}
