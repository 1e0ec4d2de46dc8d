/*
 * Result writer for the pagination listener's onUpdate: the listener returns nothing, so this just
 * null-checks the Unit it receives and writes no value to uniffiOutReturn.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$writeReturn$1 extends LambdaBase implements Function1 {
   public static final uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$writeReturn$1();

   public uniffiCallbackInterfaceSpaceRoomListPaginationStateListener$onUpdate$callback$writeReturn$1() {
      super(1);
   }

   public final void invoke(Unit it) {
      // getClass() throws NullPointerException if given null.
      it.getClass();
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Unit)value);
      return Unit.INSTANCE;
   }
}
