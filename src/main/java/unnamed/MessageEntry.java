/*
 * One message in a room's gallery (MessageListUi.groupByMonth), under the months' headers: its key
 * in the list (the message's id) and the message, which the list shows as a file row or a media
 * tile.
 */
package unnamed;

public final class MessageEntry {
    public String key;
    public Message message;
}
