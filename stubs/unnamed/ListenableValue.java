/*
 * Stand-in for CameraX's immediate future: a FlowValue whose result is already there
 * (ExecutorDispatcher.wrap makes one).
 */
package unnamed;

public final class ListenableValue implements FlowValue {
    public final Object value;

    public ListenableValue(Object value) {
        this.value = value;
    }
}
