/*
 * Exposes Java SpaceRoomListEntriesListener objects to native code through a static vtable of
 * free, clone and onUpdate that register passes to UniffiLib. Listeners live in the handle map of
 * FfiConverterTypeSpaceRoomListEntriesListener, which free and clone change and onUpdate reads.
 * onUpdate takes a single buffer, lifts it into a list of space updates, delivers it to the
 * listener, and writes any Exception into the call status.
 */
package org.matrix.rustcomponents.sdk;

import com.sun.jna.Pointer;

import unnamed.CallbackArgs;
import unnamed.Row;
import kotlin.jvm.functions.Function1;

public final class uniffiCallbackInterfaceSpaceRoomListEntriesListener {
  public static final uniffiCallbackInterfaceSpaceRoomListEntriesListener INSTANCE = new uniffiCallbackInterfaceSpaceRoomListEntriesListener();
  private uniffiCallbackInterfaceSpaceRoomListEntriesListener() {
  }

  /**
   * Held statically, so all callers see one table; setVtable replaces this default.
   */
  private static UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue vtable = new UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue(
    uniffiFree.INSTANCE,
    uniffiClone.INSTANCE,
    onUpdate.INSTANCE
  );

  public final UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue getVtable$sdk_android_release(){
    return vtable;
  }

  public static final class uniffiFree implements UniffiCallbackInterfaceFree {
    public static final uniffiFree INSTANCE = new uniffiFree();
    private uniffiFree() {
    }

    @Override
    public void callback(long handle) {
      // Releases the handle's entry in the map that onUpdate reads listeners from.
      FfiConverterTypeSpaceRoomListEntriesListener.INSTANCE.getHandleMap$sdk_android_release().remove(handle);
    }
  }

  public static final class uniffiClone implements UniffiCallbackInterfaceClone {
    public static final uniffiClone INSTANCE = new uniffiClone();
    private uniffiClone() {
    }

    @Override
    public long callback(long handle) throws InternalException {
      return FfiConverterTypeSpaceRoomListEntriesListener.INSTANCE.getHandleMap$sdk_android_release().clone(handle);
    }
  }

  public static final class onUpdate implements UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0 {
    public static final onUpdate INSTANCE = new onUpdate();
    private onUpdate() {
    }

    @Override
    public void callback(long uniffiHandle, RustBuffer.ByValue rooms, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
      // All three native arguments are checked in one call before the handle is used to fetch the
      // listener.
      CallbackArgs.checkNonNull(rooms, uniffiOutReturn, uniffiCallStatus);
      SpaceRoomListEntriesListener listener = (SpaceRoomListEntriesListener) FfiConverterTypeSpaceRoomListEntriesListener.INSTANCE.getHandleMap$sdk_android_release().get(uniffiHandle);
      // No conversion happens yet; lifting rooms runs inside makeCall.invoke, so a bad buffer is
      // reported through the catch below.
      uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$makeCall$1 makeCall = new uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$makeCall$1(listener, rooms);
      Function1 writeReturn = uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$writeReturn$1.INSTANCE;
      try {
        writeReturn.invoke(makeCall.invoke());
      } catch (Exception e) {
        // Report the failure back to the native side through the call status.
        String message;
        try {
          message = Row.throwableToString(e);
        } catch (Throwable ignored) {
          // Falls back to an empty message when converting the exception to text throws.
          message = "";
        }
        uniffiCallStatus.code = 2;
        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
      }
    }
  }

  public final void register$sdk_android_release(UniffiLib lib){
    lib.getClass();
    // Registers whatever vtable is current; replace it with setVtable before this call for the
    // replacement to be the one passed.
    lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistentrieslistener(vtable);
  }

  public final void setVtable$sdk_android_release(UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue uniffiVTable){
    uniffiVTable.getClass();
    vtable = uniffiVTable;
  }
}
