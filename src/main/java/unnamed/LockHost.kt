/*
 * The lock screen of the app lock, shown over the app's content while a PIN guards the app and
 * the lock is closed (at start, and after the lock's delay in the background). Nothing in the first
 * commit builds it: it is the PIN field, its message and Continue, which runs the first commit's PIN
 * check: PinShakeRoutine against the vault, or, where only an older PIN lock is set (the lock
 * settings' "pin_hash"), PinAttemptHandler against that. A wrong PIN is counted (locked out from the
 * fifth) and says so with a shake; while a lockout runs Continue takes no PIN. The right one opens
 * the lock; the vault's hands the unlock to the graph (LockController.onUnlocked), which opens the
 * session sealed under the vault's key, while the older lock sealed nothing and the session is open.
 * Where a fingerprint unlock is set up in the settings, the vault's key also opens with a fingerprint:
 * the system's prompt (BiometricAuth.showBiometricPrompt, with the cipher that the fingerprint key
 * unlocks) shows with the lock screen, "Use PIN" on it leaves the PIN to be typed, and Unlock with
 * fingerprint asks again.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import com.raldevex.chatctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import java.security.GeneralSecurityException
import javax.crypto.Cipher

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
        if (!older && graph.session.bioSet.value == true && BiometricAuth.isBiometricAvailable(context)) {
            composer.startReplaceGroup(1)
            fingerprint(graph, context, lock, composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2)
            composer.endGroup(false)
        }
    }

    /** The fingerprint prompt, shown when the lock screen shows, and the button that asks again. */
    private fun fingerprint(graph: SessionController, context: Context, lock: Lock, composer: Composer) {
        val title = StringResources.stringResource(R.string.lock_fingerprint_enable_title, composer)
        val onSuccess = object : Fn1 {
            override fun invoke(cipher: Any?): Any? {
                try {
                    graph.session.openWithFingerprint(cipher as Cipher)
                } catch (e: GeneralSecurityException) {
                    lock.message.value = context.getString(R.string.lock_fingerprint_failed)
                    return Unit
                }
                // Open as after the right PIN (PinShakeRoutine).
                LockState.lockTimestamp = 0L
                LockState.unlocked.value = true
                graph.scope.launch { graph.onUnlocked() }
                return Unit
            }
        }
        // A cancelled prompt ("Use PIN") reports no message: the PIN field stays as it is.
        val onError = object : Fn1 {
            override fun invoke(message: Any?): Any? {
                if (message != null) lock.message.value = message
                return Unit
            }
        }
        val ask = object : Fn0 {
            override fun invoke(): Any? {
                val activity = ContextUtils.findActivity(context) ?: return Unit
                // A key that is gone (or no longer opens) leaves the PIN.
                val cipher = try {
                    graph.session.fingerprintCipher()
                } catch (e: GeneralSecurityException) {
                    null
                } ?: return Unit
                BiometricAuth.showBiometricPrompt(activity, title, null, cipher, onError, onSuccess)
                return Unit
            }
        }
        // The prompt goes with the lock screen: unlocked by the PIN, the one still showing is cancelled.
        val prompt: suspend CoroutineScope.() -> Unit = {
            ask.invoke()
            try {
                awaitCancellation()
            } finally {
                BiometricAuth.currentSignal?.cancel()
            }
        }
        Effects.launchedEffect(prompt as Function2<*, *, *>, composer, Unit)
        Dialogs.textButton(title, ask, composer)
    }
}
