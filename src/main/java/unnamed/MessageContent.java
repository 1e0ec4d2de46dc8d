/*
 * The content of a timeline message, as the screens that only pass it on name it; every content
 * is a MessageContent2.
 */
package unnamed;

public interface MessageContent {
}
