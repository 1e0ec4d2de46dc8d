/*
 * Holds one ConfigHolder2 built with 0, shared as a static default.
 */
package unnamed;

public abstract class SharedConstants {
    public static final ConfigHolder2 defaultInstance = new ConfigHolder2(0);
}
