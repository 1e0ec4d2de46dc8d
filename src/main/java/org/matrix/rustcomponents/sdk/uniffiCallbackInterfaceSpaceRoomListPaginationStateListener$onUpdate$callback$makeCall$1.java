/*
 * Deferred invocation for the pagination listener: it stores the listener and a buffer of the
 * uniffi.matrix_sdk_ui RustBuffer type, and on invoke lifts it with that package's
 * FfiConverterTypeSpaceRoomListPaginationState into a SpaceRoomListPaginationState before calling
 * onUpdate.
 */
package org.matrix.rustcomponents.sdk;

import uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState;
import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$makeCall$1 extends LambdaBase implements ComposeAction {
   final SpaceRoomListPaginationStateListener $uniffiObj;
   final uniffi.matrix_sdk_ui.RustBuffer.ByValue $paginationState;

   public uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$makeCall$1(SpaceRoomListPaginationStateListener listener, uniffi.matrix_sdk_ui.RustBuffer.ByValue paginationState) {
      super(0);
      this.$uniffiObj = listener;
      this.$paginationState = paginationState;
   }

   public final void invokeCallback() {
      // Lifting happens here rather than in the constructor, so a conversion failure surfaces
      // inside the caller's try block.
      this.$uniffiObj.onUpdate((SpaceRoomListPaginationState)FfiConverterTypeSpaceRoomListPaginationState.INSTANCE.lift(this.$paginationState));
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      return Unit.INSTANCE;
   }
}
