/*
 * Gives an input scope and, per timestamp, a last timestamp and handler bounds.
 */
package unnamed;

public interface PointerInputProvider {
    InputScope getInputScope();
    long getLastTimestamp(Timestamp timestamp);
    HandleBounds getHandler(Timestamp timestamp);

    /** The text context menu's items, as LambdaDispatcher kind 11 reads them (through SelectionProperties kind 2). */
    MenuData data();
}
