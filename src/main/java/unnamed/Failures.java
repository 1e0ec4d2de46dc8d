/*
 * One of the names the code gives the throws Kotlin compiles failed checks into. See Preconditions.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void noWhenBranchMatched() {
        Preconditions.noWhenBranchMatched();
    }

    public static void unreachable() {
        Preconditions.noWhenBranchMatched();
    }

    public static void illegalState(String message) {
        Preconditions.fail(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
