/*
 * Consumes the Unit result of the ignored-users call. There is nothing to return to native code.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class uniffiCallbackInterfaceIgnoredUsersListenerCallWriteReturn extends LambdaBase implements Function1 {
  public static final uniffiCallbackInterfaceIgnoredUsersListenerCallWriteReturn INSTANCE =
          new uniffiCallbackInterfaceIgnoredUsersListenerCallWriteReturn();

  public uniffiCallbackInterfaceIgnoredUsersListenerCallWriteReturn() {
    // Arity one, for the single result argument.
    super(1);
  }

  public final void invoke(Unit it) {
    // A Unit result has nothing to write back.
  }

  @Override // unnamed.Function1
  public Object invoke(Object unit) {
    // The cast fails with ClassCastException for any non-Unit result, which the callback catches
    // and reports.
    invoke((Unit) unit);
    return Unit.INSTANCE;
  }
}
