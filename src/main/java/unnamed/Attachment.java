/*
 * An attachment as an AttachmentView shows it (LambdaDispatcher kind 9).
 */
package unnamed;

public interface Attachment {
}
