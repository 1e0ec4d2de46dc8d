/*
 * The settings route's own section, which SettingsHost hands the settings screen as the content it
 * draws between the chats and the ignored users: the settings backup. Export asks the
 * device's document picker where to create a JSON document and writes the settings there
 * (SuspendingLambda kind 3, which says whether it worked). Import asks it for a document, reads it
 * and compares it with the settings (ChatSuspendLambda kind 1, which says when it is no backup or
 * changes nothing) and lists what the backup would change, each change on its own switch, all on
 * at first; Apply takes over the ones left on through the settings' own setters, which show them
 * at once and keep them in the "settings" prefs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.raldevex.chatctrl.R

object SettingsBackup {
    @JvmField
    val SECTION = ComposableContent(-1320248481, false, object : BinaryFunction {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            section(composer as Composer)
            return Unit
        }
    })

    /** The chats section's rows (SettingsLambda's kinds) by the backup's keys, in kind order. */
    private val ROWS = listOf("chatAvatars", "showReadReceipts", "doubleTapReaction", "showRoomEvents", "sendOnEnter", "linkPreviews",
        "linkPreviewsEncrypted")

    /** Each backup key's title, as its row in the settings screen shows it. */
    private val TITLES = mapOf("bubbleStyle" to R.string.bubbles, "chatAvatars" to R.string.chat_avatars,
        "showReadReceipts" to R.string.read_receipts, "doubleTapReaction" to R.string.double_tap, "showRoomEvents" to R.string.room_events,
        "sendOnEnter" to R.string.enter_sends, "linkPreviews" to R.string.link_previews, "linkPreviewsEncrypted" to R.string.link_previews_e2ee,
        "privateReadReceipts" to R.string.private_read_receipts, "sendTyping" to R.string.send_typing)

    /** What the import holds while the section is shown: the changes offered, and the keys switched off. */
    private class Import {
        val changes = SnapshotState(null)
        val skipped = SnapshotState(emptySet<String>())
    }

    private fun section(composer: Composer) {
        val context = composer.consume(AndroidLocals.context) as Context
        val store = RouteScreens.remember(composer) { ServiceRegistry.services().settings!! }
        val scope = Effects.rememberScope(composer)
        val import = RouteScreens.remember(composer) { Import() }
        val export = UiFactories.rememberLauncher(ResultContract(1), object : Fn1 {
            override fun invoke(uri: Any?): Any? {
                if (uri != null) {
                    CoroutineLauncher.launch(scope, null, null, SuspendingLambda(store.settings, context, uri, null, 3.toByte()), 3)
                }
                return Unit
            }
        }, composer, 0)
        val open = UiFactories.rememberLauncher(ResultContract(2), object : Fn1 {
            override fun invoke(uri: Any?): Any? {
                if (uri != null) {
                    import.skipped.value = emptySet<String>()
                    CoroutineLauncher.launch(scope, null, null, ChatSuspendLambda(store.settings, context, uri as Uri, import.changes, null), 3)
                }
                return Unit
            }
        }, composer, 0)
        val rows = { _: Any?, c: Any?, _: Any? ->
            c as Composer
            SettingsRow.row(StringResources.stringResource(R.string.export_settings, c), StringResources.stringResource(R.string.export_settings_subtitle, c),
                MaterialIcons.download(), 0L, 0L, true, false, { export.request("chatctrl-settings.json") }, null, c, 0, 0)
            SettingsRow.row(StringResources.stringResource(R.string.import_settings, c), StringResources.stringResource(R.string.import_settings_subtitle, c),
                MaterialIcons.history(), 0L, 0L, true, false, { open.request("application/json") }, null, c, 0, 0)
            Unit
        }
        MotionUtils.section(StringResources.stringResource(R.string.group_backup, composer), null, null, rows, composer, 3072, 6)
        val changes = import.changes.value as List<*>?
        if (changes == null) {
            composer.startReplaceGroup(-1320248480)
            composer.endGroup(false)
            return
        }
        composer.startReplaceGroup(-1320248479)
        val close = { import.changes.value = null }
        MediaFilter.d(close, null, object : BinaryFunction {
            override fun invoke(c: Any?, changed: Any?): Any? {
                c as Composer
                Dialogs.text(StringResources.stringResource(R.string.backup_changes, c), c)
                for (item in changes) {
                    val change = item as SettingChange
                    // Each change is keyed by its setting, so its switch keeps its slots.
                    c.startReusableGroup(change.key)
                    val skipped = import.skipped.value as Set<*>
                    SettingsRow.switchRow(StringResources.stringResource(TITLES.getValue(change.key), c),
                        StringResources.stringResource(R.string.backup_change, arrayOf(change.currentValue, change.importedValue), c),
                        change.key !in skipped, null, true, { take: Any? ->
                            import.skipped.value = if (take as Boolean) skipped - change.key else skipped + change.key
                        }, c, 0, 0)
                    c.end(false)
                }
                Dialogs.textButton(StringResources.stringResource(R.string.backup_apply, c), {
                    val skippedKeys = import.skipped.value as Set<*>
                    changes.filter { (it as SettingChange).key !in skippedKeys }.forEach { apply(store, it as SettingChange) }
                    close()
                }, c)
                Dialogs.textButton(context.getString(android.R.string.cancel), close, c)
                return Unit
            }
        }, composer, 0)
        composer.endGroup(false)
    }

    /** Takes over one setting from the backup, as its row in the settings screen changes it. */
    private fun apply(store: SettingsStore, change: SettingChange) {
        val settings = store.settings
        val value = change.importedValue
        when (change.key) {
            "bubbleStyle" -> store.setBubbleStyle(BubbleStyle.valueOf(value))
            "privateReadReceipts" -> AppLockSectionLambda.store(settings, settings.privateReadReceipts, "private_read_receipts", value.toBoolean())
            "sendTyping" -> AppLockSectionLambda.store(settings, settings.sendTyping, "send_typing", value.toBoolean())
            else -> SettingsLambda(ROWS.indexOf(change.key).toByte()).also { it.settings = settings }
                .invoke(if (change.key == "doubleTapReaction") value else value.toBoolean())
        }
    }
}
