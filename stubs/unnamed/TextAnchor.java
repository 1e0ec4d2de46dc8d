/*
 * Part of the Compose stand-in: the name a text field's rendering parameters give where the text
 * is anchored in the field (its alignment); the parameters only carry it to the renderer.
 */
package unnamed;

public interface TextAnchor {
}
