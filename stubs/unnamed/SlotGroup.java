/*
 * Part of the Compose runtime stand-in: one group of the composition's slot table. A group is found
 * again on the next pass by its key (and data key, for groups keyed by a value), keeps the values
 * remembered inside it in call order, and holds its child groups in call order, so what a
 * conditional branch remembers lives in that branch's group and survives the other branch. A node
 * group holds the LayoutNode it made; a restart group holds its InvalidationRef.
 */
package unnamed;

import java.util.ArrayList;

final class SlotGroup {
    static final byte GROUP = 0;
    static final byte RESTART = 1;
    static final byte NODE = 2;

    final int key;
    final Object dataKey;
    final byte kind;
    final SlotGroup parent;
    final ArrayList<SlotGroup> children = new ArrayList<>(0);
    final ArrayList<Object> slots = new ArrayList<>(0);
    LayoutNode node;
    InvalidationRef scope;
    /** The locals in effect where the group starts, given back when only it is recomposed. */
    CompositionLocalMap locals;
    long keyHash;

    SlotGroup(int key, Object dataKey, byte kind, SlotGroup parent) {
        this.key = key;
        this.dataKey = dataKey;
        this.kind = kind;
        this.parent = parent;
    }

    /** The restart scope that reads in this group count towards. */
    InvalidationRef enclosingScope() {
        for (SlotGroup g = this; g != null; g = g.parent) {
            if (g.scope != null) {
                return g.scope;
            }
        }
        return null;
    }

    /** Where the group stands in the composition, for rerunning outer groups first. */
    int depth() {
        int depth = 0;
        for (SlotGroup g = parent; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }
}
