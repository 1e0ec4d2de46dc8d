/*
 * Return handler for onError, whose listener method yields nothing: it takes the Unit from
 * makeCall, null-checks it with getClass(), and writes nothing to the native out-pointer.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$writeReturn$1 extends LambdaBase implements Function1 {
   public static final uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$writeReturn$1();

   public uniffiCallbackInterfaceSendQueueRoomErrorListener$onError$callback$writeReturn$1() {
      super(1);
   }

   public final void invoke(Unit it) {
      it.getClass();
   }

   @Override
   public Object invoke(Object value) {
      // Casts to Unit; makeCall always returns Unit.INSTANCE.
      this.invoke((Unit)value);
      return Unit.INSTANCE;
   }
}
