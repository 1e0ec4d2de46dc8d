/*
 * Stand-in for androidx.navigation (served only by Google's repository): the name the predictive
 * back routine gives a back stack entry (BackStackEntry).
 */
package unnamed;

public interface StackEntry {
}
