/*
 * Makes an edit to a FontSpec's text in the editor's context (NotificationSettingsCoroutine's
 * variant 2 runs it there through CoroutineCalls.switchContext). The selection apply builds it with
 * kind 7, its only kind, which nothing reads.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EditorCoroutine(
    private val editor: SelectionEditor,
    private val edit: SelectionEdit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        editor.apply(edit)
    }
}
