/*
 * Stand-in for Compose: the composable-lambda factory and materializeModifier under the names one
 * group of screens reads them by.
 */
package unnamed;

public final class Composables {
    private Composables() {
    }

    /** The composable lambda remembered at this place for body. See ComposableLambda. */
    public static ComposableContent rememberLambda(int key, Object body, Composer composer) {
        return ComposableLambda.remember(key, body, composer);
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    /** Kotlin's == on references: equals, with null equal only to null. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // The app's settings row (ChatSettingsLambda's bubbles item), which R8 kept here: SettingsRow's.
    public static void settingsItem(String title, String subtitle, ImageVector icon, long titleColor, long iconColor,
            boolean singleLine, boolean warning, kotlin.jvm.functions.Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        SettingsRow.row(title, subtitle, icon, titleColor, iconColor, singleLine, warning, onClick, trailing, composer, changed, defaults);
    }

    /** The toolbar action's content (ChatSettingsLambda kind 4): a check icon, named Done. */
    public static final ComposableContent ACTION_CONTENT = new ComposableContent(-1743547516, false, new ComposableSlot((byte) 7));
}
