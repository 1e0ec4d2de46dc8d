/*
 * The PIN rules the app lock rests on, through the PIN setup step (PinSetupAction) and the check it
 * launches (PinVerifyAction with the vault's PinCheck): a PIN of one repeated digit or a run of the
 * keypad's digits is refused as too easy; a wrong PIN is counted, shows the wrong-PIN message and
 * empties the entry; from the fifth failure each one locks the step out, for 30 seconds doubled
 * every five failures up to 15 minutes; the right PIN opens the vault's key and goes on to the
 * next step. A lockout that ran out stays over when the device restarts.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import com.raldevex.chatctrl.R
import java.security.SecureRandom
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppLockPinTest {
    private lateinit var context: Context
    private lateinit var vault: AppLockVault
    private val key = ByteArray(32)
    private val job = Job()
    private val scope = object : CoroutineScope3 {
        override val coroutineContext = job + Dispatchers.Unconfined
    }
    private val loading = SnapshotState(false)
    private val lockout = LongCounter(0L)
    private val step = RetryCounter(0)
    private val pin = SnapshotState("")
    private val error = SnapshotState(null)
    private val firstPin = SnapshotState("")

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        vault = AppLockVault()
        vault.context = context
        vault.prefs = context.getSharedPreferences("app_lock_vault", 0)
        vault.random = SecureRandom()
        vault.pinSet = SnapshotState(true)
        vault.bioSet = SnapshotState(false)
        vault.random.nextBytes(key)
        vault.wrapKey(key, "135790")
    }

    /** Types the PIN and presses next, then waits for what the step launched. */
    private fun next(entered: String) {
        pin.value = entered
        PinSetupAction(scope, context, loading, lockout, step, pin, false, vault, error, { _: Any?, _: Any? -> Unit },
            PinCallbackImpl(View(context)), ListenerBinding(0f), firstPin).invoke()
        runBlocking { job.children.forEach { it.join() } }
    }

    @Test
    fun weakPinsAreRefusedAndAStrongOneMovesToTheConfirmation() {
        step.setIntValue(1)
        for (weak in listOf("111111", "123456", "789012", "9876543")) {
            next(weak)
            assertEquals(context.getString(R.string.lock_pin_too_easy), error.value)
            assertEquals(1, step.intValue)
        }
        next("135790")
        assertEquals("135790", firstPin.value)
        assertEquals(2, step.intValue)
    }

    @Test
    fun wrongPinsAreCountedAndLockOutDoublingUpToFifteenMinutes() {
        next("000001")
        assertEquals(context.getString(R.string.lock_wrong_pin), error.value)
        assertEquals("", pin.value)
        assertEquals(1, vault.prefs.getInt("pin_failed", 0))
        for (failures in 2..30) {
            next("000001")
            val seconds = if (failures < 5) 0L else minOf(30L shl (failures - 5) / 5, 15 * 60L)
            assertEquals(seconds * 1000, if (seconds == 0L) lockout.longValue else lockout.longValue - SystemClock.elapsedRealtime())
            if (failures == 5) {
                // Locked out: the step does nothing, even with the right PIN.
                next("135790")
                assertNull(vault.masterKey)
            }
            // The screen counts the lockout down to 0.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))
            lockout.update(0L)
        }
        assertEquals(30, vault.prefs.getInt("pin_failed", 0))
    }

    @Test
    fun aLockoutThatRanOutIsNotImposedAgainAfterARestart() {
        repeat(5) { next("000001") }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        lockout.update(0L)
        assertEquals(0L, vault.lockoutUntil())
        Settings.Global.putInt(context.contentResolver, Settings.Global.BOOT_COUNT, 1)
        assertEquals(0L, vault.lockoutUntil())
        next("135790")
        assertArrayEquals(key, vault.masterKey)
    }

    @Test
    fun theRightPinOpensTheVault() {
        repeat(2) { next("000001") }
        next("135790")
        assertArrayEquals(key, vault.masterKey)
        assertEquals(1, step.intValue)
        assertEquals(0, vault.prefs.getInt("pin_failed", 0))
    }
}
