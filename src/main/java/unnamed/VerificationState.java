/*
 * The steps of a session verification under the name the verification screen (ComposeLambda2
 * kind 2) reads them by: every step of BaseState is one.
 */
package unnamed;

public interface VerificationState {
}
