/*
 * The login attempt as the sign-in form's password submit holds it: the temporary client it signs
 * in with and the step that turns a signed-in client into the saved session. LoginSession is the
 * one implementation.
 */
package unnamed;

public interface AccountActions {
}
