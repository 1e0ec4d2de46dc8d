/*
 * Throws compiled under one class name; error is Preconditions.fail, a failed state check (e.g. a
 * call on a destroyed SDK object), which throws IllegalStateException.
 */
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        Preconditions.fail(message);
    }

    public static void warn(String message) {
        Preconditions.fail(message);
    }

    public static void failNoBranch() {
        Preconditions.noWhenBranchMatched();
    }

    public static void noBranchMatched() {
        Preconditions.noWhenBranchMatched();
    }

    public static void logUnexpected() {
        Preconditions.noWhenBranchMatched();
    }

    /** A failed require on a number: the message, the value and the closing character. */
    public static void illegalArgument(int value, int end, String message) {
        throw new IllegalArgumentException(message + value + (char) end);
    }

    /** A failed state check: a hand-written state machine resumed before it was invoked. */
    public static void illegalState(String message) {
        Preconditions.fail(message);
    }

    /** A when over a sealed state that met none of its branches. */
    public static void logError() {
        Preconditions.noWhenBranchMatched();
    }
}
