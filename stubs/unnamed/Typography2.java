/*
 * Stand-in for material3: one of the names the screens give the Typography, reading headlineSmall
 * as headline. See Typography.
 */
package unnamed;

public class Typography2 extends AppTypography {
    public final fh3 headline;

    Typography2(Typography typography) {
        super(typography);
        headline = headlineSmall;
    }
}
