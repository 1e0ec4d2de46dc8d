/*
 * Handles the result of an onUpdate call. The listener returns Unit, so nothing is written back to
 * native code.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateWriteReturn extends LambdaBase implements Function1 {
  public static final uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateWriteReturn INSTANCE =
          new uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateWriteReturn();

  public uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateWriteReturn() {
    // Arity one, for the single result argument.
    super(1);
  }

  public final void invoke(Unit it) {
    // A Unit result has nothing to write back.
  }

  @Override // unnamed.Function1
  public Object invoke(Object unit) {
    // The cast throws ClassCastException for anything but Unit; in the callback that exception is
    // caught and reported as an error status.
    invoke((Unit) unit);
    return Unit.INSTANCE;
  }
}
