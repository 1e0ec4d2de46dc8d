/*
 * Saves or clears the room's composer draft for the main timeline or for a thread. For the main
 * timeline it then updates the per-room draft preview map held by the session and persists
 * it when it changes. An edit takes priority over a reply when the draft type is chosen.
 */
package unnamed

import org.matrix.rustcomponents.sdk.ComposerDraft
import org.matrix.rustcomponents.sdk.ComposerDraftType

class ComposerDraftSaver(
    private val threadRootId: String?,
    private val state: MatrixSyncManager,
    private val controller: RoomController,
    private val editEventId: String?,
    private val draftText: String,
    private val replyId: String?,
) {
    suspend fun save() {
        val room = controller.room
        // Failures from the room calls are discarded, so the preview update below still runs.
        runCatching {
            if (draftText.isBlank()) {
                room.clearComposerDraft(threadRootId)
            } else {
                val draftType: ComposerDraftType = when {
                    editEventId != null -> ComposerDraftType.Edit(editEventId)
                    replyId != null -> ComposerDraftType.Reply(replyId)
                    else -> ComposerDraftType.NewMessage
                }
                val draft = ComposerDraft(draftText, null, draftType, emptyList())
                room.saveComposerDraft(draft, threadRootId)
            }
        }

        // Keep the room list preview of the main timeline draft in sync; edits are not previewed.
        if (threadRootId == null) {
            val roomId = controller.room.id()
            // previewText is null for edits, which sends them to the removal branch, so a room
            // being edited loses any stored preview.
            val previewText = if (editEventId != null) null else draftText
            state.ensureLoaded()
            val previews = state.draftPreviews
            val updated = LinkedHashMap(previews.value)
            if (previewText != null && !previewText.isBlank()) {
                // Only the first line is stored, cut to 120 characters; for example, a
                // 200-character first line keeps its first 120 characters.
                updated[roomId] = previewText.lineSequence().first().take(120)
            } else {
                updated.remove(roomId)
            }
            // Comparing the maps skips the state write and persist when nothing changed; errors
            // from persist are ignored.
            if (updated != previews.value) {
                previews.value = updated
                runCatching { state.persist(updated) }
            }
        }
    }
}
