/*
 * What the last unlock of the app lock left behind, held in BiometricAuth.authStateHolder. The
 * lock clears it (null) whenever it closes again, so nothing of an earlier unlock outlives it.
 */
package unnamed;

public final class AuthState {
}
