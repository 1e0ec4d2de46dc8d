/*
 * Effects of the chat screen that follow one app-wide value, chosen by kind. Kind 8 is started
 * again for each new Matrix user link: the user's profile opens (see ChatTabEffectsKt.openUserLink).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SessionEffect implements EffectBlock {
    private final ValueCell state;
    private final RouteController controller;
    public final byte kind;

    public SessionEffect(ValueCell state, RouteController controller, Continuation completion, byte kind) {
        this.state = state;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ChatTabEffectsKt.openUserLink((MutableCell) state, controller, (Continuation) continuation);
    }
}
