/*
 * Stand-in for Compose UI (served only by Google's repository): one level of a found source: its
 * id, and the source and value found there.
 */
package unnamed;

public final class ChildEntry {
    public final int id;
    public final Object source;
    public final Object value;

    public ChildEntry(int id, Object source, Object value) {
        this.id = id;
        this.source = source;
        this.value = value;
    }
}
