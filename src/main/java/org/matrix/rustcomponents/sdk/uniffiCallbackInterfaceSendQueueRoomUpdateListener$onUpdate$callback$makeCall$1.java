/*
 * Deferred invocation used by onUpdate: it keeps the listener and the room id and update buffers,
 * and only when invoked lifts them into a String and a RoomSendQueueUpdate, calls onUpdate, and
 * returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$makeCall$1 extends LambdaBase implements ComposeAction {
   final SendQueueRoomUpdateListener $uniffiObj;
   final RustBuffer.ByValue $roomId;
   final RustBuffer.ByValue $update;

   public uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$makeCall$1(SendQueueRoomUpdateListener listener, RustBuffer.ByValue roomId, RustBuffer.ByValue update) {
      super(0);
      this.$uniffiObj = listener;
      this.$roomId = roomId;
      this.$update = update;
   }

   public final void invokeCallback() {
      this.$uniffiObj.onUpdate(FfiConverterString.INSTANCE.lift(this.$roomId), (RoomSendQueueUpdate)FfiConverterTypeRoomSendQueueUpdate.INSTANCE.lift(this.$update));
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      // The Unit result is what writeReturn expects to receive.
      return Unit.INSTANCE;
   }
}
