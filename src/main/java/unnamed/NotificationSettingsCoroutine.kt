/*
 * Runs one of three suspend actions chosen by variant. Variants 0 and 1 fetch the notification
 * settings and return whether invites or user mentions are enabled. Any other value applies the
 * FontSpec's current selection text to its editor, on the editor's context, and then marks the
 * spec handled.
 */
package unnamed

class NotificationSettingsCoroutine(val receiver: Any, val variant: Byte) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> (receiver as NotificationSettingsSource).wrapper.fetchNotificationSettings().isInviteForMeEnabled()
            1 -> (receiver as NotificationSettingsSource).wrapper.fetchNotificationSettings().isUserMentionEnabled()
            else -> {
                val spec = receiver as FontSpec
                // prepare runs before currentSelection is read, and handled is set to true even
                // when nothing is applied.
                spec.prepare()
                val selection = spec.currentSelection()
                if (selection != null) {
                    val (text, range) = selection
                    val packed = range.packedValue
                    val editor = spec.editor
                    // Only a non-empty text over a non-collapsed range is applied to the editor.
                    if (editor != null && text.isNotEmpty() && !SelectionRange.isCollapsed(packed)) {
                        val edit = SelectionEdit(packed, null, editor, text)
                        CoroutineCalls.switchContext(editor.context, EditorCoroutine(editor, edit, 7))
                    }
                }
                spec.handled = true
                Unit
            }
        }
    }
}
