/*
 * Holds one pending onUpdate call: the listener and the raw state buffer. invoke lifts the buffer
 * into a GrantGeneratedQrLoginProgress, passes it to the listener and returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateMakeCall extends LambdaBase implements ComposeAction {
  final GrantGeneratedQrLoginProgressListener uniffiObj;
  final RustBuffer.ByValue state;

  public uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerOnUpdateMakeCall(GrantGeneratedQrLoginProgressListener uniffiObj, RustBuffer.ByValue state) {
    // Arity zero, because invoke takes no arguments.
    super(0);
    this.uniffiObj = uniffiObj;
    this.state = state;
  }

  @Override // unnamed.ComposeAction
  public Unit invoke() {
    GrantGeneratedQrLoginProgressListener grantGeneratedQrLoginProgressListener = this.uniffiObj;
    FfiConverterRustBuffer ffiConverterRustBuffer = FfiConverterTypeGrantGeneratedQrLoginProgress.INSTANCE;
    // Lifting runs only here, inside the caller's try, so a buffer that cannot be lifted becomes
    // an error status.
    grantGeneratedQrLoginProgressListener.onUpdate((GrantGeneratedQrLoginProgress) ffiConverterRustBuffer.lift(state));
    return Unit.INSTANCE;
  }
}
