/*
 * Stand-in for material3: one of the names the screens give the Typography. See Typography.
 */
package unnamed;

public class ColorHolder extends TextStyles {
    ColorHolder(Typography typography) {
        super(typography);
    }
}
