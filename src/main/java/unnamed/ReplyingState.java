/*
 * The composer answers target: the next message sent goes out as a reply to it.
 */
package unnamed;

public final class ReplyingState implements ReplyState {
    public final ChatEntry target;

    public ReplyingState(ChatEntry target) {
        this.target = target;
    }
}
