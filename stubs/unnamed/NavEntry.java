/*
 * Stand-in for androidx.navigation (served only by Google's repository): the name the entry
 * restoring callback gives a back stack entry (BackStackEntry).
 */
package unnamed;

public interface NavEntry {
}
