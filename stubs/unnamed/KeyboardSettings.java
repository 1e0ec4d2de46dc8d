/*
 * Stand-in for Compose foundation's KeyboardOptions: what keyboard a text field asks for, as the
 * screens make it (capitalization, keyboard type and IME action, the autocorrect flag being fixed
 * off, then the constructor's defaults mask: bit 0 leaves capitalization unspecified, bit 2 the
 * keyboard type, bit 3 the IME action). Nothing here shows a keyboard, so the options are only
 * kept: a typed text reaches the field as typed.
 */
package unnamed;

public class KeyboardSettings {
    /** KeyboardCapitalization: -1 unspecified, 0 none. */
    public final int capitalization;
    /** KeyboardType: 0 unspecified, 1 text ... 7 password, 8 number password. */
    public final int keyboardType;
    /** ImeAction: -1 unspecified, 0 none, 1 default ... */
    public final int imeAction;

    public KeyboardSettings(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.capitalization = (defaults & 1) != 0 ? -1 : capitalization;
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }
}
