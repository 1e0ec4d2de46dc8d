/*
 * The listener a ListenerDispatcher sends its events to.
 */
package unnamed;

public interface DispatchListener {
    void onEvent(DispatchEvent event);
}
