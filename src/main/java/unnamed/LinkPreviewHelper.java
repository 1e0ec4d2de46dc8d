/*
 * The name the room screen holds the room's effect by (EffectHolder) when it hands it to the
 * composer's send, which starts the effect that /tableflip asks for.
 */
package unnamed;

public interface LinkPreviewHelper {
}
