/*
 * The vtable through which Rust calls NotificationSettingsDelegate objects: the free and clone
 * slots every callback interface has, then settingsDidChange. JNA lays the slots out in this order;
 * the Kotlin side registers one by value with the library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "settingsDidChange")
internal open class UniffiVTableCallbackInterfaceNotificationSettingsDelegate(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var settingsDidChange: UniffiCallbackInterfaceNotificationSettingsDelegateMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        settingsDidChange: UniffiCallbackInterfaceNotificationSettingsDelegateMethod0? = null,
    ) : UniffiVTableCallbackInterfaceNotificationSettingsDelegate(uniffiFree, uniffiClone, settingsDidChange), Structure.ByValue
}
