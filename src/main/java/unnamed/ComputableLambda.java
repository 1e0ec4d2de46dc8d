/*
 * A text field's trailing slot, chosen by kind. Kind 13 is ChatSettingsLambda kind 2's search
 * field: a small progress indicator while the state it captured says a search runs.
 */
package unnamed;

import kotlin.Unit;

public final class ComputableLambda implements BinaryFunction {
    public final byte kind;
    public MutableValueState captured;

    public ComputableLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            boolean running = Boolean.TRUE.equals(captured.getValue());
            composer.startReplaceGroup(running ? 1 : 2);
            if (running) {
                ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 18.0f), ColorTokens.INDICATOR, 2.0f, 0L, 0, 0.0f,
                        composer, 390, 56);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
