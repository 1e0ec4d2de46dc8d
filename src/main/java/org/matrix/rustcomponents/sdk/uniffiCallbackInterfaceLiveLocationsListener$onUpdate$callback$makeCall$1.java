/*
 * Holds the resolved listener and the raw updates buffer until invoked. Then it decodes the buffer
 * into a LiveLocationShareUpdate sequence, calls onUpdate and returns Unit.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$makeCall$1 extends Lambda<Unit> implements Function0<Unit> {
    final LiveLocationsListener $uniffiObj;
    final RustBuffer.ByValue $updates;

    @Override
    public Unit invoke() {
        makeCall();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceLiveLocationsListener$onUpdate$callback$makeCall$1(LiveLocationsListener liveLocationsListener, RustBuffer.ByValue updates) {
        super(0);
        this.$uniffiObj = liveLocationsListener;
        this.$updates = updates;
    }

    public final void makeCall() {
        // If decoding fails, the exception is raised within the caller's try and is reported as a
        // call-status error.
        this.$uniffiObj.onUpdate(FfiConverterSequenceTypeLiveLocationShareUpdate.INSTANCE.lift(this.$updates));
    }
}
