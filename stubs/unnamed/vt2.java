/*
 * Stand-in for the Compose runtime: the renamed type of Composer.Empty. See EmptyMarker.
 */
package unnamed;

public interface vt2 {
}
