/*
 * Clicks that capture nothing, chosen by kind. Kind 19 is the push explainer's ntfy row while ntfy
 * is missing: the row is shown disabled, and choosing it does nothing (the install button under
 * the rows is the way on).
 */
package unnamed;

import kotlin.Unit;

public final class SimpleAction implements ComposeAction {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
