/*
 * Deferred invocation for onError: it keeps the listener and the room id and error buffers, and
 * only when invoked lifts them into a String and a ClientException, passes both to onError, and
 * returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$makeCall$1 extends LambdaBase implements ComposeAction {
   final SendQueueRoomErrorListener $uniffiObj;
   final RustBuffer.ByValue $roomId;
   final RustBuffer.ByValue $error;

   public uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$makeCall$1(SendQueueRoomErrorListener listener, RustBuffer.ByValue roomId, RustBuffer.ByValue error) {
      super(0);
      this.$uniffiObj = listener;
      this.$roomId = roomId;
      this.$error = error;
   }

   public final void invokeCallback() {
      this.$uniffiObj.onError(FfiConverterString.INSTANCE.lift(this.$roomId), (ClientException)FfiConverterTypeClientError.INSTANCE.lift(this.$error));
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      // Unit.INSTANCE is the value writeReturn receives next.
      return Unit.INSTANCE;
   }
}
