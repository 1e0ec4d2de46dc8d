/*
 * Draws the call action button through callActivity with the stored icon, label, time and action.
 */
package unnamed;

import com.raldevex.chatctrl.call.CallActivity;

public final class CallAction implements TwoArgFunction {
    public String label;
    public long time;
    public ComposeAction action;
    public CallActivity callActivity;
    public VectorImage icon;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = CallActivity.DEFAULT_FLAGS;
        // Always passes the fixed value 385 to updateFlags and ignores the Integer argument apart
        // from the null check.
        this.callActivity.CallActionButton(this.icon, this.label, this.time, this.action, composer, StateFactory.updateChangedFlags(385));
        return UnitValue.INSTANCE;
    }
}
