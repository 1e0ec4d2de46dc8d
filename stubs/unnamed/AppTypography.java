/*
 * Stand-in for material3: one of the names the screens give the Typography, reading labelLarge as
 * label. See Typography.
 */
package unnamed;

public class AppTypography extends TypeScheme {
    public final fh3 label;

    AppTypography(Typography typography) {
        super(typography);
        label = labelLarge;
    }
}
