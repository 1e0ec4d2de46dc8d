/*
 * The interface SingletonHolder implements. Nothing in the tree calls a member of it, so it
 * declares none. It is not osmdroid's map marker (org.osmdroid.views.overlay.Marker), which the map
 * screens import by its full name.
 */
package unnamed;

public interface Marker {
}
