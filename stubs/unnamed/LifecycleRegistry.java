/*
 * Stand-in for Compose graphics' DrawContext under the name the screens give it: the size a draw
 * pass covers (packed as a Size long) and what it has drawn into. Nothing is drawn in the stand-in,
 * so child, the canvas, is the list of what was drawn on it; clearing it starts the pass afresh.
 */
package unnamed;

import java.util.ArrayList;

public final class LifecycleRegistry {
    private final ArrayList<Object> canvas = new ArrayList<>();
    private long size;

    public LifecycleRegistry() {
    }

    public ArrayList<Object> child() {
        return canvas;
    }

    /** Sets the size the pass covers. */
    public void update(long size) {
        this.size = size;
    }
}
