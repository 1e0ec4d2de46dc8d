/*
 * The throws of the SDK converters when a buffer holds a tag that names no case of the enum or
 * error being read (RuntimeException, with the failure behind it where there is one), and of a
 * when that met a subtype it has no branch for. Each throws; the statement after a call to one is
 * never reached.
 */
package unnamed;

public final class EnumErrors {
    private EnumErrors() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void f(String message) {
        fail(message);
    }

    public static void error(String message, Throwable cause) {
        fail(message, cause);
    }

    public static void failWithCause(String message, Throwable cause) {
        fail(message, cause);
    }

    public static void m(String message, Throwable cause) {
        fail(message, cause);
    }

    public static void noBranchMatched() {
        Preconditions.noWhenBranchMatched();
    }
}
