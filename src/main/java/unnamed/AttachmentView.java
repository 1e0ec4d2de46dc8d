/*
 * A view of one attachment (Attachment); LambdaDispatcher kind 9 reruns its show with the same
 * attachment when what it read changes.
 */
package unnamed;

public interface AttachmentView {
    void show(Attachment attachment, Composer2 composer, int changed);
}
