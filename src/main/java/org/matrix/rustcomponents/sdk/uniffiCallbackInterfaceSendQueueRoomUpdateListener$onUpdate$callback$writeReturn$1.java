/*
 * Return handler for onUpdate of the send-queue listener: the listener returns nothing, so it only
 * null-checks the Unit it is given and leaves the native out-pointer untouched.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$writeReturn$1 extends LambdaBase implements Function1 {
   public static final uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$writeReturn$1();

   public uniffiCallbackInterfaceSendQueueRoomUpdateListener$onUpdate$callback$writeReturn$1() {
      super(1);
   }

   public final void invoke(Unit it) {
      it.getClass();
   }

   @Override
   public Object invoke(Object value) {
      // The bridge method casts the argument to Unit, which makeCall always supplies.
      this.invoke((Unit)value);
      return Unit.INSTANCE;
   }
}
