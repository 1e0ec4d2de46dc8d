/*
 * Stand-in for Compose: the renamed holder of materializeModifier (see MotionUtils), and of an
 * icon a screen builds once from its path data.
 *
 * ml3 is an R8-merged holder; its app part is two rows of the settings screen. r is a switch row:
 * an icon, a title with a subtitle under it and a switch, where a click anywhere on the row flips
 * the switch as the switch itself does; its parameters are title, subtitle, checked, icon, enabled
 * (bit 4 of defaults: left out, the row is enabled) and onCheckedChange, given the new state. o is
 * a choice row: an icon, a title and the label of the chosen option; a click opens the list of
 * options (Pairs of a value and its label), and choosing one gives its value to onSelect and closes
 * the list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ml3 {
    /** An icon a screen builds once from its path data and keeps here. */
    public static s61 v;

    private ml3() {
    }

    /**
     * No modifier in this stand-in is composed from the composer: its elements are plain
     * records, so the chain is already what the node takes.
     */
    public static Modifier2 Z(Composer composer, Modifier modifier) {
        return (Modifier2) modifier;
    }

    public static void r(String title, String subtitle, boolean checked, s61 icon, boolean enabled,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        boolean on = Components.enabled(enabled, defaults, 4);
        LayoutNode row = Components.open(composer, "Row", Dimens.instance);
        row.enabled = on;
        row.onClick = () -> onCheckedChange.invoke(!checked);
        IconItem.icon(icon, null, Dimens.instance, 0L, composer, 0, 0);
        TextComposable.text(title, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        TextComposable.text(subtitle, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        ControlComposables.Switch(checked, onCheckedChange, Dimens.instance, on, composer, 0, 0);
        composer.endNode();
    }

    public static void o(String title, ArrayList options, String selected, s61 icon, Function1 onSelect, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1431069406);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new SnapshotState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState expanded = (SnapshotState) remembered;
        String chosen = selected;
        for (Object option : options) {
            if (((Pair) option).getFirst().equals(selected)) {
                chosen = (String) ((Pair) option).getSecond();
            }
        }
        LayoutNode row = Components.open(composer, "Row", Dimens.instance);
        row.onClick = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return Unit.INSTANCE;
        };
        IconItem.icon(icon, null, Dimens.instance, 0L, composer, 0, 0);
        TextComposable.text(title, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        TextComposable.text(chosen, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        composer.endNode();
        if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(-1430776134);
            for (Object option : options) {
                Object value = ((Pair) option).getFirst();
                LayoutNode item = Components.open(composer, "MenuItem", Dimens.instance);
                item.text = (String) ((Pair) option).getSecond();
                item.checked = value.equals(selected);
                item.onClick = () -> {
                    expanded.setValue(Boolean.FALSE);
                    return onSelect.invoke(value);
                };
                composer.endNode();
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1430751573);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
