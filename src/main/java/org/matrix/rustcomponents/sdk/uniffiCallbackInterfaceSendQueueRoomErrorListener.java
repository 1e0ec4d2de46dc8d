/*
 * Lets native code call Java SendQueueRoomErrorListener objects kept in the handle map of
 * FfiConverterTypeSendQueueRoomErrorListener. The static vtable bundles free, clone and onError,
 * and register hands it to UniffiLib; each native call then names a listener by its handle.
 * onError lifts the room id and error, calls the listener, and reports any Exception through the
 * call status instead of throwing.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.Row;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceSendQueueRoomErrorListener {
  public static final uniffiCallbackInterfaceSendQueueRoomErrorListener INSTANCE = new uniffiCallbackInterfaceSendQueueRoomErrorListener();
  private uniffiCallbackInterfaceSendQueueRoomErrorListener() {
  }

  /**
   * Static, so every use of INSTANCE shares it; setVtable swaps it and register sends whatever it
   * holds at that moment.
   */
  private static UniffiVTableCallbackInterfaceSendQueueRoomErrorListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceSendQueueRoomErrorListener.UniffiByValue(
    uniffiFree.INSTANCE,
    uniffiClone.INSTANCE,
    onError.INSTANCE
  );

  public final UniffiVTableCallbackInterfaceSendQueueRoomErrorListener.UniffiByValue getVtable$sdk_android_release(){
    return vtable;
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();
    private uniffiFree() {
    }

    @Override
    public void callback(long handle) {
      FfiConverterTypeSendQueueRoomErrorListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
    }
  }

  public static final class uniffiClone implements UniffiCallbackInterfaceClone {
    public static final uniffiClone INSTANCE = new uniffiClone();
    private uniffiClone() {
    }

    @Override
    public long callback(long handle) throws InternalException {
      return FfiConverterTypeSendQueueRoomErrorListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
    }
  }

  public static final class onError implements UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0 {
    public static final onError INSTANCE = new onError();
    private onError() {
    }

    @Override
    public void callback(long uniffiHandle, RustBuffer.ByValue roomId, RustBuffer.ByValue error, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
      // Each getClass() call throws NullPointerException at once if native code passed null.
      roomId.getClass();
      error.getClass();
      uniffiOutReturn.getClass();
      uniffiCallStatus.getClass();
      SendQueueRoomErrorListener listener = (SendQueueRoomErrorListener) FfiConverterTypeSendQueueRoomErrorListener.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle);
      // Building makeCall runs nothing; buffer lifting happens inside invoke, so a failed
      // conversion lands in the catch below just like a listener exception.
      uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$makeCall$1 makeCall = new uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$makeCall$1(listener, roomId, error);
      Function1 writeReturn = uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$writeReturn$1.INSTANCE;
      try {
        // Only Exception is caught; an Error from the listener propagates out of callback.
        writeReturn.invoke(makeCall.invoke());
      } catch (Exception e) {
        // Report the failure back to the native side through the call status.
        String message;
        try {
          message = Row.throwableToString(e);
        } catch (Throwable ignored) {
          // If describing the exception fails too, an empty message is still lowered, so the
          // status always gets an error buffer.
          message = "";
        }
        uniffiCallStatus.code = 2;
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
      }
    }
  }

  public final void register$sdk_android_release(UniffiLib lib){
    lib.getClass();
    // Sends the vtable current at this moment; a later setVtable changes only what later calls
    // see.
    lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomerrorlistener(vtable);
  }

  public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceSendQueueRoomErrorListener.UniffiByValue uniffiVTable){
    uniffiVTable.getClass();
    vtable = uniffiVTable;
  }
}
