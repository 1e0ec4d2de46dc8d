/*
 * Section content of the settings screen, chosen by kind. Kind 7 is the ignored users section
 * (NotificationSettingsContent shows it while the list is not empty): each user the account
 * ignores, with an Unignore button that stops ignoring them on the homeserver (the first commit's
 * UserActionJob.unignore, through the screen's session) in the screen's scope and takes them off
 * the list once it did.
 */
package unnamed

import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch

class IgnoredGroupsContent(@JvmField val kind: Byte) : ComposableFunction {
    // Kind 7 (the ignored users).
    @JvmField var ignoredRoomsFlow: State<*>? = null
    @JvmField var onNavigate: CoroutineScope2? = null
    @JvmField var launcher: ClientBridge? = null

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = changedArg as Int
        if (composer.shouldExecute(flags and 1, flags and 17 != 16)) {
            val ignored = ignoredRoomsFlow!!
            val users = ignored.value as List<*>
            val unignore = StringResources.stringResource(R.string.unignore, composer)
            for (user in users) {
                val userId = user as String
                composer.startReplaceGroup(userId.hashCode())
                val stop = {
                    val job = UserActionJob(launcher!!, userId)
                    onNavigate!!.launch {
                        runCatching { job.unignore() }.onSuccess {
                            ignored.setValue((ignored.value as List<*>) - userId)
                        }
                    }
                    Unit
                }
                val button = { c: Any?, _: Any? ->
                    ChannelFactory.textButton(stop, Dimens.instance, true, null, null, null, { _: Any?, lc: Any?, _: Any? ->
                        TextComposable.text(unignore, Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, lc as Composer, 0, 0, 0x3FFC)
                        Unit
                    }, c as Composer, 0, 0)
                    Unit
                }
                SettingsRow.row(userId, null, null, 0L, 0L, true, false, null, button, composer, 0, 0x80)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
