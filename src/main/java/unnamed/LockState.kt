/*
 * The app lock's process-wide state under the name the lock screen's PIN check gives it; it is
 * BiometricAuth's: lockTimestamp is its pausedAt (when the app went to the background, 0 when
 * unset) and unlocked its unlockedState (true while the lock is open).
 */
package unnamed

object LockState {
    var lockTimestamp: Long
        get() = BiometricAuth.pausedAt
        set(value) {
            BiometricAuth.pausedAt = value
        }

    @Suppress("UNCHECKED_CAST")
    val unlocked: MutableValue<Boolean>
        get() = BiometricAuth.unlockedState as MutableValue<Boolean>
}
