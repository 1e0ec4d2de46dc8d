/*
 * The state of the login flow when no sign-in is under way: LoginSession's flow starts there and
 * returns there when a QR sign-in ends, whatever its outcome.
 */
package unnamed;

public final class CallerContext implements QrSignInState {
    public static final CallerContext instance = new CallerContext();

    private CallerContext() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
