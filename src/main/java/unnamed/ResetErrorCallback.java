/*
 * The result of the app-lock reset prompt, kind 4 (the one BiometricAuth makes): a confirmation
 * (Unit) runs the reset action, anything else (an error text, or null when the user cancelled)
 * goes back to the caller's callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetErrorCallback implements Function1<Object, Object> {
    public Function0 action;
    public Function1 callback;

    /** The tag R8 gives the lambdas it merged into this class; the reset result is kind 4. */
    public ResetErrorCallback(byte kind) {
    }

    @Override
    public Object invoke(Object outcome) {
        if (outcome == Unit.INSTANCE) {
            return this.action.invoke();
        }
        return this.callback.invoke(outcome);
    }
}
