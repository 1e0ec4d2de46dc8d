/*
 * Receives the Unit produced after the entries listener runs; since onUpdate returns nothing, the
 * only work is a getClass() null check, and no value is written for the native side.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$writeReturn$1 extends LambdaBase implements Function1 {
   public static final uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$writeReturn$1();

   public uniffiCallbackInterfaceSpaceRoomListEntriesListener$onUpdate$callback$writeReturn$1() {
      super(1);
   }

   public final void invoke(Unit it) {
      it.getClass();
   }

   @Override
   public Object invoke(Object value) {
      // Generic entry point; delegates after casting to Unit.
      this.invoke((Unit)value);
      return Unit.INSTANCE;
   }
}
