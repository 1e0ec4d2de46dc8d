/*
 * A navigate call's options, chosen by kind. Kind 9 is a tab switch: it pops back to home, keeping
 * what it pops so that coming back to that tab restores it, reuses the tab when it is already on
 * top, and restores the tab's own saved back stack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavOptionsLambda implements Function1 {
    public final byte kind;

    public NavOptionsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        NavOptionsBuilder options = (NavOptionsBuilder) arg;
        options.popUpTo("home", false, true);
        options.launchSingleTop = true;
        options.restoreState = true;
        return Unit.INSTANCE;
    }
}
