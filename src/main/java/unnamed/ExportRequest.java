/*
 * The name the save to Downloads (ChatComponentsKt.saveMediaToDownloads, and its state machine's
 * SuspendStateMachine2) gives the media it saves: a MediaRequest, which implements it.
 */
package unnamed;

public interface ExportRequest {
}
