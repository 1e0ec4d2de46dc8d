/*
 * One of the names the code gives ErrorMessages.toErrorMessage: the short message the user is
 * shown for a failure.
 */
package unnamed;

public final class ErrorText {
    private ErrorText() {
    }

    public static String from(Throwable error) {
        return ErrorMessages.toErrorMessage(error);
    }

    /** from, under the name the device sign-out (SignOutTask) calls it by. */
    public static String describe(Throwable error) {
        return ErrorMessages.describe(error);
    }
}
