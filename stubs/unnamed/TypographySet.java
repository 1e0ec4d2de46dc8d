/*
 * Stand-in for material3: one of the names the screens give the Typography, reading titleLarge as
 * titleStyle, bodyMedium as bodyStyle and bodySmall as captionStyle. See Typography.
 */
package unnamed;

public class TypographySet extends Typography2 {
    public final fh3 titleStyle;
    public final fh3 bodyStyle;
    public final fh3 captionStyle;

    TypographySet(Typography typography) {
        super(typography);
        titleStyle = titleLarge;
        bodyStyle = bodyMedium;
        captionStyle = bodySmall;
    }
}
