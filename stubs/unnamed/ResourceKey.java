/*
 * Stand-in for Coil's data keyed by name (or by a digest of its source) and version.
 */
package unnamed;

public final class ResourceKey {
    public String name;
    public String source;
    public Object version;
}
