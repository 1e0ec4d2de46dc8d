/*
 * The confirm of the on/off step panels that ActionRenderer's other kinds draw (kind 0 for the
 * panel that turns something on, 1 for the one that turns it off): it holds whether the panel is
 * enabled, the renderer's action and its callback. No class in the tree builds those renderer
 * kinds, so what the confirm does with them is not known and it is not run.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Capture implements ComposeAction {
    public final byte kind;
    public boolean enabled;
    public ComposeAction action;
    public Function1 callback;

    public Capture(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("no screen builds the on/off step panel " + kind);
    }
}
