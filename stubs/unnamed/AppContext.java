/*
 * AppContext is the app's R8-merged holder of its context and shared helpers; this file, part of
 * the Compose stand-in, holds its
 * Compose foundation part, the lazy lists and Spacer: lazyColumn is LazyColumn, and scrollList and
 * panel are LazyRow without and with the reverseLayout flag. Each content lambda gets a
 * LazyListScope to declare its items on; every item is composed in place (see LazyItems). Left out
 * (bit 1 of defaults), the state is one remembered at the list's place. spacer is Spacer (see
 * Spacers). rememberSaved is rememberSaveable (see Saveables). getString reads one of the app's texts through the context. notificationsIcon is the
 * notifications row's icon (see MaterialIcons).
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppContext {
    /**
     * The application context, set first thing in ChatCtrlApp.onCreate; the app's texts are read
     * through it, and it stays null in the ":restart" process.
     */
    public static Context context;

    private AppContext() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content).
     */
    public static void lazyColumn(Modifier modifier, LazyListScrollState state, Object contentPadding,
            boolean reverseLayout, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed,
            int defaults) {
        LazyItems.layout("LazyColumn", Orientation.Vertical, Components.modifier(modifier, defaults, 0),
                LazyItems.state(state, defaults, 1, composer), content, composer);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content).
     */
    public static void scrollList(Modifier modifier, LazyListScrollState state, Object contentPadding,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        LazyItems.layout("LazyRow", Orientation.Horizontal, Components.modifier(modifier, defaults, 0),
                LazyItems.state(state, defaults, 1, composer), content, composer);
    }

    /**
     * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
     * verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content).
     */
    public static void panel(Modifier modifier, LazyListScrollState state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        LazyItems.layout("LazyRow", Orientation.Horizontal, Components.modifier(modifier, defaults, 0),
                LazyItems.state(state, defaults, 1, composer), content, composer);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The keyboard-arrow-down icon, built from its path data the first time a screen shows it. */
    public static VectorIcon keyboardArrowDown;

    /** A text of the app's resources, as the app context reads it. */
    public static String getString(int id) {
        return context.getString(id);
    }

    public static s61 notificationsIcon() {
        return MaterialIcons.notifications();
    }

    /** A text of the app's resources formatted with args, as the app context reads it. */
    public static String getString(int id, Object... args) {
        return context.getString(id, args);
    }

    // The notification settings' icons that R8 put in this holder: the device switch's, the vendor
    // limits row's, and the mail icon the invites switch builds once and keeps here.
    public static VectorIcon mailIcon;

    public static s61 deviceIcon() {
        return MaterialIcons.notifications();
    }

    public static s61 vendorLimitsIcon() {
        return MaterialIcons.warningAmber();
    }

    // ---- ComposeLambda2's names ----

    /** Spacer(modifier) under the name the room actions sheet reads it by. */
    public static void box(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** The app's waiting line: a progress indicator with what is being waited for. */
    public static void progressMessage(String message, Composer composer, int changed) {
        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
        TextComposable.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** rememberSaveable(inputs, init) with the default saver, as the gallery keeps its tab. See Saveables. */
    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer) {
        return Saveables.rememberSaveable(inputs, null, init, composer);
    }
}
