/*
 * How signing out one of the account's devices ended: the devices are deleted; the server asks
 * for the account password first (details is the session of the pending authentication); or the
 * server wants it done on the account management page at url. The sign-out task (SignOutTask)
 * names them SignedOutMarker, DeviceFlow and OpenWebPageAction.
 */
package unnamed

sealed interface DeviceDeleteResult

object DevicesDeleted : DeviceDeleteResult

class PasswordNeeded(val details: String) : DeviceDeleteResult

class AccountManagementLink(val url: String) : DeviceDeleteResult

typealias SignedOutMarker = DevicesDeleted

typealias DeviceFlow = PasswordNeeded

typealias OpenWebPageAction = AccountManagementLink
