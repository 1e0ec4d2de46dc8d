/*
 * Either builds a TextClassifierWrapper or renders a launcher screen, depending on index. A
 * nonzero index takes the four arguments as a task context, an Android Context, a route state and
 * a locale set, in that order. It adds a fresh job, a state starting at null and a lock, and the
 * fence orders these writes before the wrapper is returned.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class ScreenLambdaFactory implements ActionRendererBase {
    // Selects which block invoke() runs.
    public final byte index;

    public ScreenLambdaFactory(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.index;
        if (b != 0) {
            TextClassifierWrapper textClassifierWrapper = new TextClassifierWrapper();
            textClassifierWrapper.taskContext = (TaskContext) obj;
            textClassifierWrapper.context = (Context) obj2;
            textClassifierWrapper.routeState = (RouteState) obj3;
            textClassifierWrapper.locales = (LocaleSet) obj4;
            textClassifierWrapper.job = new DeferredJob();
            textClassifierWrapper.state = MutableStates.create(null);
            textClassifierWrapper.lock = new Object();
            VarHandle.storeStoreFence();
            return textClassifierWrapper;
        }
        ScreenScope screenScope = (ScreenScope) obj;
        ScreenGroup screenGroup = (ScreenGroup) obj2;
        Composer2 composer2 = (Composer2) obj3;
        int iIntValue = ((Integer) obj4).intValue();
        // Both getClass() calls throw on a null scope or group.
        screenScope.getClass();
        screenGroup.getClass();
        // Here the flag test masks the bits with 129 and compares the result with 128. When
        // shouldExecute returns false, the group is skipped and the launcher is not shown.
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 129) != 128)) {
            Intents.showLauncher(null, composer2, 0, 1);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
