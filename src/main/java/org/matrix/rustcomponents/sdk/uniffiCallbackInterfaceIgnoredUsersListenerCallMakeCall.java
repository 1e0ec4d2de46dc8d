/*
 * Holds one pending call. invoke lifts the stored buffer into a List of strings with
 * FfiConverterSequenceString, passes it to the listener and returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import java.util.List;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceIgnoredUsersListenerCallMakeCall extends LambdaBase implements ComposeAction {
  final IgnoredUsersListener uniffiObj;
  final RustBuffer.ByValue ignoredUserIds;

  public uniffiCallbackInterfaceIgnoredUsersListenerCallMakeCall(IgnoredUsersListener uniffiObj, RustBuffer.ByValue ignoredUserIds) {
    // Arity zero, for the argument-less invoke.
    super(0);
    this.uniffiObj = uniffiObj;
    this.ignoredUserIds = ignoredUserIds;
  }

  @Override // unnamed.ComposeAction
  public Unit invoke() {
    IgnoredUsersListener ignoredUsersListener = this.uniffiObj;
    FfiConverterRustBuffer ffiConverterRustBuffer = FfiConverterSequenceString.INSTANCE;
    // The lift runs inside the caller's try, so a malformed buffer becomes an error status.
    ignoredUsersListener.call((List) ffiConverterRustBuffer.lift(ignoredUserIds));
    return Unit.INSTANCE;
  }
}
