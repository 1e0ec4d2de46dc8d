/*
 * Stand-in for Compose foundation and material3: padding modifiers, PaddingValues, icon getters
 * and HorizontalDivider under the names one group of screens calls them by. See PaddingElement,
 * ContentPadding, InsetsPadding, MaterialIcons and Dividers; and the Updater steps a screen runs on a
 * node it opens itself (update, reconcile; see NodeUpdater).
 *
 * Its kotlin.coroutines part is plus, CoroutineContext.plus in its static form; its kotlin.text
 * part is isRejectedChar, Char.isWhitespace (a settings backup's double-tap reaction may hold no
 * whitespace). Its androidx.activity part is setup, enableEdgeToEdge (see EdgeToEdge).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

public final class Streams {
    private Streams() {
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier2 padding(Modifier modifier, ContentPadding values) {
        return PaddingElement.values(modifier, values);
    }

    public static Modifier2 paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingFrom(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingElement.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingTrbl(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.padding(modifier, start, top, end, bottom);
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingElement.symmetric(modifier, horizontal, vertical, defaults);
    }

    /** padding(horizontal, vertical) under its renamed name. */
    public static Modifier2 J(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static Modifier2 paddingValues(Modifier modifier, ContentPadding values) {
        return PaddingElement.values(modifier, values);
    }

    public static Modifier2 withPadding(Modifier modifier, ContentPadding values) {
        return PaddingElement.values(modifier, values);
    }

    /** The scaffold's inner padding applied to the modifier. */
    public static Modifier2 combine(Modifier modifier, ContentPadding values) {
        return PaddingElement.values(modifier, values);
    }

    /** The content kept clear of the keyboard (imePadding). */
    public static Modifier2 decorate(Modifier modifier) {
        return InsetsPadding.ime(modifier);
    }

    /** The content kept clear of the navigation bar (navigationBarsPadding). */
    public static Modifier2 resolve(Modifier modifier) {
        return InsetsPadding.navigationBars(modifier);
    }

    public static Modifier2 then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static Modifier2 fillWidth(Modifier modifier) {
        return FillModifier.fillMaxWidth(modifier, 1f);
    }

    public static ca2 contentPadding(float first, float second, float third, int defaults) {
        return ContentPadding.of(first, second, third, defaults);
    }

    public static s61 exitIcon() {
        return MaterialIcons.logout();
    }

    public static s61 leaveIcon() {
        return MaterialIcons.logout();
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void horizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void spacer(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static boolean isRejectedChar(char ch) {
        return CharsKt.isWhitespace(ch);
    }

    /** androidx.activity's enableEdgeToEdge, as the main screen calls it; see EdgeToEdge. */
    public static void setup(android.app.Activity activity, wa3 statusBarStyle, wa3 navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }

    /** Updater.set: the node setter runs when the node is new or the value changed; see NodeUpdater. */
    public static void update(Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The new or reused node takes its group's key hash; see NodeUpdater. */
    public static void reconcile(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    /** padding(contentPadding) where the screen's content is handed its insets as a modifier (the verify screen). */
    public static Modifier2 padding(Modifier modifier, Modifier insets) {
        return modifier.then(insets);
    }

    // The app's settings sections that capture nothing (NotificationSettingsContent), which R8
    // kept here: see SettingsSectionContent.
    public static final ComposableContent pulseAppearanceContent = new ComposableContent(-1183094717, false, new SettingsSectionContent((byte) 0));
    public static final ComposableContent troubleshootingContent = new ComposableContent(1729386016, false, new SettingsSectionContent((byte) 1));

    /** kotlin.io's InputStream.copyTo(out), its part here: copies all of input into output, gives the count. */
    public static long copy(java.io.InputStream input, java.io.OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
