/*
 * Connects native space-room-list pagination callbacks to Java
 * SpaceRoomListPaginationStateListener objects held by handle in the map of
 * FfiConverterTypeSpaceRoomListPaginationStateListener. register gives UniffiLib a static vtable
 * of free, clone and onUpdate. onUpdate receives the state in a RustBuffer from the
 * uniffi.matrix_sdk_ui package rather than this one, lifts it with that package's converter, calls
 * the listener, and reports any Exception through the call status.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.Row;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceSpaceRoomListPaginationStateListener {
  public static final uniffiCallbackInterfaceSpaceRoomListPaginationStateListener INSTANCE = new uniffiCallbackInterfaceSpaceRoomListPaginationStateListener();
  private uniffiCallbackInterfaceSpaceRoomListPaginationStateListener() {
  }

  /**
   * One static table for all uses of INSTANCE; getVtable returns it and setVtable swaps it out.
   */
  private static UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue(
    uniffiFree.INSTANCE,
    uniffiClone.INSTANCE,
    onUpdate.INSTANCE
  );

  public final UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue getVtable$sdk_android_release(){
    return vtable;
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();
    private uniffiFree() {
    }

    @Override
    public void callback(long handle) {
      FfiConverterTypeSpaceRoomListPaginationStateListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
    }
  }

  public static final class uniffiClone implements UniffiCallbackInterfaceClone {
    public static final uniffiClone INSTANCE = new uniffiClone();
    private uniffiClone() {
    }

    @Override
    public long callback(long handle) throws InternalException {
      // Returns the handle given by the map's clone; the free and clone callbacks share the map
      // that onUpdate reads.
      return FfiConverterTypeSpaceRoomListPaginationStateListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
    }
  }

  public static final class onUpdate implements UniffiCallbackInterfaceSpaceRoomListPaginationStateListenerMethod0 {
    public static final onUpdate INSTANCE = new onUpdate();
    private onUpdate() {
    }

    @Override
    public void callback(long uniffiHandle, uniffi.matrix_sdk_ui.RustBuffer.ByValue paginationState, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
      // Null arguments fail here with NullPointerException, before the handle lookup.
      paginationState.getClass();
      uniffiOutReturn.getClass();
      uniffiCallStatus.getClass();
      SpaceRoomListPaginationStateListener listener = (SpaceRoomListPaginationStateListener) FfiConverterTypeSpaceRoomListPaginationStateListener.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle);
      uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$makeCall$1 makeCall = new uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$makeCall$1(listener, paginationState);
      Function1 writeReturn = uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$writeReturn$1.INSTANCE;
      try {
        // The listener call and the lift both run inside this try, so either failure is caught; an
        // Error is not.
        writeReturn.invoke(makeCall.invoke());
      } catch (Exception e) {
        // Report the failure back to the native side through the call status.
        String message;
        try {
          message = Row.throwableToString(e);
        } catch (Throwable ignored) {
          // Even if describing the exception throws, an empty message is lowered so the error
          // buffer is set.
          message = "";
        }
        uniffiCallStatus.code = 2;
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
      }
    }
  }

  public final void register$sdk_android_release(UniffiLib lib){
    lib.getClass();
    lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistpaginationstatelistener(vtable);
  }

  public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue uniffiVTable){
    uniffiVTable.getClass();
    vtable = uniffiVTable;
  }
}
