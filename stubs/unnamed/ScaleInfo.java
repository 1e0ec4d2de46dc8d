/*
 * Part of the Compose stand-in: the name a text field's rendering parameters give the scale the
 * text is measured at (density and font scale); the parameters only carry it to the renderer.
 */
package unnamed;

public interface ScaleInfo {
}
