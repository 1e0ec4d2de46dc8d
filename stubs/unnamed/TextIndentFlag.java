/*
 * Stand-in for Compose UI (served only by Google's repository): TextUnitType's equality (of two
 * packed types).
 */
package unnamed;

public final class TextIndentFlag {
    private TextIndentFlag() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
