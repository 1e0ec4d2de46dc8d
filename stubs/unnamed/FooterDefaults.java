/*
 * Stand-in for material3's typography: the text style the settings screen's footer is drawn in
 * (bodySmall: 12 sp on a 16 sp line). See TextStyle.
 */
package unnamed;

public final class FooterDefaults {
    public static final fh3 color = new fh3(Color.Unspecified, TextUnit.sp(12f), FontWeight.Normal, null, TextUnit.sp(16f));

    private FooterDefaults() {
    }
}
