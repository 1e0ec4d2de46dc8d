/*
 * An action that runs one of the chat screen's one-argument callbacks (value), chosen by kind.
 * Kind 4 is the new-chat screen's way to the public rooms (ActionRenderer kind 0): value is the
 * chat screen's tab action, given the explore tab's index. Kinds 7 to 13 are the actions of the
 * step panels that ActionRenderer's other kinds draw, each running that renderer's callback; no
 * class in the tree builds those renderer kinds, so what each step hands the callback is not known
 * and these kinds are not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CapturedValue implements ComposeAction {
    /** The explore tab's index in ChatTabs.tabs. */
    private static final int EXPLORE_TAB = 1;

    public final byte kind;
    public Function1 value;

    public CapturedValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 4) {
            throw new UnsupportedOperationException("no screen builds the step panel's action " + kind);
        }
        value.invoke(EXPLORE_TAB);
        return Unit.INSTANCE;
    }
}
