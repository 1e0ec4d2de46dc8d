/*
 * An R8-merged facade; these are its kotlin.ResultKt parts. A result is either a plain value or the
 * Result.Failure that holds a caught exception (wrap and failureOf both make one). navHost is the
 * navigation-compose NavHost merged in, which the Navigation stand-in (ComposeNavigation) holds.
 * Further parts: Compose's snapshot entry for a read, a precondition, and Coil's URI path helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    /*
     * Its Compose snapshot parts: the snapshot current on this thread (null where none is), entering
     * one for a read (which returns the one it replaced) and putting that back, as a lazy layout
     * reads its state without recording the read.
     */
    public static CrossThread currentSnapshot() {
        return CrossThread.current();
    }

    public static CrossThread enterSnapshot(CrossThread snapshot) {
        return snapshot != null ? snapshot.makeCurrent() : null;
    }

    public static void restoreSnapshot(CrossThread snapshot, CrossThread previous, ReadObserver observer) {
        if (snapshot != null) {
            CrossThread.restoreCurrent(previous);
        }
    }

    /** Precondition: fails with message unless condition holds. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /*
     * Its Coil URI parts: the segments of a URI's path (empty without one), and the path of a file
     * URI (null for any other scheme).
     */
    public static List pathSegments(ResourceUri uri) {
        String path = uri.path;
        ArrayList segments = new ArrayList();
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

    public static String filePath(ResourceUri uri) {
        if (uri.scheme != null && !uri.scheme.equals("file")) {
            return null;
        }
        return uri.path;
    }
}
