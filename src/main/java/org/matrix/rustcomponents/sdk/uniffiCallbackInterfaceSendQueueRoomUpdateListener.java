/*
 * Routes native send-queue update callbacks to Java SendQueueRoomUpdateListener objects stored by
 * handle in the map of FfiConverterTypeSendQueueRoomUpdateListener. A single static vtable of
 * free, clone and onUpdate is passed to UniffiLib by register. When onUpdate fires, it finds the
 * listener for the handle, lifts the room id and update, invokes the listener, and turns any
 * Exception into a call-status error rather than letting it escape.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.Row;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceSendQueueRoomUpdateListener {
  public static final uniffiCallbackInterfaceSendQueueRoomUpdateListener INSTANCE = new uniffiCallbackInterfaceSendQueueRoomUpdateListener();
  private uniffiCallbackInterfaceSendQueueRoomUpdateListener() {
  }

  /**
   * setVtable replaces this shared static table; register passes the table held at the time of its
   * call.
   */
  private static UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener.UniffiByValue(
    uniffiFree.INSTANCE,
    uniffiClone.INSTANCE,
    onUpdate.INSTANCE
  );

  public final UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener.UniffiByValue getVtable$sdk_android_release(){
    return vtable;
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();
    private uniffiFree() {
    }

    @Override
    public void callback(long handle) {
      FfiConverterTypeSendQueueRoomUpdateListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
    }
  }

  public static final class uniffiClone implements UniffiCallbackInterfaceClone {
    public static final uniffiClone INSTANCE = new uniffiClone();
    private uniffiClone() {
    }

    @Override
    public long callback(long handle) throws InternalException {
      // Hands back the handle that the map's clone yields; an InternalException from the map
      // propagates out of callback.
      return FfiConverterTypeSendQueueRoomUpdateListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
    }
  }

  public static final class onUpdate implements UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0 {
    public static final onUpdate INSTANCE = new onUpdate();
    private onUpdate() {
    }

    @Override
    public void callback(long uniffiHandle, RustBuffer.ByValue roomId, RustBuffer.ByValue update, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
      // These getClass() calls are null checks, failing fast with NullPointerException before the
      // listener lookup.
      roomId.getClass();
      update.getClass();
      uniffiOutReturn.getClass();
      uniffiCallStatus.getClass();
      SendQueueRoomUpdateListener listener = (SendQueueRoomUpdateListener) FfiConverterTypeSendQueueRoomUpdateListener.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle);
      uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$makeCall$1 makeCall = new uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$makeCall$1(listener, roomId, update);
      Function1 writeReturn = uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$writeReturn$1.INSTANCE;
      try {
        // makeCall lifts the buffers and calls onUpdate; writeReturn then only checks the Unit
        // result, since nothing goes to uniffiOutReturn.
        writeReturn.invoke(makeCall.invoke());
      } catch (Exception e) {
        // Report the failure back to the native side through the call status.
        String message;
        try {
          message = Row.throwableToString(e);
        } catch (Throwable ignored) {
          // A failure while formatting the exception falls back to an empty message rather than
          // escaping the catch.
          message = "";
        }
        uniffiCallStatus.code = 2;
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
      }
    }
  }

  public final void register$sdk_android_release(UniffiLib lib){
    lib.getClass();
    lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomupdatelistener(vtable);
  }

  public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener.UniffiByValue uniffiVTable){
    uniffiVTable.getClass();
    vtable = uniffiVTable;
  }
}
