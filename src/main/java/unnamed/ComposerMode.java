/*
 * The name the room screen provides the chat's bubble style by (BubbleStyle, from the settings) to
 * the bubbles of its timeline. See Analytics.modeProvider.
 */
package unnamed;

public interface ComposerMode {
}
