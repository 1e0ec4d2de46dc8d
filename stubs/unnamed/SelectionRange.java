/*
 * Stand-in for Compose UI text: one of the names the code gives a packed TextRange (start in the
 * high, end in the low 32 bits), with the test the editor's selection apply reads
 * (NotificationSettingsCoroutine variant 2): whether the range is empty. See TextRange.
 */
package unnamed;

public final class SelectionRange {
    private SelectionRange() {
    }

    public static boolean isCollapsed(long range) {
        return TextRange.collapsed(range);
    }
}
