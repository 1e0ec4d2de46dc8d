/*
 * The app's settings row, which the account and settings screens list their entries with (the
 * screens reach it as ml3.q): an icon, a title over a subtitle, and optional trailing content, the
 * whole row clickable when it has an action. A title colour of 0 (unspecified) takes the theme's
 * text colour, or its error colour for a warning row; an icon colour of 0 takes the secondary text
 * colour. singleLine keeps the subtitle to one line, as the short entries do; a long value such as
 * the homeserver's address wraps. defaults is the compiler's mask: bit 7 set means no action.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsRow {
    private SettingsRow() {
    }

    public static void row(String title, String subtitle, ImageVector icon, long titleColor, long iconColor, boolean singleLine,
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

    /**
     * A settings row with a switch (ml3.r): the icon, the title over the subtitle, and the switch
     * at the end; a click anywhere on the row flips the switch as the switch itself does, giving
     * onCheckedChange the new state. Bit 4 of defaults set means enabled was left out: the row is
     * enabled.
     */
    public static void switchRow(String title, String subtitle, boolean checked, ImageVector icon, boolean enabled,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 0x10) != 0 || enabled;
        a20 colors = Commons.colorScheme(composer);
        Modifier modifier = on ? ClickableElement.clickable(Dimens.instance, true, null, null, new SwitchRowClick(onCheckedChange, checked), 0)
                : Dimens.instance;
        Components.open(composer, "ListItem", modifier);
        IconItem.icon(icon, null, Dimens.instance, colors.s, composer, 48, 4);
        TextComposable.text(title, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        TextComposable.text(subtitle, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, Integer.MAX_VALUE, 0, null, composer, 0, 0,
                131066);
        ControlComposables.Switch(checked, onCheckedChange, Dimens.instance, on, composer, 0, 0);
        composer.endNode();
    }

    /**
     * A settings row that picks one of several options (ml3.o): the icon, the title over the
     * chosen option's label, and, once the row is clicked, the options as a menu; choosing one
     * gives its value to onSelect and closes the menu. options holds Pairs of a value and its
     * label; a selected value that no option has shows as it is. Whether the menu is open is
     * remembered in the row's own group.
     */
    public static void choiceRow(String title, List options, Object selected, ImageVector icon, Function1 onSelect,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1431069406);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new SnapshotState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState expanded = (SnapshotState) remembered;
        // No choice shows until the setting is known.
        String chosen = selected == null ? "" : String.valueOf(selected);
        for (Object option : options) {
            if (((Pair) option).getFirst().equals(selected)) {
                chosen = (String) ((Pair) option).getSecond();
            }
        }
        a20 colors = Commons.colorScheme(composer);
        Components.open(composer, "ListItem", ClickableElement.clickable(Dimens.instance, true, null, null, new MenuToggle(expanded, null, null), 0));
        IconItem.icon(icon, null, Dimens.instance, colors.s, composer, 48, 4);
        TextComposable.text(title, null, colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        TextComposable.text(chosen, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        composer.endNode();
        if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(-1430776134);
            for (Object option : options) {
                Object value = ((Pair) option).getFirst();
                LayoutNode item = Components.open(composer, "MenuItem",
                        ClickableElement.clickable(Dimens.instance, true, null, null, new MenuToggle(expanded, onSelect, value), 0));
                item.text = (String) ((Pair) option).getSecond();
                item.checked = value.equals(selected);
                composer.endNode();
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1430751573);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** A switch row's click: the switch's action given the state it flips to. */
    private static final class SwitchRowClick implements Function0 {
        private final Function1 onCheckedChange;
        private final boolean checked;

        SwitchRowClick(Function1 onCheckedChange, boolean checked) {
            this.onCheckedChange = onCheckedChange;
            this.checked = checked;
        }

        @Override
        public Object invoke() {
            return onCheckedChange.invoke(!checked);
        }
    }

    /** A choice row's click: opens or closes its menu, or (with onSelect) closes it and chooses value. */
    private static final class MenuToggle implements Function0 {
        private final SnapshotState expanded;
        private final Function1 onSelect;
        private final Object value;

        MenuToggle(SnapshotState expanded, Function1 onSelect, Object value) {
            this.expanded = expanded;
            this.onSelect = onSelect;
            this.value = value;
        }

        @Override
        public Object invoke() {
            if (onSelect == null) {
                expanded.setValue(!(Boolean) expanded.getValue());
                return Unit.INSTANCE;
            }
            expanded.setValue(Boolean.FALSE);
            return onSelect.invoke(value);
        }
    }
}
