/*
 * Part of the Compose stand-in: the value a text field's node reads from the composition through
 * Locals.ENTRY for its rendering parameters; the parameters only carry it to the renderer.
 */
package unnamed;

public interface LocalEntry {
}
