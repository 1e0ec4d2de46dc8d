/*
 * Throws compiled under one class name; fail is EnumErrors.fail, the throw of a converter that
 * read an unknown tag.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        EnumErrors.fail(message);
    }
}
