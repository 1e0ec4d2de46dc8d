/*
 * Stand-in for Compose text: a holder of the monospace styles a device-link code is typed and shown
 * in. See TextStyle.
 */
package unnamed;

public final class CodeTextStyles {
    public static final fh3 input = new fh3(Color.Unspecified, TextUnit.sp(20f), FontWeight.Medium, FontFamily.Monospace,
            TextUnit.sp(28f));
    public static final fh3 display = new fh3(Color.Unspecified, TextUnit.sp(32f), FontWeight.Medium,
            FontFamily.Monospace, TextUnit.sp(40f));

    private CodeTextStyles() {
    }
}
