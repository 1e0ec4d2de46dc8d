/*
 * The sign-in form's Sign in button under the name the form builds it by: the same password submit
 * as the keyboard's Done action, see PasswordSubmitLambda.
 */
package unnamed

class PasswordSignInLambda(kind: Byte) : PasswordSubmitLambda(kind)
