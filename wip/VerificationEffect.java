/*
 * Effects of the chat screen that follow the session's verification, chosen by kind. Kind 6 is
 * started again for each new verification state of this device: once it is verified, the
 * verification screen closes (see ChatTabEffectsKt.closeVerified).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class VerificationEffect implements EffectBlock {
    private final RouteController controller;
    private final ValueCell statusState;
    private final ValueCell entryState;
    public final byte kind;

    public VerificationEffect(RouteController controller, ValueCell statusState, ValueCell entryState, Continuation completion, byte kind) {
        this.controller = controller;
        this.statusState = statusState;
        this.entryState = entryState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ChatTabEffectsKt.closeVerified(controller, statusState, entryState, (Continuation) continuation);
    }
}
