/*
 * Stand-in for CameraX's Futures helpers: wrap makes the future of a result already computed.
 */
package unnamed;

public final class ExecutorDispatcher {
    private ExecutorDispatcher() {
    }

    public static ListenableValue wrap(Object value) {
        return new ListenableValue(value);
    }
}
