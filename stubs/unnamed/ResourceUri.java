/*
 * Stand-in for Coil's Uri: a URI's text with its scheme and path (null when it has none).
 */
package unnamed;

public final class ResourceUri {
    public final String uriString;
    public final String scheme;
    public final String path;

    public ResourceUri(String uriString, String scheme, String path) {
        this.uriString = uriString;
        this.scheme = scheme;
        this.path = path;
    }

    @Override
    public String toString() {
        return this.uriString;
    }
}
