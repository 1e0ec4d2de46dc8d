/*
 * A message in a chat's message list, known by its event id; the list scrolls to it by id, a reply
 * names it as its target, and tapping it opens it.
 */
package unnamed;

public final class ChatEntry implements ListEntry {
    public final String id;

    public ChatEntry(String id) {
        this.id = id;
    }
}
