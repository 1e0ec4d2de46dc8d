/*
 * Stand-in for material3: one of the names the screens give the Typography (reading labelLarge as
 * labelStyle, labelSmall as badge, titleSmall as sectionHeader, bodyLarge and bodyMedium as a list
 * item's title and subtitle), and a holder of fixed styles: the baseline body style and the
 * monospace styles a verification code is shown in. See Typography.
 */
package unnamed;

public class TextStyles extends TypographySet {
    public static final fh3 body = TextStyle.of(14f, 400, 20f);
    public static final fh3 CODE = new fh3(Color.Unspecified, TextUnit.sp(22f), FontWeight.Medium, FontFamily.Monospace,
            TextUnit.sp(28f));
    public static final fh3 CODE_ALT = new fh3(Color.Unspecified, TextUnit.sp(16f), FontWeight.Normal,
            FontFamily.Monospace, TextUnit.sp(24f));

    public final fh3 labelStyle;
    public final fh3 badge;
    public final fh3 sectionHeader;
    public final fh3 itemTitle;
    public final fh3 itemSubtitle;

    TextStyles(Typography typography) {
        super(typography);
        labelStyle = labelLarge;
        badge = labelSmall;
        sectionHeader = titleSmall;
        itemTitle = bodyLarge;
        itemSubtitle = bodyMedium;
    }

    /** A text alignment, boxed (TextAlign.box); see TextAlignment. */
    public static TextAlignment lineHeight(int align) {
        return TextAlignment.of(align);
    }
}
