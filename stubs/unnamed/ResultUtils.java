/*
 * ResultUtils is an R8-merged holder: Kotlin's Result helpers and, standing in for Compose
 * material3, the Scaffold and the icon button. This file holds the material3 part.
 *
 * Scaffold records a "Scaffold" node with its top bar, its body, its bottom bar, its snackbar host
 * and its floating action button composed inside it, in that order. Bars are not measured, so the
 * body gets zero padding on every side (PaddingValues, made as ContentPadding.of(0f, 0f, 0f, 0f),
 * a ca2 that fits every name of the type) and runs as a Function3 taking it; every other slot is a
 * Function2. Its parameters are modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets and content;
 * modifier is bit 0 of defaults.
 *
 * An R8-merged facade; these are its kotlin.ResultKt and kotlin.ranges parts. A result is either a
 * plain value or the Result.Failure that holds a caught exception (failure and z both wrap one).
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void Scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        Components.open(composer, "Scaffold", Components.modifier(modifier, defaults, 0));
        Components.emit(topBar, composer);
        ((Function3) content).invoke(ContentPadding.of(0f, 0f, 0f, 0f), composer, 0);
        Components.emit(bottomBar, composer);
        Components.emit(snackbarHost, composer);
        Components.emit(floatingActionButton, composer);
        composer.endNode();
    }

    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    public static void f(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): see Buttons. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }


    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object z(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The ints from start up to, but not including, end. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static IntRange range(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Logs a failure that the caller goes on after (an action that could not be started). Part of the app. */
    public static void logError(Throwable error) {
        Log.w("ChatCtrl", error);
    }

    /** The app's part: the attachment chips' GIF icon, built on first use (ComposableContentLambda kind 3). */
    public static VectorIcon cachedGif;

    /** The room actions sheet's mark-unread icon, built the first time the sheet shows it. */
    public static ImageVector markUnreadIcon;

    /** Guava's checkState under this name (the preview's pipeline check): see ResultHelper.checkState. */
    public static void checkState(String message, boolean condition) {
        ResultHelper.checkState(message, condition);
    }
}
