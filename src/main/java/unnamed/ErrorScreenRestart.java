/*
 * Reruns CallActivity.ErrorScreen from its restart scope with the arguments it last had (kind 0).
 */
package unnamed;

import com.raldevex.chatctrl.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds ErrorScreen's arguments in public fields that its caller fills before the restart scope
 * calls invoke; invoke never reads kind.
 */
public final class ErrorScreenRestart implements Function2<Object, Object, Unit> {
    public CallActivity activity;
    public String title;
    public String message;
    public String action;
    public byte defaults;
    public final byte kind;

    public ErrorScreenRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        this.activity.ErrorScreen(this.title, this.message, this.action, (Composer) obj, StateFactory.updateChangedFlags(1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
