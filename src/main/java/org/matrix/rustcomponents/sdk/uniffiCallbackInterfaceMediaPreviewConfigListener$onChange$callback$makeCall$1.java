/*
 * Captures the listener and the raw buffer. When invoked, it decodes the buffer through the
 * optional converter, not the plain type converter, hands the result to onChange, and returns
 * Unit.
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$makeCall$1 extends Lambda<Unit> implements Function0<Unit> {
    final MediaPreviewConfigListener $uniffiObj;
    final RustBuffer.ByValue $mediaPreviewConfig;

    @Override
    public Unit invoke() {
        makeCall();
        return Unit.INSTANCE;
    }

    public uniffiCallbackInterfaceMediaPreviewConfigListener$onChange$callback$makeCall$1(MediaPreviewConfigListener mediaPreviewConfigListener, RustBuffer.ByValue mediaPreviewConfig) {
        super(0);
        this.$uniffiObj = mediaPreviewConfigListener;
        this.$mediaPreviewConfig = mediaPreviewConfig;
    }

    public final void makeCall() {
        // Any exception from lift or onChange is thrown inside the caller's try and ends up in the
        // call status.
        this.$uniffiObj.onChange(FfiConverterOptionalTypeMediaPreviewConfig.INSTANCE.lift(this.$mediaPreviewConfig));
    }
}
