/*
 * Stand-in for the Compose runtime (served only by Google's repository): the lazy measure's
 * placement callbacks, one class with a kind byte as the shrunk code makes it (kind 19 places a
 * lazy list item).
 */
package unnamed;

public final class ItemCallback {
    public final byte kind;

    public ItemCallback(byte kind) {
        this.kind = kind;
    }
}
