/*
 * An R8-merged facade; these are its kotlin.ResultKt parts. A result is either a plain value or the
 * Result.Failure that holds a caught exception (wrap and failureOf both make one). navHost is the
 * navigation-compose NavHost merged in, which the Navigation stand-in (ComposeNavigation) holds.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void navHost(RouteController controller, Object startRoute, Object modifier, Object contentAlignment, Object route, Object enterTransition, Object exitTransition,
            Function1 builder, Composer composer, int changed) {
        ComposeNavigation.navHost(controller, startRoute, modifier, contentAlignment, route, enterTransition, exitTransition, builder, composer, changed);
    }
}
