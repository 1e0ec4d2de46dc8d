/*
 * What the account management page of an OAuth server should open on: the list of the user's
 * devices, or the page deleting one device.
 */
package org.matrix.rustcomponents.sdk

sealed class AccountManagementAction {

    object DevicesList : AccountManagementAction()

    data class DeviceDelete(
        val `deviceId`: kotlin.String
    ) : AccountManagementAction() {
        companion object
    }

    companion object
}
