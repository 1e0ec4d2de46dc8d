/*
 * Gives the sync-notification listener a JNA structure of three callback slots, with the third
 * named onNotification instead of onUpdate. The fields follow a fixed native order and can be
 * copied into a by-value instance.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onNotification")
internal open class UniffiVTableCallbackInterfaceSyncNotificationListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onNotification: UniffiCallbackInterfaceSyncNotificationListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onNotification: UniffiCallbackInterfaceSyncNotificationListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSyncNotificationListener(
        uniffiFree,
        uniffiClone,
        onNotification,
    ),
        Structure.ByValue

    /**
     * Overwrites only the Java-side fields. JNA copies them into native memory when the structure
     * is next written.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncNotificationListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onNotification = other.onNotification
    }
}
