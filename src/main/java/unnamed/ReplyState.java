/*
 * What a chat's composer answers: nothing (NoReply) or a message (ReplyingState). Sending takes the
 * reply target from it and then sets it back to NoReply.
 */
package unnamed;

public interface ReplyState {
}
