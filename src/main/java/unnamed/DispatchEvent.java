/*
 * The events a ListenerDispatcher sends; DEFAULT is the one dispatchDefault sends.
 */
package unnamed;

public enum DispatchEvent {
    DEFAULT
}
