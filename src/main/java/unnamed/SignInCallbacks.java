/*
 * The app graph as the sign-in form holds it: every sign-in button reaches the login attempt
 * (the graph's LoginSession) and the redirect scheme through it. SessionController is the one
 * implementation.
 */
package unnamed;

public interface SignInCallbacks {
}
