/*
 * Stand-in for the target of Coil's requests, one class with a kind byte as the shrunk code makes
 * it: kind 0 shows a request (request) in a slot (slot, an ImageSlot).
 */
package unnamed;

public final class QueryState {
    public final byte kind;
    public Object slot;
    public Object request;

    public QueryState(byte kind) {
        this.kind = kind;
    }
}
