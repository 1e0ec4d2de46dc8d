/*
 * Holds one ConfigHolder built with 0, shared as a static default.
 */
package unnamed;

public abstract class SharedConstants {
    public static final ConfigHolder defaultInstance = new ConfigHolder(0);
}
