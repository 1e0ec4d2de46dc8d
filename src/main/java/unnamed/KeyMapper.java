/*
 * One of the image loader's keyers, one class with a kind byte as the shrunk code makes it: kind 0
 * keys android.resource URIs with the night-mode bits, kind 1 file URIs with their modification
 * time, kind 2 a named resource with its version, and any other kind keys a URI by its text
 * (DelegatingAdapter.computeKey holds their bodies).
 */
package unnamed;

public class KeyMapper {
    public final byte kind;

    public KeyMapper(byte kind) {
        this.kind = kind;
    }
}
