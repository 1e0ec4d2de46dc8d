/*
 * Stand-in for material3: one of the names the screens give of CardColors. See CardColors.
 */
package unnamed;

public interface JsonBuilder {
}
