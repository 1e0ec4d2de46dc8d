/*
 * Stand-in for Compose foundation: one of the names the screens give of BorderStroke. See qo.
 */
package unnamed;

public interface BorderSpec {
}
