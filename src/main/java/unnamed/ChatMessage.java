/*
 * A timeline message as the message composables take it (a bubble, an attachment, the bubbles
 * preview's samples): the room screen's Message implements it.
 */
package unnamed;

public interface ChatMessage {
}
