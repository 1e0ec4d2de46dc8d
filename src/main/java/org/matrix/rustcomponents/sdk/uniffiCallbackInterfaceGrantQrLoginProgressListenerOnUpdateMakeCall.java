/*
 * Holds one pending onUpdate call. invoke lifts the stored buffer into a GrantQrLoginProgress,
 * hands it to the listener and returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateMakeCall extends LambdaBase implements ComposeAction {
  final GrantQrLoginProgressListener uniffiObj;
  final RustBuffer.ByValue state;

  public uniffiCallbackInterfaceGrantQrLoginProgressListenerOnUpdateMakeCall(GrantQrLoginProgressListener uniffiObj, RustBuffer.ByValue state) {
    // Arity zero, matching the argument-less invoke.
    super(0);
    this.uniffiObj = uniffiObj;
    this.state = state;
  }

  @Override // unnamed.ComposeAction
  public Unit invoke() {
    GrantQrLoginProgressListener grantQrLoginProgressListener = this.uniffiObj;
    FfiConverterRustBuffer ffiConverterRustBuffer = FfiConverterTypeGrantQrLoginProgress.INSTANCE;
    // Lifting happens only now, inside the caller's try, so a buffer that cannot be lifted is
    // reported as an error status.
    grantQrLoginProgressListener.onUpdate((GrantQrLoginProgress) ffiConverterRustBuffer.lift(state));
    return Unit.INSTANCE;
  }
}
