/*
 * The lock screen of the app lock (J60), shown over the app's content while a PIN guards the app and
 * the lock is closed (at start, and after the lock's delay in the background). Nothing in the first
 * commit builds it: it is the PIN field, its message and Continue, which runs the first commit's PIN
 * check (PinShakeRoutine) against the vault. A wrong PIN is counted by the vault (locked out from the
 * fifth) and says so with a shake; the right one opens the lock and hands the unlock to the graph
 * (LockController.onUnlocked), which opens the session sealed under the vault's key.
 */
package unnamed

import android.content.Context
import android.view.View
import com.raldevex.chatctrl.R
import kotlinx.coroutines.launch

object LockHost {
    /** What the lock screen holds while it is shown: the check's states as PinShakeRoutine writes them. */
    private class Lock {
        val loading = SnapshotState(false)
        val pin = SnapshotState("")
        val error = SnapshotState("")
        val message = SnapshotState(null)
        val lockout = LongCounter(0L)
        val shake = ListenerBinding(0f)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(graph: SessionController, composer: Composer) {
        val context = composer.consume(AndroidLocals.context) as Context
        val lock = RouteScreens.remember(composer) { Lock() }
        val scope = Effects.rememberScope(composer)
        val feedback = RouteScreens.remember(composer) { PinCallbackImpl(ContextUtils.findActivity(context)?.window?.decorView ?: View(context)) }
        val check = object : Fn0 {
            override fun invoke(): Any? {
                // One check at a time; the check clears loading when it is done.
                if (lock.loading.value == true) return Unit
                lock.loading.value = true
                val routine = PinShakeRoutine(graph, graph.session, context, feedback, lock.shake, lock.pin.value as String,
                    lock.loading as MutableValue<Boolean>, lock.error as MutableValue<String>, lock.lockout,
                    lock.message as MutableValue<String>)
                scope.launch { routine(this) }
                return Unit
            }
        }
        Dialogs.text(StringResources.stringResource(R.string.lock_pin_current, composer), composer)
        ControlComposables.textField(lock.pin.value as String, object : Fn1 {
            // Digits only, at most twelve, as the setup saved them.
            override fun invoke(typed: Any?): Any? {
                lock.pin.value = (typed as String).filter { it.isDigit() }.take(12)
                return Unit
            }
        }, Dimens.instance, true, null, { c2: Any?, _: Any? ->
            TextComposable.text(StringResources.stringResource(R.string.pin, c2 as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0,
                true, 0, 0, null, c2, 0, 0, 0x3FFC)
            Unit
        }, null, null, null, null, null, null, lock.message.value != null, bb2(), null, null, true, 1, 1, null, composer, 0, 0, 0)
        Dialogs.text(lock.message.value as String?, composer)
        Dialogs.textButton(StringResources.stringResource(R.string.continue_text, composer), check, composer)
    }
}
