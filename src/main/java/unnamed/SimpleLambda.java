/*
 * Callbacks that capture nothing. Kind 19 (the only kind built) is what the fingerprint prompt of
 * the lock settings calls when it fails or is cancelled: the switch stays off, as the model never
 * turned the fingerprint unlock on, so nothing is left to do.
 */
package unnamed;

import kotlin.Unit;

public final class SimpleLambda implements UnaryFunction {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        return Unit.INSTANCE;
    }
}
