/*
 * Checks the entered PIN on a background dispatcher and applies the result. A match resets the
 * stored failure count and re-enables biometric state. A miss increments the count, starts a
 * lockout from the fifth failure, refreshes the lockout display, shows the error text, fires
 * feedback and plays a shake animation.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.raldevex.chatctrl.R

class PinAttemptHandler(
    private val lockSettings: AppLockSettings,
    private val context: Context,
    private val feedback: PinCallback,
    private val shakeOffset: ListenerBinding,
    private val pin: String,
    private val busy: StateHolder,
    private val input: StateHolder,
    private val lockout: LockoutHandler,
    private val error: StateHolder
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        val matches = CoroutineLauncher.runIn(DispatcherDefaults.background, SuspendingAction(lockSettings, pin, null, 2))
        // Busy and input are cleared before either branch, so both outcomes leave the field empty.
        busy.setValue(false)
        input.setValue("")
        val prefs = lockSettings.prefs as SharedPreferences
        if (matches as Boolean) {
            prefs.edit().putInt("pin_failed", 0).commit()
            BiometricAuth.pausedAt = 0L
            BiometricAuth.unlockedState.setValue(true)
            return
        }
        val previous = prefs.getInt("pin_failed", 0)
        val failed = previous + 1
        prefs.edit().putInt("pin_failed", failed).commit()
        if (failed >= 5) {
            // Lockout doubles every five further failures, capped at 15 minutes.
            val ms = (30_000L shl minOf((previous - 4) / 5, 5))
            lockSettings.startLockout(minOf(ms, 15 * 60_000L))
        }
        lockout.update(lockSettings.lockedUntil())
        error.setValue(context.getString(R.string.lock_wrong_pin))
        (feedback as PinCallbackImpl).perform(0)
        // Animate through the offsets in order.
        for (x in listOf<Float>(18F, -14F, 10F, -6F, 0F)) {
            ListenerBinding.animateTo(shakeOffset, x, MotionUtils.animationSpec(45, 6, null), 12)
        }

    }
}
