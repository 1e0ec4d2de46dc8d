/*
 * The lock screen of the app lock (J60), shown over the app's content while a PIN guards the app and
 * the lock is closed (at start, and after the lock's delay in the background). Nothing in the first
 * commit builds it: it is the PIN field, its message and Continue, which runs the first commit's PIN
 * check: PinShakeRoutine against the vault, or, where only an older PIN lock is set (the lock
 * settings' "pin_hash"), PinAttemptHandler against that. A wrong PIN is counted (locked out from the
 * fifth) and says so with a shake; while a lockout runs Continue takes no PIN. The right one opens
 * the lock; the vault's hands the unlock to the graph (LockController.onUnlocked), which opens the
 * session sealed under the vault's key, while the older lock sealed nothing and the session is open.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object LockHost {
    /** What the lock screen holds while it is shown: the check's states as PinShakeRoutine writes them. */
    private class Lock(lockedUntil: Long) {
        val loading = SnapshotState(false)
        val pin = SnapshotState("")
        val error = SnapshotState("")
        val message = SnapshotState(null)
        val lockout = LongCounter(lockedUntil)
        val shake = ListenerBinding(0f)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(graph: SessionController, composer: Composer) {
        val context = composer.consume(AndroidLocals.context) as Context
        // The vault's PIN guards the app, or else the older one of the lock settings.
        val older = !graph.session.hasPin()
        val lock = RouteScreens.remember(composer) { Lock(if (older) graph.connection.lockedUntil() else graph.session.lockoutUntil()) }
        val scope = Effects.rememberScope(composer)
        val feedback = RouteScreens.remember(composer) { PinCallbackImpl(ContextUtils.findActivity(context)?.window?.decorView ?: View(context)) }
        val check = object : Fn0 {
            override fun invoke(): Any? {
                // One check at a time; the check clears loading when it is done. The lockout's end is
                // on the elapsed clock, as the checks give it.
                if (lock.loading.value == true || lock.lockout.longValue > SystemClock.elapsedRealtime()) return Unit
                lock.loading.value = true
                if (older) {
                    val attempt = PinAttemptHandler(graph.connection, context, feedback, lock.shake, lock.pin.value as String,
                        lock.loading, lock.pin, lock.lockout, lock.message)
                    scope.launch { attempt(object : CoroutineScope2, CoroutineScope by this {}) }
                    return Unit
                }
                val routine = PinShakeRoutine(graph, graph.session, context, feedback, lock.shake, lock.pin.value as String,
                    lock.loading as MutableValue<Boolean>, lock.error as MutableValue<String>, lock.lockout,
                    lock.message as MutableValue<String>)
                scope.launch { routine(this) }
                return Unit
            }
        }
        Dialogs.text(StringResources.stringResource(R.string.lock_pin_current, composer), composer)
        PinSetupHost.pinField(lock.pin, lock.message.value != null, composer)
        Dialogs.text(lock.message.value as String?, composer)
        Dialogs.textButton(StringResources.stringResource(R.string.continue_text, composer), check, composer)
    }
}
