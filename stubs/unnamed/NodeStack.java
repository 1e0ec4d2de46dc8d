/*
 * Stand-in for the Compose runtime's MutableVector, as a walk over modifier nodes uses it: a stack
 * of the nodes still to visit, over an array that doubles when full. AppContainer.pop takes the
 * last one off.
 */
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    ModifierNode[] content;
    int size;

    public NodeStack(ModifierNode[] content) {
        this.content = content;
    }

    public void add(ModifierNode node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    ModifierNode removeLast() {
        ModifierNode last = content[--size];
        content[size] = null;
        return last;
    }
}
