/*
 * The throws that Kotlin code compiles its failed checks into, gathered under one class name:
 * a when over a sealed type that met a subtype it has no branch for (NoWhenBranchMatchedException),
 * and a failed state check (IllegalStateException, e.g. a call on a destroyed SDK object). Each
 * throws; the statement after a call to one is never reached.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Preconditions {
    private Preconditions() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void e() {
        noWhenBranchMatched();
    }

    public static void unreachable() {
        noWhenBranchMatched();
    }

    public static void throwNoWhenBranch() {
        noWhenBranchMatched();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        fail(message);
    }

    public static void warn(String message) {
        fail(message);
    }
}
