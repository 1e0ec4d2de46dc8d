/*
 * Carries an AccountManagementAction across the FFI in a buffer: a 4-byte variant tag (1
 * DevicesList, 2 DeviceDelete), then the device id for DeviceDelete.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAccountManagementAction : FfiConverterRustBuffer<AccountManagementAction> {
    override fun read(buf: ByteBuffer): AccountManagementAction {
        // Tag 1 gives the DevicesList object with nothing more to read, tag 2 reads the device id
        // string, and any other tag, 0 included, throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> AccountManagementAction.DevicesList
            2 -> AccountManagementAction.DeviceDelete(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * DevicesList needs only the 4 tag bytes, while DeviceDelete adds the string's bound, so a
     * 3-char ASCII id gives 4 + 4 + 9 = 17 bytes, though only 11 are written.
     */
    override fun allocationSize_I7RO_PI(value: AccountManagementAction): Long = when (value) {
        is AccountManagementAction.DevicesList -> 4L
        is AccountManagementAction.DeviceDelete -> (
            4L
            + FfiConverterString.allocationSize_I7RO_PI(value.`deviceId`)
        )
    }

    override fun write(value: AccountManagementAction, buf: ByteBuffer) {
        when (value) {
            is AccountManagementAction.DevicesList -> {
                buf.putInt(1)
                Unit
            }
            is AccountManagementAction.DeviceDelete -> {
                // The tag must stay 2 to match read, and the id follows it directly.
                buf.putInt(2)
                FfiConverterString.write(value.`deviceId`, buf)
                Unit
            }
        }
    }
}
