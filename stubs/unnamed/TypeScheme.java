/*
 * Stand-in for material3: one of the names the screens give the Typography, reading bodyLarge as
 * body, titleLarge as title, titleMedium as subtitle and bodySmall as caption and footer. See
 * Typography.
 */
package unnamed;

public class TypeScheme extends Typography {
    public final fh3 body;
    public final fh3 title;
    public final fh3 subtitle;
    public final fh3 caption;
    public final fh3 footer;

    TypeScheme(Typography typography) {
        super(typography);
        body = bodyLarge;
        title = titleLarge;
        subtitle = titleMedium;
        caption = bodySmall;
        footer = bodySmall;
    }
}
