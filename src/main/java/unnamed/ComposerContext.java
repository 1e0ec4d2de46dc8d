/*
 * The name the room screen reads its composer's mode by (SendState: idle, a reply, an edit), to show
 * above the input what the next send answers or replaces.
 */
package unnamed;

public interface ComposerContext {
}
