/*
 * The value that StateResetAction's variant 21 reads out of its state. No caller in the tree builds
 * that variant, so nothing shows what the state holds beyond this name.
 */
package unnamed;

public interface SelectionValue {
}
