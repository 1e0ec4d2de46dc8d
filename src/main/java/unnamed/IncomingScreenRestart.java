/*
 * Reruns CallActivity.IncomingCallScreen from its restart scope with the call and lock state it
 * last had (kind 1).
 */
package unnamed;

import com.raldevex.chatctrl.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncomingScreenRestart implements Function2<Object, Object, Unit> {
    public CallActivity activity;
    public IncomingCall caller;
    public boolean locked;
    public final byte kind;

    public IncomingScreenRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        this.activity.IncomingCallScreen(this.caller, this.locked, (Composer) obj, StateFactory.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
