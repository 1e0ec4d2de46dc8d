/*
 * The room screen's poll form, which nothing in the first commit builds, opened by the
 * attachment menu's Poll chip (MemberLambda kind 5): a dialog titled "Create poll" (the first
 * commit's ContentSelector kind 22) with the question's field (kind 23, "Question") and one field
 * per answer, numbered; a new empty answer field follows the last one, so that as many answers as
 * are typed fit. Create, once there is a question and two answers, closes the form and creates the
 * poll on the room's timeline (or the thread's) through the first commit's PollCreationCoroutine
 * kind 2, a disclosed poll of one choice per voter; a refusal shows in the room's snackbar. Blank
 * answers are left out. Cancel, or a dismiss, closes the form and forgets what was typed.
 */
package unnamed

import com.raldevex.chatctrl.R

object PollSheets {
    @JvmStatic
    fun create(presenter: TimelinePresenter, snackbar: Callback, onClose: () -> Unit, composer: Composer) {
        val question = RouteScreens.remember(composer) { SnapshotState("") }
        val answers = RouteScreens.remember(composer) { SnapshotState(emptyList<String>()) }
        @Suppress("UNCHECKED_CAST")
        val typed = answers.value as List<String>
        val ready = (question.value as String).isNotBlank() && typed.count { it.isNotBlank() } >= 2
        val create = {
            val text = (question.value as String).trim()
            val options = typed.map { it.trim() }.filter { it.isNotEmpty() }
            onClose()
            presenter.fetchMore { timeline ->
                val poll = PollCreationCoroutine(text, options, true)
                poll.timeline = timeline
                try {
                    poll.run()
                } catch (e: Exception) {
                    snackbar.showSnackbar(ErrorMessages.toErrorMessage(e))
                }
            }
        }
        Dialogs.alertDialog(onClose, { c: Any?, _: Any? ->
            ChannelFactory.textButton(create, Dimens.instance, ready, null, null, null, { _: Any?, lc: Any?, _: Any? ->
                Dialogs.text(StringResources.stringResource(R.string.create, lc as Composer), lc)
                Unit
            }, c as Composer, 0, 0)
            Unit
        }, Dimens.instance, { c: Any?, _: Any? ->
            Dialogs.textButton(AppContext.getString(android.R.string.cancel), onClose, c as Composer)
            Unit
        }, ContentSelector(22.toByte()), { c: Any?, _: Any? ->
            val body = c as Composer
            ControlComposables.textField(question.value as String, { value: Any? -> question.value = value; Unit }, Dimens.instance, true, null,
                ContentSelector(23.toByte()), null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, body, 0, 0, 0)
            for (index in 0..typed.size) {
                body.startReusableGroup(index)
                ControlComposables.textField(typed.getOrElse(index) { "" }, { value: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    val now = (answers.value as List<String>).toMutableList()
                    if (index < now.size) now[index] = value as String else now.add(value as String)
                    answers.value = now
                    Unit
                }, Dimens.instance, true, null, { lc: Any?, _: Any? ->
                    Dialogs.text((index + 1).toString(), lc as Composer)
                    Unit
                }, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, body, 0, 0, 0)
                body.end(false)
            }
            Unit
        }, composer, 0)
    }
}
