/*
 * Deferred invocation for the entries listener: it keeps the listener and the rooms buffer, and
 * only when invoked lifts the buffer into a List through FfiConverterSequenceTypeSpaceListUpdate
 * and passes it to onUpdate.
 */
package org.matrix.rustcomponents.sdk;

import java.util.List;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$makeCall$1 extends LambdaBase implements ComposeAction {
   final SpaceRoomListEntriesListener $uniffiObj;
   final RustBuffer.ByValue $rooms;

   public uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$makeCall$1(SpaceRoomListEntriesListener listener, RustBuffer.ByValue rooms) {
      super(0);
      this.$uniffiObj = listener;
      this.$rooms = rooms;
   }

   public final void invokeCallback() {
      this.$uniffiObj.onUpdate((List)FfiConverterSequenceTypeSpaceListUpdate.INSTANCE.lift(this.$rooms));
   }

   @Override
   public Object invoke() {
      this.invokeCallback();
      // Returns Unit so writeReturn can accept it.
      return Unit.INSTANCE;
   }
}
