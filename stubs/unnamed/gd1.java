/*
 * Stand-in for Compose foundation's KeyboardOptions, under its renamed name: the keyboard a text
 * field asks for. The screens build it as (capitalization, keyboardType, imeAction, defaults) with
 * the compiler's defaults mask; the keyboard types and IME actions keep Compose's numbers (6 is an
 * e-mail keyboard and the Next action, 7 a password keyboard and the Done action). No keyboard
 * shows in the stand-in, so the field only keeps what it was given.
 */
package unnamed;

public class gd1 {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public gd1(int capitalization, int keyboardType, int imeAction, int defaults) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
