/*
 * Throws compiled under one class name; fail is EnumErrors.fail, the throw of a converter that
 * read an unknown tag; illegalState is check's failure (IllegalStateException), such as the
 * gallery's when no view model store owner is provided.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        EnumErrors.fail(message);
    }

    public static void illegalState(String message) {
        Preconditions.fail(message);
    }
}
