/*
 * The name the code gives kotlinx.coroutines' loader of the main dispatcher (MainDispatcherLoader,
 * where Dispatchers.Main is read from): its dispatcher.
 */
package unnamed;

public final class Dispatchers {
    public static final Dispatcher dispatcher = new Dispatcher();

    private Dispatchers() {
    }
}
