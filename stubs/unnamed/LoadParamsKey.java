/*
 * Stand-in for Coil's Options as a keyer is given them (their request's options).
 */
package unnamed;

public final class LoadParamsKey {
}
