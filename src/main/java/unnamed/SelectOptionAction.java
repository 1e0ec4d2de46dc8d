/*
 * The tap on an option card of the room list's option picker (kind 0): callback is given the
 * option, then action runs, which closes the picker.
 */
package unnamed;

public final class SelectOptionAction implements ComposeAction {
    public Callback1 callback;
    public BubbleStyle option;
    public ComposeAction action;
    public final byte kind;

    public SelectOptionAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.option);
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
