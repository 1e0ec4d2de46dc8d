/*
 * The shared default that SharedConstants holds, made with an int (0 there). The first commit names
 * it ConfigHolder, a name that is SortComparator's node holder in the build, so it goes by its own
 * name here. Nothing reads a member of it, so it keeps nothing of the int.
 */
package unnamed;

public final class ConfigHolder2 {
    public ConfigHolder2(int value) {
    }
}
