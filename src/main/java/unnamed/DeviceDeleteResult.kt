/*
 * How signing out one of the account's devices ended: the devices are deleted; the server asks
 * for the account password first (session names the pending authentication); or the server wants
 * it done on the account management page at url.
 */
package unnamed

sealed interface DeviceDeleteResult

object DevicesDeleted : DeviceDeleteResult

class PasswordNeeded(val session: String) : DeviceDeleteResult

class AccountManagementLink(val url: String) : DeviceDeleteResult
