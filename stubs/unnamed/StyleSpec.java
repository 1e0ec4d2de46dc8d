/*
 * Part of the Compose stand-in: the name a text field's rendering parameters give the style the
 * text is drawn in; the parameters only carry it to the renderer.
 */
package unnamed;

public interface StyleSpec {
}
