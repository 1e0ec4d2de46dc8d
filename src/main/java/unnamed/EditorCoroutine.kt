/*
 * Makes an edit to a FontSpec's text in the editor's context (NotificationSettingsCoroutine's
 * variant 2 runs it there through CoroutineCalls.switchContext). kind is the one the selection
 * apply builds it with, 7.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EditorCoroutine(
    private val editor: SelectionEditor,
    private val edit: SelectionEdit,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        editor.apply(edit)
    }
}
