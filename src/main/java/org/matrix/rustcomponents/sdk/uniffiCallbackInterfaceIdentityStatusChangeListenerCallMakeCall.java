/*
 * Holds one pending listener call. invoke lifts the stored buffer with
 * FfiConverterSequenceTypeIdentityStatusChange into a List, passes it to call and returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import java.util.List;

import unnamed.LambdaBase;
import unnamed.ComposeAction;
import kotlin.Unit;

final class uniffiCallbackInterfaceIdentityStatusChangeListenerCallMakeCall extends LambdaBase implements ComposeAction {
  final IdentityStatusChangeListener uniffiObj;
  final RustBuffer.ByValue identityStatusChange;

  public uniffiCallbackInterfaceIdentityStatusChangeListenerCallMakeCall(IdentityStatusChangeListener uniffiObj, RustBuffer.ByValue identityStatusChange) {
    // Arity zero, for the no-argument invoke.
    super(0);
    this.uniffiObj = uniffiObj;
    this.identityStatusChange = identityStatusChange;
  }

  @Override // unnamed.ComposeAction
  public Unit invoke() {
    IdentityStatusChangeListener identityStatusChangeListener = this.uniffiObj;
    FfiConverterRustBuffer ffiConverterRustBuffer = FfiConverterSequenceTypeIdentityStatusChange.INSTANCE;
    // The raw List cast is not checked, so the element types rest on the converter; a lift failure
    // is caught by the callback.
    identityStatusChangeListener.call((List) ffiConverterRustBuffer.lift(identityStatusChange));
    return Unit.INSTANCE;
  }
}
