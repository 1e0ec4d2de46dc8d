/*
 * One of the names the code gives the throws Kotlin compiles failed checks into: e is a when that
 * met no branch, p a failed state check, q one whose message ends with a value, i a failed
 * argument check, n the throw after a call typed Nothing that came back. See Preconditions.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class mp0 {
    private mp0() {
    }

    public static void e() {
        Preconditions.noWhenBranchMatched();
    }

    public static void p(String message) {
        Preconditions.fail(message);
    }

    public static void q(String message, Object value) {
        Preconditions.fail(message + value);
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void n() {
        throw new KotlinNothingValueException();
    }
}
