/*
 * Stand-in for the Compose runtime (served only by Google's repository): a lazy layout's current
 * measure: the constraints its items are measured with, packed.
 */
package unnamed;

public final class ItemLayout {
    public long constraints;
}
