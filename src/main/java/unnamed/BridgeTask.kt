/*
 * Work made for a call page's bridge, picked by kind. Kind 9 makes the audio controller's wake
 * lock (its lazy wakeLock): the proximity lock that turns the screen off while the call plays on
 * the earpiece and the phone is held to the ear; null on a device without a proximity sensor.
 */
package unnamed

import android.os.PowerManager

class BridgeTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val controller: AudioDeviceController,
) : () -> Any? {

    override fun invoke(): Any? {
        val power = controller.context.getSystemService(PowerManager::class.java) ?: return null
        if (!power.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) return null
        return power.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, controller.context.packageName + ":CallProximity")
    }
}
