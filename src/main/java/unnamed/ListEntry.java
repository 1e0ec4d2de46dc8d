/*
 * An item of a chat's message list as the chat screen lists it: a message (ChatEntry) or one of
 * the rows between messages.
 */
package unnamed;

public interface ListEntry {
}
