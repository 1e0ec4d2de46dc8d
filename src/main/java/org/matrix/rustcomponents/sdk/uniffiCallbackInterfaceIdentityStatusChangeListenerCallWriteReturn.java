/*
 * Takes the Unit result of the listener's call. There is no value, so nothing is written back to
 * native code.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceIdentityStatusChangeListenerCallWriteReturn extends LambdaBase implements Function1 {
  public static final uniffiCallbackInterfaceIdentityStatusChangeListenerCallWriteReturn INSTANCE =
          new uniffiCallbackInterfaceIdentityStatusChangeListenerCallWriteReturn();

  public uniffiCallbackInterfaceIdentityStatusChangeListenerCallWriteReturn() {
    // Arity one, for the single result.
    super(1);
  }

  public final void invoke(Unit it) {
    // A Unit result has nothing to write back.
  }

  @Override // unnamed.Function1
  public Object invoke(Object unit) {
    // A non-Unit result throws ClassCastException here, and the callback reports that as an error
    // status.
    invoke((Unit) unit);
    return Unit.INSTANCE;
  }
}
