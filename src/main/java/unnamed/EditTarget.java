/*
 * The composer's mode while a message is being edited, as the draft debounce (ChatSuspendLambda
 * kind 6) tells it from a reply: the message under edit, whose id the saved draft keeps as an edit.
 */
package unnamed;

public interface EditTarget extends ReplyState {
    ChatEntry getEvent();
}
