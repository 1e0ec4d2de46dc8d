/*
 * Stand-in for androidx.navigation (served only by Google's repository): the navigator's view of
 * the back stack that the predictive back routine drives. NavigationController is it: prepareEntry
 * shows an entry while a back gesture runs, popEntry pops it and everything above it.
 */
package unnamed;

public interface NavigatorState {
    void prepareEntry(StackEntry entry);

    void popEntry(StackEntry entry, boolean saveState);
}
