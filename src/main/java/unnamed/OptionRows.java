/*
 * The app's selectable option row, as the push explainer lists its choices: a radio button that
 * shows whether the option is the chosen one and chooses it when tapped, the option's title, and a
 * note under it. A row that is not enabled shows but can't be chosen; a caller that leaves enabled
 * out (bit 3 of defaults) gets an enabled row.
 */
package unnamed;

public final class OptionRows {
    private OptionRows() {
    }

    public static void optionRow(String title, String note, boolean selected, boolean enabled, ComposeAction onClick, Composer composer,
            int changed, int defaults) {
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        LayoutNode radio = composer.startLeaf("RadioButton");
        radio.label = title;
        radio.checked = selected;
        radio.enabled = enabled;
        radio.onClick = onClick;
        radio.setModifier(Dimens.instance);
        composer.endNode();
        TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        TextComposable.text(note, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
