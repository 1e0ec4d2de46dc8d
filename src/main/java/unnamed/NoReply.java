/*
 * The composer answers no message: what it holds when a chat opens and again after each send.
 */
package unnamed;

public final class NoReply implements ReplyState {
    public static final NoReply INSTANCE = new NoReply();

    private NoReply() {
    }
}
