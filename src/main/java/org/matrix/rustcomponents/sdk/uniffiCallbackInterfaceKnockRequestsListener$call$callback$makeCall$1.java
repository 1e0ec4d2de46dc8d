/*
 * Defers one listener invocation: it holds the listener found by handle and the raw buffer. When
 * invoked, it decodes the buffer into a KnockRequest sequence, passes that to call, and returns
 * Unit.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceKnockRequestsListener$call$callback$makeCall$1 extends Lambda<Unit> implements Function0<Unit> {
    final KnockRequestsListener $uniffiObj;
    final RustBuffer.ByValue $joinRequests;

    @Override
    public Unit invoke() {
        makeCall();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceKnockRequestsListener$call$callback$makeCall$1(KnockRequestsListener knockRequestsListener, RustBuffer.ByValue joinRequests) {
        super(0);
        this.$uniffiObj = knockRequestsListener;
        this.$joinRequests = joinRequests;
    }

    public final void makeCall() {
        // A decoding failure is thrown here, inside the caller's try, and becomes a call-status
        // error.
        this.$uniffiObj.call(FfiConverterSequenceTypeKnockRequest.INSTANCE.lift(this.$joinRequests));
    }
}
