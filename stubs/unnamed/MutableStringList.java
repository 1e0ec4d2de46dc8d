/*
 * Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf), under the fullest of
 * the names the screens give it (CommandList and p43 are the others, p43 the last of the line, so
 * every list is a p43 and every cast holds). It is a list whose reads, while a restart group
 * composes, note that group, and whose changes rerun every group that read it, as a snapshot state
 * does: the list keeps a SnapshotState of its version, which each read reads and each change moves
 * on.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public class MutableStringList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    private final SnapshotState version = new SnapshotState(0);

    MutableStringList() {
    }

    @Override
    public Object get(int index) {
        version.getValue();
        return items.get(index);
    }

    @Override
    public int size() {
        version.getValue();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object previous = items.set(index, element);
        changed();
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        changed();
    }

    @Override
    public Object remove(int index) {
        Object removed = items.remove(index);
        modCount++;
        changed();
        return removed;
    }

    private void changed() {
        version.setValue((Integer) version.getValue() + 1);
    }

    /*
     * The list's current record, as the runtime's snapshot list hands it to the code that reads it
     * whole: latest is what the list holds now, a copy that later changes leave as it is.
     */
    public Record currentState() {
        version.getValue();
        return new Record(java.util.Collections.unmodifiableList(new ArrayList<>(items)));
    }

    public static final class Record {
        public final java.util.List<Object> latest;

        Record(java.util.List<Object> latest) {
            this.latest = latest;
        }
    }
}
