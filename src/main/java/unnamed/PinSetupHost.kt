/*
 * The PIN setup of the app lock, which the privacy section of the settings opens over the
 * screen (nothing in the first commit builds it): the steps of PinSetupAction, each the PIN field,
 * its message and Continue. Setting a PIN up starts at the new PIN; changing one starts at the
 * current PIN, which PinVerifyAction checks against the vault (wrong ones counted, locked out from
 * the fifth, the lockout counted down here to 0) before the new PIN is asked for. The new PIN,
 * once entered again, is saved by SuspendingAction kind 0 on the IO dispatcher (a new master key
 * wrapped under it, the session sealed with it) and the setup closes; a failed save says so.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object PinSetupHost {
    private class PinScope(scope: CoroutineScope) : CoroutineScope2, CoroutineScope3, CoroutineScope by scope

    /** What the setup holds while it is shown: the step's states as PinSetupAction reads them. */
    private class Setup(change: Boolean) {
        val loading = SnapshotState(false)
        val lockout = LongCounter(0L)
        val step = RetryCounter(if (change) 0 else 1)
        val pin = SnapshotState("")
        val error = SnapshotState(null)
        val firstPin = SnapshotState("")
        val shake = ListenerBinding(0f)
    }

    /** Shows the setup: change says whether a PIN is set already; close ends the setup. */
    @JvmStatic
    fun show(controller: SessionController, change: Boolean, close: Fn0, composer: Composer) {
        val context = composer.consume(AndroidLocals.context) as Context
        val setup = RouteScreens.remember(composer) { Setup(change) }
        val effectScope = Effects.rememberScope(composer)
        val scope = RouteScreens.remember(composer) { PinScope(effectScope) }
        val feedback = RouteScreens.remember(composer) { PinCallbackImpl(ContextUtils.findActivity(context)?.window?.decorView ?: View(context)) }
        val save: suspend (String) -> Unit = { pin ->
            withContext(Dispatchers.IO) { SuspendingAction(controller, pin, null, 0.toByte()).invoke(scope, null) }
            close.invoke()
        }
        val lockedUntil = setup.lockout.longValue
        // The lockout's end on the elapsed clock: the step waits until then, and then may go on.
        val countdown: suspend CoroutineScope.() -> Unit = {
            if (lockedUntil > 0) {
                delay(lockedUntil - SystemClock.elapsedRealtime())
                setup.lockout.update(0L)
            }
        }
        Effects.launchedEffect(countdown as Function2<*, *, *>, composer, lockedUntil)
        val next = PinSetupAction(scope, context, setup.loading, setup.lockout, setup.step, setup.pin, false, controller.session,
            setup.error, save as Function2<*, *, *>, feedback, setup.shake, setup.firstPin)
        MediaFilter.d(close, null, object : BinaryFunction {
            override fun invoke(c: Any?, changed: Any?): Any? {
                c as Composer
                val title = when (setup.step.intValue) {
                    0 -> R.string.lock_pin_current
                    1 -> R.string.lock_pin_new
                    else -> R.string.lock_pin_again
                }
                Dialogs.text(StringResources.stringResource(title, c), c)
                pinField(setup.pin, setup.error.value != null, c)
                Dialogs.text(setup.error.value as String?, c)
                Dialogs.textButton(StringResources.stringResource(R.string.continue_text, c), next, c)
                Dialogs.textButton(StringResources.stringResource(R.string.lock_cancel, c), close, c)
                return Unit
            }
        }, composer, 0)
    }

    /** The Pin field: digits only, at most twelve, as the save takes them and the lock screen checks them. */
    fun pinField(pin: SnapshotState, error: Boolean, composer: Composer) {
        ControlComposables.textField(pin.value as String, object : Fn1 {
            override fun invoke(typed: Any?): Any? {
                pin.value = (typed as String).filter { it.isDigit() }.take(12)
                return Unit
            }
        }, Dimens.instance, true, null, { c2: Any?, _: Any? ->
            TextComposable.text(StringResources.stringResource(R.string.pin, c2 as Composer), Dimens.instance, 0L, 0L, null, null, 0L, null, 0L, 0,
                true, 0, 0, null, c2, 0, 0, 0x3FFC)
            Unit
        }, null, null, null, null, null, null, error, bb2(), null, null, true, 1, 1, null, composer, 0, 0, 0)
    }
}
