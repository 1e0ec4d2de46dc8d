/*
 * Stand-in for CameraX's ListFuture: the future of a list of futures' results, with the
 * completer attached once.
 */
package unnamed;

public final class ListFuture {
    public UpdateCallback completer;
}
