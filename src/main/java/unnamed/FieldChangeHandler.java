/*
 * Change handlers of a form's text field. Kind 5 (the only kind built) is the recovery-key field's
 * (ComposableContentLambda kind 0): the text typed goes to state, and the error under the field
 * (errorState) is cleared, as it spoke of the key before the change. The form's code was compiled
 * naming it ClickHandler, the name of the drag, list and settings callbacks (ClickHandler), so its
 * caller names it by this one.
 */
package unnamed;

import kotlin.Unit;

public final class FieldChangeHandler implements ValueCallback {
    public final byte kind;
    public ValueState state;
    public ValueState errorState;

    public FieldChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue(text);
        errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
