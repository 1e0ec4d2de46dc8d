/*
 * The text a FontSpec edits: the coroutine context its edits run in, and apply, which makes an edit
 * (SelectionEdit) to it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface SelectionEditor {
    val context: CoroutineContext

    fun apply(edit: SelectionEdit)
}
