/*
 * Stand-in for Compose foundation: KeyboardOptions under the name the link-device screen builds it
 * by, (capitalization, keyboardType, imeAction, defaults) as gd1 takes them.
 */
package unnamed;

public final class KeyboardOptionsSpec extends gd1 {
    public KeyboardOptionsSpec(int capitalization, int keyboardType, int imeAction, int defaults) {
        super(capitalization, keyboardType, imeAction, defaults);
    }
}
