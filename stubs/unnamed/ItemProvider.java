/*
 * Stand-in for the Compose runtime (served only by Google's repository): a lazy list's item
 * provider as its measure reads it: the layout state (its value an ItemLayout), the measurer of one
 * item and whether the list runs in reverse.
 */
package unnamed;

public final class ItemProvider {
    public State layout;
    public ItemMeasurer measurer;
    public boolean reverse;
}
