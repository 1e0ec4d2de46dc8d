/*
 * The app's settings row, which the account and settings screens list their entries with (the
 * screens reach it as ml3.q): an icon, a title over a subtitle, and optional trailing content, the
 * whole row clickable when it has an action. A title colour of 0 (unspecified) takes the theme's
 * text colour, or its error colour for a warning row; an icon colour of 0 takes the secondary text
 * colour. singleLine keeps the subtitle to one line, as the short entries do; a long value such as
 * the homeserver's address wraps. defaults is the compiler's mask: bit 7 set means no action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SettingsRow {
    private SettingsRow() {
    }

    public static void row(String title, String subtitle, s61 icon, long titleColor, long iconColor, boolean singleLine,
            boolean warning, Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        if ((defaults & 0x80) != 0) {
            onClick = null;
        }
        a20 colors = Commons.colorScheme(composer);
        long headlineColor = titleColor != 0L ? titleColor : warning ? colors.w : colors.onSurface;
        long leadingColor = iconColor != 0L ? iconColor : colors.s;
        Modifier modifier = onClick != null ? ClickableElement.clickable(Dimens.instance, true, null, null, onClick, 0) : Dimens.instance;
        Components.open(composer, "ListItem", modifier);
        IconItem.icon(icon, null, Dimens.instance, leadingColor, composer, 48, 4);
        TextComposable.text(title, null, headlineColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        TextComposable.text(subtitle, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, singleLine ? 1 : Integer.MAX_VALUE, 0,
                null, composer, 0, 0, 131066);
        Components.emit(trailing, composer);
        composer.endNode();
    }
}
