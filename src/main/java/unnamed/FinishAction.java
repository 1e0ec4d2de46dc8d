/*
 * The link-device screen's last button, by kind: kind 0 is "Done", which puts the link back at its
 * start (first, the MatrixClientHolder) and runs the screen's done action (second), which leaves it.
 */
package unnamed;

public final class FinishAction implements ComposeAction {
    public final byte kind;
    public Object first;
    public Object second;

    public FinishAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            WhenGuards.noBranch();
            return null;
        }
        ((MatrixClientHolder) this.first).flow.j(null, StartState.INSTANCE);
        return ((ComposeAction) this.second).invoke();
    }
}
