/*
 * Receives the Unit result of onUpdate. Since there is no value, nothing goes back to native code.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateWriteReturn extends LambdaBase implements Function1 {
  public static final uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateWriteReturn INSTANCE =
          new uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateWriteReturn();

  public uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateWriteReturn() {
    // Arity one, for the single result.
    super(1);
  }

  public final void invoke(Unit it) {
    // A Unit result has nothing to write back.
  }

  @Override // unnamed.Function1
  public Object invoke(Object unit) {
    // Any non-Unit result throws ClassCastException here, which the callback's catch reports as an
    // error.
    invoke((Unit) unit);
    return Unit.INSTANCE;
  }
}
