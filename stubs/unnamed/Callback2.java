/*
 * Stand-in for Compose foundation's callbacks of a shown text toolbar (attachView,
 * MultiTaskCoroutine): kind 0 builds the menu's data and kind 1 places the toolbar, each from the
 * provider (holder) and the data provider (exception) they keep. The stand-in shows no toolbar, so
 * nothing calls them, and it keeps no kind.
 */
package unnamed;

public final class Callback2 {
    public ViewHolderState holder;
    public ViewCallback exception;

    public Callback2(byte kind) {
    }
}
