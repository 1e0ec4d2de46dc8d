/*
 * The throws that Kotlin code compiles its failed checks into, gathered under one class name:
 * a when over a sealed type that met a subtype it has no branch for (NoWhenBranchMatchedException),
 * and a failed state check (IllegalStateException, e.g. a call on a destroyed SDK object). Each
 * throws; the statement after a call to one is never reached. An instance, made with a kind byte,
 * is one of the small lambdas merged into the class: kind 1 is Arrangement.spacedBy's alignment,
 * which puts a spaced group at the start of the space left over (its right end when laid out right
 * to left).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class Preconditions implements Function2<Object, Object, Object> {
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    /** Given the space left over and the layout direction, the group's offset in it. */
    @Override
    public Object invoke(Object leftover, Object layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? leftover : Integer.valueOf(0);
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

    /** A value Kotlin holds to be non-null, checked where Java hands it over (checkNotNull). */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
