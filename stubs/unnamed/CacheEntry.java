/*
 * Stand-in for Coil's CachePolicy: whether a cache may be read and written.
 */
package unnamed;

public final class CacheEntry {
    public final boolean readEnabled;
    public final boolean writeEnabled;

    public CacheEntry(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
